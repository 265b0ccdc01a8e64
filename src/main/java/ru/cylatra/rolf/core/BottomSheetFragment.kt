/*
 * Base class for bottom sheet dialogs that subclasses extend with a layout, an initViews step and
 * a bind step. In onCreate it takes the router from the parent fragment, then from the activity,
 * and otherwise falls back to a FakeRouter. The dialog opens expanded and skips the collapsed
 * state. Once the view exists, a notification overlay is inflated into the view's parent and
 * initViews runs; bind runs later, from onActivityCreated. The observe helpers tie LiveData and
 * Flow observation to the view lifecycle, and failures go either to the overlay or to an alert
 * dialog.
 */
package ru.cylatra.rolf.core

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.Router
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.showSimpleAlertDialog
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.navigation.FakeRouter
import ru.cylatra.rolf.core.navigation.RouterProvider
import ru.cylatra.rolf.core.ui.NotificationViewGroup
import ru.cylatra.rolf.core.x.observe
import ru.cylatra.rolf.core.x.observeEvent
import ru.cylatra.rolf.core.x.observeNullable

abstract class BottomSheetFragment(@LayoutRes private val layoutRes: Int) : BottomSheetDialogFragment(),
    RouterProvider {

    /**
     * Null when the root of bottomsheet_toast is not a NotificationViewGroup; showSystemMessage
     * then does nothing.
     */
    private var notifications: NotificationViewGroup? = null

    override lateinit var router: Router

    /**
     * Called from onCancel(dialog), so it runs when the dialog is cancelled, not when it is
     * dismissed in code.
     */
    var onCancel: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The FakeRouter fallback means router is always set after onCreate, so reading this
        // lateinit property later does not throw.
        router = (parentFragment as? RouterProvider)?.router
            ?: (activity as? RouterProvider)?.router
            ?: FakeRouter()
    }

    override fun getTheme(): Int = R.style.ListBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging the sheet down hides it directly instead of stopping at
            // a peek height.
            behavior.skipCollapsed = true
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay goes into the sheet's container rather than the inflated layout, so it sits
        // beside the content; if there is no parent, it is created but never attached.
        val root = (view.parent as? ViewGroup)
        notifications = (layoutInflater.inflate(R.layout.bottomsheet_toast, root, false) as? NotificationViewGroup)
        if (notifications != null) {
            root?.addView(notifications)
        }
        // initViews runs after the overlay exists, so messages shown during setup can appear.
        initViews()
    }

    abstract fun initViews()

    open fun handleFailure(failure: Failure?) {
        // A null or blank message returns here, so the !! in the log call below is reached only
        // with a non-blank message.
        if (failure?.message().isNullOrBlank()) return
        showSystemMessage(failure?.message())
        Log.d("Fragment Failure", failure?.message()!!)
    }

    fun showSystemMessage(message: String?) {
        message?.let {
            notifications?.showMessage(it)
        }
    }

    fun showSystemMessage(@StringRes res: Int) {
        showSystemMessage(getString(res))
    }

    abstract fun bind()

    /**
     * The default body shows R.id.spinner for true and hides it for false.
     */
    fun <L : LiveData<Boolean>> loading(
        liveData: L,
        body: (Boolean) -> Unit = { result -> if (result) fadeInProgress() else fadeOutProgress() }
    ) {
        liveData.observe(viewLifecycleOwner) { result ->
            body(result)
        }
    }

    fun <T, L : LiveData<T>> observe(liveData: L, body: (T) -> Unit) {
        // Every helper uses viewLifecycleOwner, so it must be called while the view exists, and
        // its observation stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.observe(liveData, body) }
    }

    fun <T, L : LiveData<T>> observeNullable(liveData: L, body: (T) -> Unit): Job =
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.observeNullable(liveData, body) }

    fun <T, L : LiveData<Event<T>>> observeEvent(liveData: L, body: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.observeEvent(liveData, body) }
    }

    fun <T, F : Flow<T>> observe(flow: F, body: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch { flow.collect { result -> body(result) } }
    }

    fun <T, F : Flow<T?>> observeNullable(flow: F, body: (T?) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch { flow.collect { result -> body(result) } }
    }

    /**
     * The body is called only when getContentIfNotHandled returns non-null content.
     */
    fun <T, F : Flow<Event<T>>> observeEvent(flow: F, body: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collect { result ->
                result.getContentIfNotHandled()?.let(body)
            }
        }
    }

    /**
     * The body is the same as observeEvent(flow).
     */
    fun <T, F : Flow<Event<T>>> observeEventNullable(flow: F, body: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collect { result ->
                result.getContentIfNotHandled()?.let(body)
            }
        }
    }

    /**
     * This does nothing if the layout has no ViewGroup with id spinner.
     */
    open fun fadeInProgress() {
        view?.findViewById<ViewGroup>(R.id.spinner)?.visibility = View.VISIBLE
    }

    open fun fadeOutProgress() {
        view?.findViewById<ViewGroup>(R.id.spinner)?.visibility = View.GONE
    }

    open fun showFailureDialog(
        failure: Failure?,
        positiveAction: () -> Unit = {},
    ) {
        // As in handleFailure, a null or blank message shows nothing; otherwise the OK button runs
        // positiveAction.
        if (failure?.message().isNullOrBlank()) return
        requireContext().showSimpleAlertDialog(
            message = failure?.message(),
            positiveButtonText = requireContext().getString(R.string.ok_caps),
            positiveButtonAction = {
                positiveAction()
            }
        )
    }
}
