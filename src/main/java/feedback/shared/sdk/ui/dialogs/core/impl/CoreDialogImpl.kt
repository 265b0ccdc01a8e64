/*
 * Hosts the Compose content of a feedback dialog and manages that dialog's window setup, dismissal
 * and cancellation. setup has to run first, because it registers the activity lifecycle observer,
 * styles the window and installs the cancel listener. When the activity is destroyed without
 * finishing, the observer copies each rotation state provider's value into the saved states.
 * cancelWithCallback and checkCancelRequested share the cancelRequested flag, so a request is
 * reported once and then cleared. The dialog itself is fetched lazily through parentDialog.
 */
package feedback.shared.sdk.ui.dialogs.core.impl

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import dagger.Lazy

import feedback.shared.sdk.api.network.entities.Campaign

import javax.inject.Inject

import xyz.dramenia.ui.ComposeContentLambda
import xyz.dramenia.ui.ComposeHost
import xyz.dramenia.ui.ContextHolder
import xyz.dramenia.ui.CopyrightHolder
import xyz.dramenia.ui.DialogCloseListener
import xyz.dramenia.ui.DialogController
import xyz.dramenia.ui.DialogRotateHelper
import xyz.dramenia.ui.DialogSetup
import xyz.dramenia.ui.FeedbackContent
import xyz.dramenia.ui.FeedbackSettings
import xyz.dramenia.ui.FeedbackSubcomponent
import xyz.dramenia.ui.FeedbackTheme
import xyz.dramenia.ui.ImageOverlay
import xyz.dramenia.ui.InitHelper
import xyz.dramenia.ui.ScreenView

class CoreDialogImpl @Inject constructor(
    feedbackActivityHelper: ContextHolder,
    currentCampaign: Campaign,
    feedbackTheme: FeedbackTheme,
    copyrightHelper: CopyrightHolder,
    transformManager: ScreenView,
    dialogCloseListener: DialogCloseListener,
    dialogBackgroundBuilder: ImageOverlay,
    feedbackSettings: FeedbackSettings,
    parentDialog: Lazy<AppCompatDialog>,
    pagesComponent: FeedbackSubcomponent,
    dialogRotateHelper: DialogRotateHelper
) : ComposeHost {

    private val activityHelper = feedbackActivityHelper
    private val campaign = currentCampaign
    private val theme = feedbackTheme
    private val copyrightHelper = copyrightHelper
    private val transformManager = transformManager
    private val dialogCloseListener = dialogCloseListener
    private val dialogBackgroundBuilder = dialogBackgroundBuilder
    private val settings = feedbackSettings
    private val parentDialog = parentDialog
    private val pagesComponent = pagesComponent
    private val rotateHelper = dialogRotateHelper

    // Set by cancelWithCallback, reported and reset by checkCancelRequested
    private var cancelRequested = false

    init {
        InitHelper.defaultValue(Int.Companion)
    }

    /**
     * Observable Compose state, so a value written through setCounter reaches any composition that
     * reads it.
     */
    private val counter = mutableIntStateOf(0)

    @Composable
    override fun OnComposeContent() = FeedbackContent()

    /**
     * The view is built on the activity holder's context, and the given content is wrapped in
     * ComposeContentLambda with this host.
     */
    override fun createComposeView(content: ComposableLambda): View = ComposeView(activityHelper.context()).apply {
        setContent { ComposeContentLambda(this@CoreDialogImpl, content) }
    }

    override val backgroundBuilder: ImageOverlay
        get() = dialogBackgroundBuilder

    override fun setCounter(newCounter: Int) {
        counter.intValue = newCounter
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // The observer removes itself, so it fires once per registration in setup.
            owner.lifecycle.removeObserver(this)

            val activity = activityHelper.appCompatActivity() ?: return
            if (activity.isFinishing) return

            // The activity is recreated rather than finished: store the current states
            for ((key, provider) in rotateHelper.stateProviders) {
                // Each provider runs in its own try block, so a provider that throws leaves its
                // key unchanged while the others are still saved.
                try {
                    rotateHelper.savedStates[key] = provider(Unit)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * The first lambda cancels the dialog, which fires the cancel listener set in setup. The
     * second opens the URL with an ACTION_VIEW intent from the current activity and does nothing
     * if there is no activity or the start throws.
     */
    private val dialogController = DialogController(
        { parentDialog.get().cancel() },
        { url: String ->
            try {
                val activity = activityHelper.activity()
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
            }
        }
    )

    /**
     * There are three cases. If the activity is finishing, the observer is detached, the callback
     * runs and the close listener is told. If it is destroyed but not finishing, the dialog is
     * only dismissed and the callback is skipped. Otherwise only the callback runs.
     */
    override fun dismissWithCallback(callback: () -> Unit) {
        val dialog = parentDialog.get() ?: return
        try {
            val activity = activityHelper.activity()
            if (activity?.isFinishing == true) {
                activityHelper.appCompatActivity()?.lifecycle?.removeObserver(lifecycleObserver)
                callback()
                dialogCloseListener.onClose()
            } else if (activityHelper.activity()?.isDestroyed == true) {
                dialog.dismiss()
            } else {
                callback()
            }
        } catch (e: Exception) {
        }
    }

    override fun checkCancelRequested(callback: (requested: Boolean) -> Unit) {
        val dialog = parentDialog.get() ?: return
        try {
            // The callback is skipped while the dialog is still showing and no cancel is pending.
            // For example, it receives true after cancelWithCallback, or false once the dialog is
            // hidden without one.
            if (dialog.isShowing && !cancelRequested) {
                return
            }
            callback(cancelRequested)
            // Resetting after reporting means a single cancel request is delivered to only one
            // check.
            cancelRequested = false
        } catch (e: Exception) {
        }
    }

    override fun getSettings() = settings

    override fun setup(callback: () -> Unit) {
        val dialog = parentDialog.get() ?: return

        // This observer is removed either in its own onDestroy or by dismissWithCallback when the
        // activity is finishing.
        activityHelper.appCompatActivity()?.lifecycle?.addObserver(lifecycleObserver)

        DialogSetup.prepare(dialog)
        dialog.window?.apply {
            setWindowAnimations(-1)
            InitHelper.styleWindow(this, theme.windowStyle())
            InitHelper.styleWindowBars(this, theme.windowStyle())
        }

        // Any cancel empties both rotation maps before notifying the close listener, so no state
        // remains to be saved for a cancelled dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener {
            rotateHelper.stateProviders.clear()
            rotateHelper.savedStates.clear()
            dialogCloseListener.onClose()
        }

        callback()
    }

    override fun cancelWithCallback(callback: () -> Unit) {
        // The callback runs before the flag is set, so a checkCancelRequested call made inside it
        // while the dialog shows still sees no request.
        callback()
        cancelRequested = true
    }
}
