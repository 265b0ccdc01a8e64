/*
 * Common base for the app's activities that wires Cicerone navigation, pin-code display,
 * notification prompts and fixed display settings. The lazily created navigator is attached to
 * NavigatorHolder in onResumeFragments and removed in onPause, so it is set only while the
 * activity is resumed. Font scale is pinned to 1 and night mode forced off. Subclasses supply
 * createNavigator and may opt out of the back-stack listener or the pin-code display.
 */
package ru.cylatra.rolf.core

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import cloud.mindbox.mobile_sdk.Mindbox
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.navigation.RouterProvider
import ru.cylatra.rolf.core.notifications.ShowNotificationRequestState
import ru.cylatra.rolf.core.notifications.ShowNotificationsFlow
import ru.cylatra.rolf.core.ui.NotificationViewGroup
import ru.cylatra.rolf.core.x.observe
import ru.cylatra.rolf.notification.ui.features.notifications_dialog.NotificationsEnableDialog
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), RouterProvider {

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var pinCodeDelegate: PinCodeDelegate

    /**
     * Read by checkPinCode and changed only through handlePinCodeDelegate.
     */
    private var isHandlePinCodeDelegate: Boolean = true

    @Inject
    open lateinit var showNotificationsFlow: ShowNotificationsFlow

    /**
     * When non-null, an empty back stack leaves the up arrow as it is instead of hiding it.
     */
    var customNavigateSingleUpCallback: (() -> Unit)? = null

    /**
     * Registered while the activity is being constructed, because a result launcher must be
     * registered before the activity starts; the callback receives true when permission is
     * granted.
     */
    private val postNotificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            if (it) {
                // После того как пользователь разрешает уведомления,
                // в бэкенд отправляется статус разрешения
                Mindbox.updateNotificationPermissionStatus(this)
            }
        }

    /**
     * Copies the incoming configuration with fontScale forced to 1, so the system font size
     * setting does not scale text.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1f
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /**
     * Keeps only the requested uiMode and takes every other field from the base context, which
     * still carries the fontScale of 1.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        val uiMode = overrideConfiguration.uiMode
        overrideConfiguration.setTo(baseContext.resources.configuration)
        overrideConfiguration.uiMode = uiMode
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so light mode is already in force when this activity is
        // built.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        if (isDefaultBackStackListener()) {
            supportFragmentManager.addOnBackStackChangedListener(FragmentBackStackChangeListener())
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The getter creates the navigator on first access, so the same instance is reattached on
        // each resume.
        navigator?.let { navigatorHolder.setNavigator(it) }
    }

    protected fun handlePinCodeDelegate(isHandle: Boolean) {
        this.isHandlePinCodeDelegate = isHandle
    }

    override fun onStart() {
        super.onStart()
        Timber.d("=== onStart: ${javaClass.name}===")
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResumeFragments; while paused, no navigator is attached to the holder.
        navigatorHolder.removeNavigator()
    }

    override fun onSupportNavigateUp(): Boolean {
        router.exit()
        return super.onSupportNavigateUp()
    }

    protected var navigator: Navigator? = null
        get() {
            if (field == null) {
                field = createNavigator()
            }
            return field
        }
        private set

    protected abstract fun createNavigator(): Navigator

    protected open fun isDefaultBackStackListener() = true

    open fun showToolbar() {}

    open fun hideToolbar() {}

    fun checkNotificationPermission() {
        // Maps each state the observer receives to one prompt: the system permission request, the
        // in-app NotificationsEnableDialog, or nothing for other states.
        observe(showNotificationsFlow.isShowNotifications) {
            when (it) {
                ShowNotificationRequestState.SHOW_NOTIFICATION_PERMISSION_REQUEST -> {
                    postNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

                ShowNotificationRequestState.SHOW_CUSTOM_REQUEST -> NotificationsEnableDialog()
                    .show(
                        supportFragmentManager,
                        null
                    )

                else -> Unit
            }
        }

    }


    fun checkPinCode() {
        lifecycleScope.launch {
            // Only when the flag is true is the pin code shown, 500 ms later; lifecycleScope
            // cancels the wait if the activity is destroyed first.
            if (isHandlePinCodeDelegate) {
                delay(500)
                pinCodeDelegate.show()
            }
        }
    }

    fun showSystemMessage(message: String?) {
        // Does nothing when the layout has no snackbar view or when message is null.
        findViewById<NotificationViewGroup>(R.id.snackbar)
            ?.also {
                if (message != null) {
                    it.showMessage(message)
                }
            }
    }

    protected fun shouldDisplayHomeAsUp(): Boolean {
        return false
    }

    companion object {
        const val SCREEN_NAME = "screen-name"
        const val SCREEN_DATA = "screen-data"
    }

    inner class FragmentBackStackChangeListener : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            val actionBar = supportActionBar
            if (actionBar != null) {
                // Example: with 0 entries and no custom callback the arrow is hidden; with 1 or
                // more it is shown. shouldDisplayHomeAsUp returns false, so the entry count
                // decides.
                if (supportFragmentManager.backStackEntryCount <= 0 && !shouldDisplayHomeAsUp()) {
                    when {
                        customNavigateSingleUpCallback != null -> Unit
                        else -> actionBar.setDisplayHomeAsUpEnabled(false)
                    }
                } else {
                    actionBar.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
    }

}
