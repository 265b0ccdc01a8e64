/*
 * Hosts the app's single-activity shell: a bottom navigation bar that switches tab container
 * fragments inside one container, a toolbar whose widgets follow a ToolbarState, and routing of
 * every way into the app to tabs and screens. Those ways in are launch and new intents, push
 * payloads, in-app message clicks, AppsFlyer links, shortcuts and payment return URIs. Startup
 * commits a splash fragment and waits for its "SplashResult" before it wires the toolbar, the
 * bottom bar and the tutorial, so most routing happens only after that result. Switching tabs
 * shows an existing container found by its screen key, or replaces the container's contents with a
 * new one, and syncs the bar without re-entering its listener. Chat and home badges come from an
 * unread-count use case and from a badge controller handed to the application while the activity
 * is resumed.
 */
package ru.cylatra.rolf.launcher.ui

import android.app.ActionBar
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import cloud.mindbox.mobile_sdk.Mindbox
import cloud.mindbox.mobile_sdk.inapp.presentation.InAppCallback
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.GsonBuilder
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import pro.userx.UserX
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.bottom_nav_tabs.ProfileTabFragment
import ru.cylatra.rolf.core.HideableSupportAppNavigator
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.in_app_updates.InAppUpdates
import ru.cylatra.rolf.core.navigation.BackButtonListener
import ru.cylatra.rolf.core.navigation.TabContainerFragment
import ru.cylatra.rolf.core.notifications.ShowNotificationsFlow
import ru.cylatra.rolf.core.rating.AppRating
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.x.observe
import ru.cylatra.rolf.core.x.simpleScan
import ru.cylatra.rolf.databinding.ActivityLauncherBinding
import ru.cylatra.rolf.debug.FrameTimeMonitor
import ru.cylatra.rolf.deeplink.model.DeepLinkParser
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.launcher.api.model.UpdateResult
import ru.cylatra.rolf.launcher.badge.BadgeController
import ru.cylatra.rolf.launcher.badge.NotificationBadgeController
import ru.cylatra.rolf.launcher.handlers.deeplink.ServiceRequestDeeplinkHandlerImpl
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.states.ToolbarState
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.api.responses.data.notification.Type
import ru.cylatra.rolf.main.domain.use_cases.GetUnreadChatMessagesCount
import ru.cylatra.rolf.main.ui.EOsagoFailedDialog
import ru.cylatra.rolf.main.ui.MainFragment
import ru.cylatra.rolf.notification.ui.NotificationViewModel
import ru.cylatra.rolf.notification.ui.NotificationsFragment
import ru.cylatra.rolf.notifications.DeeplinkNavigator
import ru.cylatra.rolf.notifications.DeeplinkProcessor
import ru.cylatra.rolf.passcode.ui.PasscodeFragment
import ru.cylatra.rolf.payment_management.ui.dialogs.PaymentCardStateDialog
import ru.cylatra.rolf.payment_management.ui.dialogs.PaymentManagementDialogState
import ru.cylatra.rolf.profile.QRCodeBottomSheetDialog
import ru.cylatra.rolf.required_version.RequiredVersionFragment
import ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel
import ru.cylatra.rolf.service.model.ServiceTypeNavigation
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.splash.SplashFragment
import ru.cylatra.rolf.user_activity.interactor.SendUserActivityInteractor
import ru.cylatra.rolf.utils.navigation.Destinations
import ru.cylatra.rolf.utils.navigation.RootScreens
import ru.cylatra.rolf.utils.observer.AppStateObserver
import timber.log.Timber

/**
 * Besides navigation, the class implements NotificationBadgeController.Callbacks, so refreshBadge,
 * incrementBadge and removeMyRolfBadge are entry points for badge updates coming from outside the
 * activity.
 */
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity(), NotificationBadgeController.Callbacks {

    companion object {
        const val UPDATE_REQUEST_CODE = 11

        const val AUTH_RESULT_KEY = "AUTH_RESULT_KEY"
        /**
         * Extras key under which a parcelled NotificationData may arrive; handleIntent reads it
         * only when push_payload did not already yield data, and shouldInitScreen treats its
         * presence as a reason to run initScreen.
         */
        const val NOTIFICATION_DATA = "notification-data"
    }

    /**
     * Created in checkFrameRateMonitor and stopped in onPause; it is nullable, so the stop call
     * does nothing if no monitor was ever created.
     */
    var frameTimeMonitor: FrameTimeMonitor? = null
    /**
     * Binds to the layout given to setContentView in onCreate, so it is only touched after that
     * call.
     */
    val binding by viewBinding(ActivityLauncherBinding::bind)

    @Inject
    lateinit var getUnreadChatMessagesCount: GetUnreadChatMessagesCount

    @Inject
    override lateinit var showNotificationsFlow: ShowNotificationsFlow

    @Inject
    lateinit var authStorage: AuthStorage

    @Inject
    lateinit var deeplinkProcessor: DeeplinkProcessor

    @Inject
    lateinit var shortcuts: Shortcuts

    @Inject
    lateinit var sendUserActivityInteractor: SendUserActivityInteractor

    @JvmField
    @Inject
    var appStateObserver: AppStateObserver? = null

    @Inject
    lateinit var notificationBadgeController: NotificationBadgeController

    /**
     * Never assigned in this class, so the isDefaultBackStackListener override always reports
     * false.
     */
    private var isDefaultBackStackListener = false

    private val viewModel: LauncherViewModel by viewModels()
    /**
     * Receives the service-request parts that the handler below pulls out of intent extras.
     */
    private val serviceViewModel: ServiceRequestViewmodel by viewModels()
    /**
     * Receives the car and dealer of sale-offer deeplinks through the same handler.
     */
    private val saleCarViewModel: SaleOfferViewModel by viewModels()
    /**
     * Shared with the invoice observers launched in onCreate; handleNotificationType asks it for
     * invoices of PaymentInvoice notifications.
     */
    private val notificationViewModel: NotificationViewModel by viewModels()

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var appStore: AppStore

    @Inject
    lateinit var appsflyer: AppsFlyerLib

    @Inject
    lateinit var appUpdate: InAppUpdates

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Lazy because it needs binding.bottomNavigation, which exists only after setContentView.
     */
    private val badgeController: BadgeController by lazy {
        BadgeController(binding.bottomNavigation, this)
    }

    /**
     * Created as a field initializer so the result launcher exists before the activity starts;
     * each result goes to whatever listener setVkContractLaunchListener last stored and is dropped
     * when none is set.
     */
    private val vkCon: ActivityResultLauncher<Collection<VKScope>> =
        VK.login(this) {
            vkContractLaunchListener?.let { callback -> callback(it) }
        }

    /**
     * Bridges deeplink extras to the view models: each lambda forwards one piece (deeplink, car,
     * service type or dealer) to the service request or sale offer view model. handleIntent feeds
     * it service-request extras and handleSaleOfferEvents asks it for a sale-offer screen.
     */
    val handler = ServiceRequestDeeplinkHandlerImpl(
        submitDeeplink = { deeplink ->
            serviceViewModel.submitDeeplink(deeplink)
        },
        submitCar = { carModel ->
            serviceViewModel.submitCar(carModel)
        },
        submitServiceType = { serviceType ->
            serviceViewModel.submitServiceType(serviceType)
        },
        submitDealer = { dealerModel ->
            serviceViewModel.selectDealer(dealerModel)
        },
        submitSaleOfferCar = { carModel ->
            saleCarViewModel.submitCar(carModel)
        },
        submitSaleOfferDealer = { dealerModel ->
            saleCarViewModel.selectDealer(dealerModel)
        }
    )

    /**
     * One shared instance, so updateBackStackChangeListener can remove it before adding it and a
     * child manager never holds it twice; every back stack change recomputes the up arrow.
     */
    private val backStackChangeListener = FragmentManager.OnBackStackChangedListener {
        updateDisplayHomeAsUp()
    }

    /**
     * Stored by setVkContractLaunchListener and invoked from the vkCon result callback.
     */
    private var vkContractLaunchListener: ((VKAuthenticationResult) -> Unit)? = null

    /**
     * Returns the tab container that is currently shown, if any.
     */
    fun getSelectedTabFragment(): TabContainerFragment? {
        // The first fragment that is not hidden and is a TabContainerFragment; it is null while
        // only the splash, tutorial or PIN screen sits in the container.
        return supportFragmentManager.fragments
            .find { !it.isHidden && it is TabContainerFragment } as? TabContainerFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        // Must come before anything that reads binding, such as checkFrameRateMonitor and
        // badgeController.
        setContentView(R.layout.activity_launcher)
        // With true, the window keeps content laid out inside the status and navigation bars
        // instead of drawing behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        checkFrameRateMonitor()
        // Clicks on in-app messages are turned into a Deeplink by handleInApp from the payload and
        // redirect URL; dismissals need no action.
        Mindbox.registerInAppCallback(object : InAppCallback {
            override fun onInAppClick(id: String, redirectUrl: String, payload: String) {
                handleInApp(payload = payload, url = redirectUrl)
            }

            override fun onInAppDismissed(id: String) {
            }
        })

        // Each invoice observer runs in its own coroutine in the lifecycle scope, so both are
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            observeInvoiceHaveLink(notificationViewModel, this@LauncherActivity)
        }

        lifecycleScope.launch {
            observeInvoicePaid(notificationViewModel, this@LauncherActivity)
        }

        // The listener is registered before the splash is committed so its result cannot be
        // missed. The launch intent is handled only on a fresh start, because after a restore the
        // tabs are rebuilt from saved state. A PIN lock the system rebuilt is replaced by the
        // splash, so it is put back on top.
        val locked = !isCurrentScreenNotPasscode()
        router.setResultListener("SplashResult") {
            continueInitialized(savedInstanceState)
            showToolbar()
            if (savedInstanceState == null) {
                handleIntent(intent)
            }
            if (locked) router.navigateTo(RootScreens.passcode())
        }
        // commitNow puts the splash in the container synchronously, replacing whatever a restore
        // put there, so the result listener registered above is already waiting when the splash
        // can finish.
        supportFragmentManager.commitNow {
            replace(R.id.container, SplashFragment.newInstance())
        }

        AppRating.requestAppRatingIfNeeded(this)

        // NEWEST_VERSION offers a dialog whose button opens the store; REQUIRED_VERSION covers the
        // UI with the blocking fragment; every other result is ignored.
        observe(viewModel.updateBannerState) {
            when (it) {
                UpdateResult.NEWEST_VERSION -> {
                    val dialog = NewestVersionDialog.newInstance(onUpdateClick = { openAppStore() })
                    dialog.show(supportFragmentManager, NewestVersionDialog::class.java.name)
                }
                UpdateResult.REQUIRED_VERSION -> {
                    showRequiredUpdateFragment()
                }
                else -> {}
            }
        }
        // Triggered only after the observer above is registered, so the first result reaches it.
        viewModel.checkNewAppVersion()
        // Watches the activity-level back stack; tab-level back stacks get the same listener in
        // updateBackStackChangeListener.
        supportFragmentManager.addOnBackStackChangedListener(backStackChangeListener)
        checkNotificationPermission()
    }

    /**
     * Puts RequiredVersionFragment into its own container and hides the app bar, bottom bar,
     * snackbar, spinner and frame-rate view, so that fragment is the only visible UI.
     */
    private fun showRequiredUpdateFragment() {
        val requiredFragment = RequiredVersionFragment.newInstance()
        supportFragmentManager.commitNow {
            setReorderingAllowed(true)
            replace(R.id.required_version_container, requiredFragment, "RequiredVersion")
        }
        binding.requiredVersionContainer.visibility = View.VISIBLE
        binding.appbar.visibility = View.GONE
        binding.bottomNavigation.visibility = View.GONE
        binding.snackbar.visibility = View.GONE
        binding.spinner.visibility = View.GONE
        binding.frameRateView.visibility = View.GONE
    }

    /**
     * The scanned flow yields previous and current state pairs seeded with Unknown. Only a
     * NotAuthorized-to-Authorized change drops the hidden tabs, so tabs built for a signed-out
     * user are recreated on their next selection; Unknown-to-Authorized at startup keeps them.
     */
    private fun observeAuthorizationState() {
        observe(viewModel.isAuthorizationState.simpleScan(2, AuthorizationState.Unknown)) {
            val (previous, current) = it

            if (previous == AuthorizationState.NotAuthorized && current == AuthorizationState.Authorized) {
                clearHiddenTabs()
            }
        }
    }

    /**
     * Tab choice and routing for an entry intent. Notification types 40 to 44 and 45 skip the Home
     * preselection so later handling can pick the tab; for example type 42 leaves the current tab
     * alone, while type 10 or no data selects Home first.
     */
    private fun initScreen(notificationData: NotificationData? = null) {
        val extras = intent.extras
        val deeplink: Deeplink? = extras?.getParcelable("deeplink")
        val shortcutId: String? = extras?.getString("shortcut-key")
        val destinationHelpOnRoad = notificationData?.type == 45
        val destinationLeasingCar = notificationData?.type in 40..44

        if (!destinationHelpOnRoad && !destinationLeasingCar) selectTabByItem(ItemBottomMenu.Home)

        // First match wins: notification data, then a parcelled deeplink, then a shortcut id, then
        // the "screen-name" destination. With no extras it returns right after the Home
        // preselection, even when notificationData was passed in.
        when {
            extras == null -> return
            notificationData != null -> handleNotificationData(notificationData)
            deeplink != null -> handleDeeplink(deeplink)
            !shortcutId.isNullOrEmpty() -> handleShortcut(shortcutId)
            else -> handleDestination(extras.getSerializable("screen-name") as? Destinations)
        }
    }

    /**
     * Unknown shortcut ids are ignored. The service-request shortcut needs a signed-in user;
     * otherwise it clears the toolbar QR code and offers login, having already switched to the
     * Service tab.
     */
    private fun handleShortcut(shortcutId: String) {
        when (shortcutId) {
            "shortcut-service-request-id" -> {
                selectTabByItem(ItemBottomMenu.Service)

                if (authStorage.isUserAuthorized()) {
                    // newRootChain makes the service main screen the root with the car list on
                    // top, so Back from the cars list lands on service main.
                    getSelectedTabFragment()?.router?.newRootChain(
                        Screens.serviceMain(),
                        Screens.cars(ServiceTypeNavigation.Other)
                    )
                } else {
                    setQrCode(null)
                    showLoginBottomSheet()
                }
            }
            "shortcut-help-on-road-id" -> {
                selectTabByItem(ItemBottomMenu.Home)
                getSelectedTabFragment()?.router?.newRootChain(
                    Screens.myRolf(),
                    Screens.helpOnRoad()
                )
            }
            "shortcut-catalog-id" -> {
                selectTabByItem(ItemBottomMenu.Catalog)
                getSelectedTabFragment()?.router?.newRootScreen(Screens.catalog())
            }
        }
    }

    /**
     * Runs when the splash reports its result: it installs the toolbar, the auth observer and the
     * bar listeners, then decides the first screen.
     */
    private fun continueInitialized(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        observeAuthorizationState()
        binding.bottomNavigation.setOnItemSelectedListener { onMenuItemSelect(it) }
        binding.bottomNavigation.setOnItemReselectedListener { onMenuItemReselect(it) }
        binding.ivAvatar.setThrottleOnClickListener {
            val selectedTabFragment = getSelectedTabFragment()

            if (selectedTabFragment is ProfileTabFragment) {
                selectedTabFragment.router.newRootChain(
                    Screens.profile(),
                    Screens.profileMain()
                )
            } else {
                selectTabById(R.id.action_profile)

                // After the switch the profile tab is taken as the last fragment in the manager;
                // if that is some other fragment the safe cast yields null and no chain is set.
                val profileTabFragment = supportFragmentManager.fragments.lastOrNull() as? ProfileTabFragment
                profileTabFragment?.router?.newRootChain(
                    Screens.profile(),
                    Screens.profileMain()
                )
            }
        }
        binding.btnLogin.setThrottleOnClickListener { showLoginBottomSheet() }
        UserX.addSensitiveView(binding.tvName)
        // Branch order matters. The tutorial wins whenever the flag is unset (default true) and
        // runs initScreen only after its result. A data URI goes to navigateMain and
        // processPayment. A fresh start runs initScreen. A restore just reselects Home, marks it
        // visible and re-hooks the back stack listener without re-reading the intent.
        val showTutorial = appStore.getBoolean("show-tutorial", true)
        if (showTutorial) {
            router.navigateTo(ru.cylatra.rolf.tutorial.navigation.Screens.tutorial())
            router.setResultListener("TutorialResult") {
                initScreen()
            }
        } else if (intent.data != null) {
            navigateMain(intent)
            processPayment(intent)
        } else if (savedInstanceState == null) {
            initScreen()
        } else {
            selectTabByItem(ItemBottomMenu.Home)
            getSelectedTabFragment()?.onChangeVisibility(true)
            updateBackStackChangeListener()
        }
        // Statuses other than FOUND are ignored.
        appsflyer.subscribeForDeepLink {
            when (it.status) {
                DeepLinkResult.Status.FOUND -> {
                    // Non-deferred links that were found are parsed and routed here; of the deferred
                    // ones, only a car details link with its car id is routed.
                    if (it.deepLink.isDeferred == false) {
                        handleDeeplink(DeepLinkParser.parseDeepLinkValue(it))
                    } else {
                        // A non-numeric deep_link_sub1 gives a null carId through toLongOrNull;
                        // other deferred link values are ignored.
                        if (it.deepLink.getStringValue("deep_link_sub1")?.isNotEmpty() == true) {
                            when (it.deepLink.deepLinkValue) {
                                "car_details" -> handleDeeplink(Deeplink.NewCarDetails(carId = it.deepLink.getStringValue("deep_link_sub1")?.toLongOrNull(), vin = null))
                                else -> {}
                            }
                        }
                    }
                }
                else -> {}
            }
        }
        shortcuts.setUp()
        val extras = intent.extras
        // The flag is false only for the service-request shortcut; a missing extras bundle gives
        // null, which differs from that id, so the flag is true.
        handlePinCodeDelegate(extras?.getString("shortcut-key") != "shortcut-service-request-id")
    }

    /**
     * Logs both sign-in analytics events on each call, then shows the sheet; onDialogDismiss
     * defaults to a no-op and is handed to the sheet.
     */
    fun showLoginBottomSheet(onDialogDismiss: () -> Unit = {}) {
        analyticsTracker.logEvent(AnalyticsEvent.StartIn)
        analyticsTracker.logEvent(AnalyticsEvent.AuthSignIn)
        LoginBottomSheetFragment
            .newInstance(onDialogDismiss = onDialogDismiss)
            .show(supportFragmentManager, LoginBottomSheetFragment::class.java.name)
    }

    override fun createNavigator(): Navigator {
        // The navigator works on the same container that selectTab fills with tab fragments.
        return HideableSupportAppNavigator(this, R.id.container)
    }

    override fun hideToolbar() {
        binding.appbar.visibility = View.GONE
    }

    override fun showToolbar() {
        binding.appbar.visibility = View.VISIBLE
    }

    /**
     * setIntent runs first because initScreen, handleDeeplink and handlePinCodeDelegate paths read
     * the activity's intent property; without it they would still see the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent")
        setIntent(intent)

        handleIntent(intent, isOnNewIntent = true)
        handleSaleOfferEvents(intent)
    }

    override fun isDefaultBackStackListener(): Boolean {
        return isDefaultBackStackListener
    }

    /**
     * Re-evaluated on every global layout of the logo: the up arrow appears whenever the logo is
     * not visible or a custom up callback is pending.
     */
    private fun setupToolbarListener(toolbarLogo: View, actionBar: ActionBar) {
        toolbarLogo.viewTreeObserver.addOnGlobalLayoutListener {
            if (toolbarLogo.visibility != View.VISIBLE || customNavigateSingleUpCallback != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
            } else {
                actionBar.setDisplayHomeAsUpEnabled(false)
            }
        }
    }

    /**
     * Registers the badge controller, reloads the chat count and refreshes the notifications flag
     * each time the activity returns to the front.
     */
    override fun onResume() {
        Timber.d("onResume")
        super.onResume()

        App.INSTANCE?.setBadgeController(notificationBadgeController)
        refreshBadge()
        updateNotificationsFlowIfRequired()
        // This is the platform action bar from getActionBar, not supportActionBar; when it is null
        // no toolbar listener is added.
        actionBar?.let {
            setupToolbarListener(binding.toolbarLogo, it)
        }
    }

    override fun onPause() {
        Timber.d("onPause")
        super.onPause()

        // Undoes the registration made in onResume, so badge callbacks are not routed here while
        // paused.
        App.INSTANCE?.clearBadgeController()
        frameTimeMonitor?.stop()
    }

    override fun finish() {
        // Logs at error level with a fresh Throwable so the caller's stack trace appears in
        // logcat, then finishes normally.
        Log.e("NAV_DEBUG", "LauncherActivity.finish() called!", Throwable("finish stacktrace"))
        super.finish()
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        super.onDestroy()

        // Releases the unread-count subscription before the process is ended below.
        getUnreadChatMessagesCount.dispose()
        stopAllServices()
        // Runs on each destruction of this activity and ends the whole app process after the
        // service stop.
        Process.killProcess(Process.myPid())
    }

    /**
     * Stops every running service whose package matches this app's by building an explicit intent
     * from the reported class name.
     */
    private fun stopAllServices() {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = packageName
        // Int.MAX_VALUE asks for as many entries as the system will report; the package filter
        // keeps only this app's services.
        manager.getRunningServices(Int.MAX_VALUE).forEach {
            if (it.service.packageName == packageName) {
                val serviceClass = Class.forName(it.service.className)
                val serviceIntent = Intent(this, serviceClass)
                stopService(serviceIntent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the action bar and rebuilds the tabs for the new session. The agreement is sent only
     * when registration data is present, its isEsopdCheck is false and lastCode is non-null.
     */
    fun onAuthenticate(registerData: RegisterData? = null, lastCode: String? = null) {
        supportActionBar?.show()
        resetFragment()
        if (registerData != null && !registerData.isEsopdCheck && lastCode != null) {
            viewModel.sendAgreeEsopd(lastCode, registerData)
        }
    }

    /**
     * The handler returns a screen only for sale-offer extras; that screen becomes the new root of
     * the activity router.
     */
    private fun handleSaleOfferEvents(intent: Intent) {
        handler.handleSaleOffer(intent.extras)?.let {
            router.newRootScreen(it)
        }
    }

    /**
     * selectTabById reaches selectTab, which already calls onReselect when the tab is current, and
     * the call here follows, so the visible tab gets onReselect from both.
     */
    private fun onMenuItemReselect(item: MenuItem): Boolean {
        selectTabById(item.itemId)
        getSelectedTabFragment()?.onReselect()
        return true
    }

    private fun onMenuItemSelect(item: MenuItem): Boolean {
        selectTabById(item.itemId)
        // Returning true lets the bar show the item as selected.
        return true
    }

    override fun removeMyRolfBadge() {
        badgeController.removeBadge(R.id.action_my_rolf)
    }

    override fun onBackPressed() {
        // The PIN lock keeps Back (its own callback swallows it): only the right PIN leaves it.
        if (!isCurrentScreenNotPasscode()) return
        // A pending custom up callback is used once and cleared, so the next Back goes through
        // normal handling.
        customNavigateSingleUpCallback?.let {
            it.invoke()
            customNavigateSingleUpCallback = null
            return
        }

        // The visible tab may consume Back through BackButtonListener; if it is not one or returns
        // false, the activity router exits.
        val currentFragment = supportFragmentManager.fragments.find { it.isVisible && it is TabContainerFragment }
        if (currentFragment is BackButtonListener && (currentFragment).onBackPressed()) {

        } else {
            router.exit()
        }
    }

    /**
     * Same one-shot custom callback as Back, otherwise full Back handling; it always reports the
     * event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        customNavigateSingleUpCallback?.let {
            it.invoke()
            customNavigateSingleUpCallback = null
        } ?: run {
            onBackPressed()
        }
        return true
    }

    private fun handleInApp(payload: String, url: String) {
        // In-app clicks are marked with isFromInAppClipboard true; when no deeplink can be built,
        // nothing happens.
        deeplinkProcessor.toDeeplink(payload, url, isFromInAppClipboard = true)?.let {
            handleDeeplink(deeplink = it)
        }
    }

    private fun handleIntent(intent: Intent, isOnNewIntent: Boolean = false) {
        // Reports the push click to Mindbox before any routing.
        Mindbox.onPushClicked(this, intent)
        val pushUrl = intent.getStringExtra("push_url")
        val pushPayload = intent.getStringExtra("push_payload")

        // Gson returns null for a null payload, so data is null when there is no push_payload; a
        // payload that is not NotificationData JSON throws instead, and then the payload and URL
        // go to the deeplink path and the method returns.
        val data = try {
            GsonBuilder().create().fromJson(pushPayload, NotificationData::class.java)
        } catch (_: Exception) {
            val deeplink = deeplinkProcessor.toDeeplink(pushPayload, pushUrl, isFromInAppClipboard = false)
            deeplink?.let {
                handleDeeplink(deeplink = it)
            }
            return
        }

        // A push URL containing "http" is also routed as a deeplink, on top of the extras handling
        // below.
        if (pushUrl != null) {
            if (pushUrl.contains("http")) {
                deeplinkProcessor.toDeeplink(pushPayload, pushUrl, isFromInAppClipboard = false)?.let {
                    handleDeeplink(deeplink = it)
                }
            }
        }

        intent.extras?.let { extras ->
            handler.handleServiceRequest(extras)

            // First match wins: screen routing, then payment URI, then Home for an empty manager,
            // then a shortcut. For example, extras with only "shortcut-key" and tabs already
            // created fall through to the shortcut branch.
            if (shouldInitScreen(extras)) {
                // Data parsed from push_payload takes precedence over the parcelled
                // NOTIFICATION_DATA extra.
                initScreen(data ?: extras.getParcelable(NOTIFICATION_DATA))
            } else if (shouldProcessPayment(intent)) {
                processPayment(intent)
            } else if (shouldSelectHomeTab()) {
                selectTabByItem(ItemBottomMenu.Home)
            } else if (shouldHandleShortcut(extras)) {
                val shortcutId = extras.getString("shortcut-key")
                shortcutId?.let { handleShortcut(it) }
            }
        }
    }

    private fun shouldInitScreen(extras: Bundle): Boolean {
        return extras.containsKey("screen-name") ||
            extras.containsKey("push_payload") ||
            extras.containsKey(NOTIFICATION_DATA) ||
            extras.containsKey("deeplink")
    }

    private fun shouldProcessPayment(intent: Intent): Boolean {
        return intent.data != null
    }

    private fun shouldSelectHomeTab(): Boolean {
        // True only when no fragment is attached at all and, as a result, no PIN screen is shown.
        return isCurrentScreenNotPasscode() && supportFragmentManager.fragments.isEmpty()
    }

    private fun shouldHandleShortcut(extras: Bundle): Boolean {
        return !extras.getString("shortcut-key").isNullOrEmpty()
    }

    /**
     * Exceptions are logged and swallowed, so a malformed notification leaves the current screen
     * as it is.
     */
    private fun handleNotificationData(notificationData: NotificationData) {
        try {
            if (notificationData.isChatType()) {
                selectTabByItem(ItemBottomMenu.Chat)
            } else if (notificationData.isNotificationType()) {
                handleNotificationType(notificationData)
            } else if (notificationData.isEosagoNotification()) {
                handleEosagoNotification(notificationData)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to handle notification data: $notificationData")
        }
    }

    /**
     * Maps the notification type to a tab, e.g. RenewOsago to Service, Promo to Profile, others to
     * Home, then lets the type navigate on that tab's router from a matching root screen.
     */
    private fun handleNotificationType(notificationData: NotificationData) {
        try {
            val notification: Notification = notificationData.asNotification()
            val type = Notification.getTypeById(notificationData.type)

            val itemBottomMenu = when (type) {
                Type.Promo, Type.PersonalPromo, Type.CarRepairStatus, Type.StatusChange, Type.NewCarRequests,
                Type.TestDrive, Type.UsedCarRequests, Type.LeasingAuto, Type.SaleUsed, Type.AutogarantReport,
                Type.EvaTowTruckEntry -> {
                    ItemBottomMenu.Profile
                }
                Type.RenewKasko, Type.RenewOsago -> {
                    ItemBottomMenu.Service
                }
                else -> {
                    ItemBottomMenu.Home
                }
            }

            // These types keep the current tab; their mapping is Home, so they navigate from the
            // myRolf root on whichever tab is visible.
            if (type !in setOf(
                    Type.AutogarantPaymentInvoice, Type.PlanTo, Type.ServiceRecommendation,
                    Type.SpareParts, Type.RecallCampaign, Type.TimeToVisit
                )
            ) {
                selectTabByItem(itemBottomMenu)
            }

            // Invoice notifications are handed to notificationViewModel and do no navigation here.
            if (type == Type.PaymentInvoice) {
                notificationViewModel.getInvoice(notification)
                return
            }

            val selectedTabFragment = getSelectedTabFragment()
            val isAppBackgrounded = appStateObserver?.isAppBackgrounded() ?: false
            // The router is null-checked first, so the non-null assertion below holds for that
            // read.
            if (selectedTabFragment != null && selectedTabFragment.router != null) {
                val screen = when (itemBottomMenu) {
                    ItemBottomMenu.Profile -> Screens.profile()
                    ItemBottomMenu.Service -> Screens.serviceMain()
                    else -> Screens.myRolf()
                }

                type.navigate(
                    notification,
                    selectedTabFragment.router!!,
                    analyticsTracker,
                    screen,
                    isNotificationFlow = false,
                    isAppBackgrounded,
                    supportFragmentManager,
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to handle notification type: $notificationData")
        }
    }

    private fun handleEosagoNotification(notificationData: NotificationData) {
        try {
            // Only the exact status "Failed" shows the failure dialog; any other status goes by
            // insuranceEventType.
            if (notificationData.status == "Failed") {
                EOsagoFailedDialog().show(supportFragmentManager, null)
                selectTabByItem(ItemBottomMenu.Home)
            } else {
                when (notificationData.insuranceEventType) {
                    // Types 0 and 1 open notifications on top of myRolf in the Home tab; other
                    // values do nothing.
                    0, 1 -> {
                        selectTabByItem(ItemBottomMenu.Home)

                        getSelectedTabFragment()?.router?.let {
                            it.navigateTo(Screens.myRolf())
                            it.navigateTo(
                                Screens.notifications(
                                    NotificationsFragment.TriggerScreen.MAIN
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to handle EOSAGO notification: $notificationData")
        }
    }

    /**
     * A null destination, or no visible tab after the switch, falls back to the Home tab's initial
     * screen; a null destination first selects whatever tab getItemBottomMenuByDestination maps it
     * to.
     */
    private fun handleDestination(destination: Destinations?) {
        selectTabByItem(ItemBottomMenu.getItemBottomMenuByDestination(destination))
        val selectedTabFragment = getSelectedTabFragment()
        if (destination != null && selectedTabFragment != null) {
            selectedTabFragment.handleDestination(destination)
        } else {
            selectTabByItem(ItemBottomMenu.Home)
            getSelectedTabFragment()?.toInitialScreen()
        }
    }

    /**
     * Shows the bottom bar before navigating. Only Authorized counts as signed in, so Unknown is
     * passed as not authorized; the activity's current intent goes along with the deeplink.
     */
    fun handleDeeplink(deeplink: Deeplink, isSelectTabOff: Boolean = false) {
        showBottomBar()
        DeeplinkNavigator.navigateByDeeplink(
            activity = this,
            deeplink = deeplink,
            intent = intent,
            isSelectTabOff = isSelectTabOff,
            isAuth = viewModel.isAuthorizationState.value == AuthorizationState.Authorized
        )
    }

    private fun processPayment(intent: Intent) {
        Log.e("SBER_DeepLink", intent.data.toString())
        if (intent.data?.scheme == "myrolf"
            && intent.data?.host?.contains("payment") == true
            && intent.data?.path?.contains("service/invoices") == true
        ) {
            val invoiceId = intent.data?.getQueryParameter("invoice-id")?.toIntOrNull()
            val insuranceEventId = intent.data?.getQueryParameter("object-id")?.toIntOrNull()
            val invoiceType = intent.data?.getQueryParameter("object-type")?.toIntOrNull()
            handleDeeplink(
                Deeplink.PaymentServiceInvoice(
                    invoiceId,
                    insuranceEventId,
                    invoiceType
                )
            )
            return
        }
        if (intent.data?.scheme == "myrolf"
            && intent.data?.host?.contains("payment") == true
            && intent.data?.path?.contains("error") == true
        ) {
            // The non-null assertion holds because the scheme check above already failed for a
            // null URI.
            paymentNavigateByType(intent.data!!)
            return
        } else if (intent.data?.scheme == "myrolf"
            && intent.data?.host?.contains("payment") == true
            && intent.data?.path?.contains("success") == true
        ) {
            paymentNavigateByType(intent.data!!)
            return
        } else if (intent.data?.scheme == "myrolf"
            && intent.data?.host?.contains("addcard") == true
            && intent.data?.path?.contains("success") == true
        ) {
            // Card-add results show a state dialog instead of navigating.
            PaymentCardStateDialog.newInstance(PaymentManagementDialogState.ADD_CARD_SUCCESS)
                .show(supportFragmentManager, "paymentStateDialog")
            return
        } else if (intent.data?.scheme == "myrolf"
            && intent.data?.host?.contains("addcard") == true
            && intent.data?.path?.contains("error") == true
        ) {
            PaymentCardStateDialog.newInstance(PaymentManagementDialogState.UNKNOWN_ERROR)
                .show(supportFragmentManager, "paymentStateDialog")
            return
        } else if (intent.data?.scheme == "myrolf"
            && intent.data?.host?.contains("service") == true
            && intent.data?.path?.contains("failed") == true
        ) {
            // Service payment results only show a system message.
            showSystemMessage(getString(R.string.error_invoice_payment_fail))
            return
        } else if (intent.data?.scheme == "myrolf"
            && intent.data?.host?.contains("service") == true
            && intent.data?.path?.contains("success") == true
        ) {
            showSystemMessage(getString(R.string.invoice_payment_success))
            return
        } else if (intent.data?.scheme == "myrolf"
            && intent.data?.host?.contains("newcars") == true
            && intent.data?.path?.contains("success") == true
        ) {
            // New-car payment results show the result dialog with the matching success flag.
            val newCarsDialog = NewCarsPaymentResult(isSuccess = true)
            newCarsDialog.show(supportFragmentManager, null)
            return
        } else if (intent.data?.scheme == "myrolf"
            && intent.data?.host?.contains("newcars") == true
            && intent.data?.path?.contains("failed") == true
        ) {
            val newCarsDialog = NewCarsPaymentResult(isSuccess = false)
            newCarsDialog.show(supportFragmentManager, null)
            return
        }
    }

    /**
     * Despite its name, the parameter is the return URI. Without object type or id it goes to
     * Main, calling onReselect on the visible tab before and after. Only object type "BS" opens
     * the payment invoice; any other type does nothing.
     */
    private fun paymentNavigateByType(intent: Uri) {
        val objType = intent.getQueryParameter("object-type")
        val objNumId = intent.getQueryParameter("object-id")
        val paymentType = intent.getQueryParameter("payment-type")
        if (objType.isNullOrBlank() || objNumId.isNullOrEmpty()) {
            getSelectedTabFragment()?.onReselect()
            handleDeeplink(Deeplink.Main)
            getSelectedTabFragment()?.onReselect()
        } else {
            if (objType == "BS") {
                handleDeeplink(
                    Deeplink.SberPaymentServiceInvoice(
                        objNumId,
                        objType,
                        paymentType
                    )
                )
            }
        }
    }

    /**
     * deep_link_sub1 selects car details; a value like "abc" yields a null carId, and without the
     * parameter it goes to Main.
     */
    private fun navigateMain(intent: Intent) {
        if (intent.data?.getQueryParameter("deep_link_sub1") != null) {
            handleDeeplink(
                Deeplink.NewCarDetails(
                    carId = intent.data?.getQueryParameter("deep_link_sub1")?.toLongOrNull(),
                    vin = null
                )
            )
        } else
            handleDeeplink(Deeplink.Main)
    }

    /**
     * Looks only at fragments of the activity manager, not inside tab child managers.
     */
    private fun isCurrentScreenNotPasscode(): Boolean {
        return supportFragmentManager.fragments.none { it is PasscodeFragment }
    }

    fun updateNotificationsFlowIfRequired() {
        // The update runs in the lifecycle scope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            showNotificationsFlow.updateIsShowNotifications(this@LauncherActivity)
        }
    }

    /**
     * Removing before adding keeps one registration on the current tab's child manager. Earlier
     * tabs keep theirs, and the arrow is recomputed at once.
     */
    private fun updateBackStackChangeListener() {
        getSelectedTabFragment()?.childFragmentManager?.removeOnBackStackChangedListener(
            backStackChangeListener
        )
        getSelectedTabFragment()?.childFragmentManager?.addOnBackStackChangedListener(
            backStackChangeListener
        )
        updateDisplayHomeAsUp()
    }

    fun updateDisplayHomeAsUp() {
        // Up is shown for a non-empty activity or tab back stack, otherwise as the base class
        // decides or when a custom callback is pending. It is always off while the tab shows
        // MainFragment; for example a tab stack of 2 with MainFragment current gives false.
        val displayHomeAsUpEnabled: Boolean = when {
            supportFragmentManager.backStackEntryCount > 0 -> true

            (getSelectedTabFragment()?.childFragmentManager?.backStackEntryCount ?: 0) > 0 -> true

            else -> {
                shouldDisplayHomeAsUp() || customNavigateSingleUpCallback != null
            }
        } && getSelectedTabFragment()?.getCurrentFragment() !is MainFragment

        supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
    }

    /**
     * The callback is one-shot: Back, Up and selectTab all clear it.
     */
    fun addBackNavigation(navigateUpCallback: () -> Unit) {
        customNavigateSingleUpCallback = navigateUpCallback
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * With the default false, only hidden tab containers are removed, each in its own synchronous
     * commit; shouldMissChangeVisibility is set just before removal.
     */
    private fun clearHiddenTabs(isClearAll: Boolean = false) {
        (if (isClearAll) {
            supportFragmentManager.fragments
        } else {
            supportFragmentManager.fragments.filter { it.isHidden && it is TabContainerFragment }
        }).forEach {
            supportFragmentManager.commitNow {
                if (it is TabContainerFragment) {
                    it.shouldMissChangeVisibility = true
                }
                remove(it)
            }
        }
    }

    /**
     * Same tab: only onReselect. New tab: replace removes every fragment already in the container,
     * then the previous tab is hidden and capped at STARTED within the same transaction. Existing
     * tab: it is shown, told it is visible and allowed RESUMED. A new tab gets no
     * onChangeVisibility(true) call here.
     */
    private fun selectTab(tab: FragmentScreen) {
        // Any pending custom up callback belongs to the tab being left, so it is dropped.
        customNavigateSingleUpCallback = null
        val selectedTabFragment = getSelectedTabFragment()
        val fragment = supportFragmentManager.findFragmentByTag(tab.screenKey)
        if (selectedTabFragment != null
            && fragment != null
            && selectedTabFragment == fragment
        ) {
            selectedTabFragment.onReselect()
            return
        }
        val transaction = supportFragmentManager.beginTransaction().apply {
            if (fragment == null) {
                replace(R.id.container, tab.createFragment(supportFragmentManager.fragmentFactory), tab.screenKey)
            }

            selectedTabFragment?.let {
                hide(it)
                it.onChangeVisibility(false)
                setMaxLifecycle(it, Lifecycle.State.STARTED)
            }

            fragment?.let {
                show(it)
                (it as? TabContainerFragment)?.onChangeVisibility(true)
                setMaxLifecycle(it, Lifecycle.State.RESUMED)
            }
        }
        // Allowing state loss lets a switch triggered after onSaveInstanceState proceed instead of
        // throwing.
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * The two flags are passed into the profile tab screen; the chat badge and the home badge are
     * shifted down.
     */
    private fun onProfileClick(
        openEditProfileChain: Boolean = false,
        openTireServiceFlow: Boolean = false
    ) {
        analyticsTracker.logEvent(AnalyticsEvent.ProfileInCabinet())
        selectTab(Screens.profileTab(openEditProfileChain, openTireServiceFlow))
        shiftBadges()
        shiftMyRolfBadge(false)
    }

    /**
     * Home is the only tab that shifts the home badge up.
     */
    private fun onHomeClick() {
        selectTab(Screens.mainTab())
        shiftBadges()
        shiftMyRolfBadge(true)
    }

    private fun onServiceClick(isSeasonService: Boolean = false) {
        selectTab(Screens.serviceTab(isSeasonService))
        shiftBadges()
        shiftMyRolfBadge(false)
    }

    /**
     * The chat tab leaves the chat badge where it is and only lowers the home badge.
     */
    private fun onChatClick() {
        analyticsTracker.logEvent(AnalyticsEvent.ChatEntry())
        selectTab(Screens.chatTab())
        shiftMyRolfBadge(false)
    }

    private fun onCatalogClick() {
        selectTab(Screens.catalogTab())
        shiftBadges()
        shiftMyRolfBadge(false)
    }

    private fun shiftBadges() {
        badgeController.shiftBadge(R.id.action_chat, false)
    }

    private fun shiftMyRolfBadge(isUp: Boolean) {
        badgeController.shiftBadge(R.id.action_my_rolf, isUp)
    }

    /**
     * Public method for select tab Profile with open edit profile chain.
     * @param openEditProfileChain if who needs to open edit profile chain after switching, then it must be true.
     */
    fun selectProfileTabWithEditProfileChain(openEditProfileChain: Boolean) {
        onProfileClick(openEditProfileChain)
        val selectedTabFragment = getSelectedTabFragment()
        if (selectedTabFragment is ProfileTabFragment && openEditProfileChain) {
            selectedTabFragment.openEditProfileChain()
        }
        markTabAsSelected(ItemBottomMenu.Profile.itemId)
    }

    /**
     * Unknown ids return before any bar sync. The bottom bar is shown when the tab's current
     * screen wants it but never hidden here.
     */
    private fun selectTabById(@IdRes id: Int) {
        when (id) {
            R.id.action_my_rolf -> onHomeClick()
            R.id.action_catalogue -> onCatalogClick()
            R.id.action_service -> onServiceClick()
            R.id.action_chat -> onChatClick()
            R.id.action_profile -> onProfileClick()
            else -> return
        }
        getSelectedTabFragment()?.let {
            if (it.getCurrentFragment()?.hasBottomBar == true) {
                showBottomBar()
            }
        }
        markTabAsSelected(id)
        updateBackStackChangeListener()
    }

    /**
     * Detaching the listener keeps the programmatic selection from calling onMenuItemSelect and
     * selecting the tab again; the same listener is then restored.
     */
    private fun markTabAsSelected(@IdRes id: Int) {
        val bottomNagivationView = binding.bottomNavigation
        bottomNagivationView.setOnItemSelectedListener(null)
        if (bottomNagivationView.selectedItemId != id) {
            bottomNagivationView.selectedItemId = id
        }
        bottomNagivationView.setOnItemSelectedListener { onMenuItemSelect(it) }
    }

    fun setVkContractLaunchListener(listener: (VKAuthenticationResult) -> Unit) {
        vkContractLaunchListener = listener
    }

    fun vkLoginContractLaunch() {
        // Requests the wall and email scopes; the result arrives through vkCon's callback.
        vkCon.launch(arrayListOf(VKScope.WALL, VKScope.EMAIL))
    }

    /**
     * Every widget is hidden first and then only those of the state are shown. For example
     * ProfileAuthorized shows name, wallet and avatar but no logo. The QR code is hidden in every
     * state, so only a later setQrCode call brings it back.
     */
    fun setToolbarState(state: ToolbarState) {
        binding.apply {
            tvName.isGone = true
            tvWallet.isGone = true
            ivWallet.isGone = true
            ivAvatar.isGone = true
            btnLogin.isGone = true
            toolbarLogo.isGone = true

            when (state) {
                ToolbarState.MainAuthorized -> {
                    qrCode.isGone = true
                    ivAvatar.isVisible = true
                    toolbarLogo.isVisible = true
                }
                ToolbarState.MainUnauthorized -> {
                    qrCode.isGone = true
                    btnLogin.isVisible = true
                    toolbarLogo.isVisible = true
                }
                ToolbarState.ProfileAuthorized -> {
                    qrCode.isGone = true
                    tvName.isVisible = true
                    tvWallet.isVisible = true
                    ivWallet.isVisible = true
                    ivAvatar.isVisible = true
                }
                ToolbarState.ProfileUnauthorized, ToolbarState.Unknown -> {
                    qrCode.isGone = true
                    toolbarLogo.isVisible = true
                }
                ToolbarState.Other -> {
                    qrCode.isGone = true
                }
            }
        }
    }

    fun setProfileWalletAmount(value: String?) {
        binding.tvWallet.text = value
    }

    fun setProfileName(value: String?) {
        binding.tvName.text = value
    }

    /**
     * Null hides the code; a value shows it and replaces the click listener so the dialog opens
     * with that value.
     */
    fun setQrCode(qrCode: String?) {
        if (qrCode != null) {
            with(binding.qrCode) {
                isVisible = true
                setThrottleOnClickListener { showQrCodeDialog(qrCode) }
            }
        } else {
            binding.qrCode.isGone = true
        }
    }

    fun showQrCodeDialogFromProfile() {
        // The dialog opens with whatever QR string the view model returns.
        viewModel.getQRProfile {
            showQrCodeDialog(it)
        }
    }

    private fun showQrCodeDialog(qr: String) {
        QRCodeBottomSheetDialog(qr).show(
            supportFragmentManager,
            "QRCodeBottomSheet"
        )
    }

    /**
     * The URL is passed as given together with a placeholder resource and a corner radius of 12.
     */
    fun setProfileAvatar(avatarUrl: String?) {
        imageHelper.displayImageRounded(
            url = avatarUrl,
            placeHolderId = R.drawable.ic_main_avatar_placeholder,
            imageView = binding.ivAvatar,
            radius = 12
        )
    }

    fun setWalletCallback(l: View.OnClickListener) {
        binding.tvWallet.setOnClickListener(l)
        binding.ivWallet.setOnClickListener(l)
    }

    fun selectTabByItem(item: ItemBottomMenu) {
        selectTabById(item.itemId)
    }

    fun hideBottomBar() {
        binding.bottomNavigation.isGone = true
    }

    /**
     * Only the bottom padding is reset to zero; left, top and right are kept, so after
     * removeBottomBarMargins they stay zero.
     */
    fun showBottomBar() {
        binding.bottomNavigation.isVisible = true
        binding.bottomNavigation.setPadding(
            binding.bottomNavigation.paddingLeft,
            binding.bottomNavigation.paddingTop,
            binding.bottomNavigation.paddingRight,
            0
        )
    }

    fun hideSnackbar() {
        binding.snackbar.isGone = true
    }

    fun showSnackbar() {
        binding.snackbar.isVisible = true
    }

    fun setDefaultState() {
        // Re-installs the toolbar as support action bar before showing toolbar and bottom bar.
        setSupportActionBar(binding.toolbar)
        showToolbar()
        showBottomBar()
    }

    fun removeBottomBarMargins() {
        binding.bottomNavigation.setPadding(0, 0, 0, 0)
    }

    /**
     * Enables or disables all five bar items together.
     */
    fun setEnabledBottomBar(isEnable: Boolean) {
        val bottomBar = binding.bottomNavigation.menu
        bottomBar.findItem(R.id.action_my_rolf).isEnabled = isEnable
        bottomBar.findItem(R.id.action_catalogue).isEnabled = isEnable
        bottomBar.findItem(R.id.action_service).isEnabled = isEnable
        bottomBar.findItem(R.id.action_chat).isEnabled = isEnable
        bottomBar.findItem(R.id.action_profile).isEnabled = isEnable
    }

    fun showDestination(destinations: Destinations) {
        // backTo(null) returns the current tab's router to its root before the destination is
        // applied.
        getSelectedTabFragment()?.router?.backTo(null)
        handleDestination(destinations)
        updateBackStackChangeListener()
    }

    /**
     * Pops the whole activity back stack, then reselects the tab the bar marks as selected; if
     * that tab is still visible, selectTab only calls its onReselect.
     */
    fun resetFragment() {
        clearAllTabFragments()
        selectCurrentTab()
        updateBackStackChangeListener()
    }

    private fun selectCurrentTab() {
        val currentTab = ItemBottomMenu.getItemBottomMenuById(binding.bottomNavigation.selectedItemId)
        selectTabByItem(currentTab)
    }

    private fun clearAllTabFragments() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun checkFrameRateMonitor() {
        getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // The monitor is bound to the frame-rate view, and the view starts hidden.
        frameTimeMonitor = FrameTimeMonitor(binding.frameRateView)
        binding.frameRateView.isVisible = false
    }

    override fun refreshBadge() {
        // Each refresh uses a new observer tied to the chat item.
        getUnreadChatMessagesCount.execute(BadgeCountObserver(R.id.action_chat), null)
    }

    override fun incrementBadge(notification: NotificationData) {
        // Only chat notifications raise the chat badge, and only while another tab is selected.
        if (notification != null && notification.isChatType() &&
            binding.bottomNavigation.selectedItemId != R.id.action_chat
        ) {
            badgeController.updateIncBadge(R.id.action_chat)
        }
    }

    /**
     * Reconciles one bar item with a fetched count; which is the menu item id.
     */
    private inner class BadgeCountObserver(private val which: Int) : DisposableSingleObserver<Int>() {

        override fun onSuccess(count: Int) {
            // The old badge is always removed first. It is re-added for the chat item only when
            // chat is not selected, or for the home item only when signed in; && binds tighter
            // than ||. For example, a count of 3 while on the chat tab just removes the badge.
            badgeController.removeBadge(which)
            if (binding.bottomNavigation.selectedItemId != R.id.action_chat && which == R.id.action_chat ||
                authStorage.isUserAuthorized() && which == R.id.action_my_rolf
            ) {
                badgeController.addBadge(which, count)
            }
        }

        /**
         * Errors are ignored, and any badge already shown stays.
         */
        override fun onError(error: Throwable) { }
    }

    internal fun openAppStore() {
        // Opens the Play Store app first; if no activity can handle the market URI, the same
        // listing opens as a web page.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=ru.cylatra.rolf")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ru.cylatra.rolf")
                )
            )
        }
    }
}
