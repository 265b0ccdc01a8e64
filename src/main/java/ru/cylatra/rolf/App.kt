/*
 * Application class that Android creates before any activity; it sets up process-wide services and
 * holds shared static state. onCreate installs the crash handler first, then emoji fonts, the UI
 * watchdog, Crashlytics, push, analytics, maps, attribution, the lifecycle observer and several
 * SDKs, in that order. Some of these steps run only in the main process, as decided by
 * isMainProcess. The companion object holds values that other classes read and write, including
 * INSTANCE, which onCreate assigns. Badge calls go to the last registered
 * NotificationBadgeController and do nothing while none is set.
 */
package ru.cylatra.rolf

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.ProcessLifecycleOwner
import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mindbox_huawei.MindboxHuawei
import cloud.mindbox.mobile_sdk.Mindbox
import cloud.mindbox.mobile_sdk.MindboxConfiguration
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galvevo.sdk.GalveVoManager
import com.onesignal.OneSignal
import com.vk.api.sdk.VK
import com.vk.api.sdk.VKTokenExpiredHandler
import com.yandex.mapkit.MapKitFactory
import dagger.hilt.android.HiltAndroidApp
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.cylatra.rolf.catalogue.favorite.SearchesManager
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.launcher.badge.NotificationBadgeController
import ru.cylatra.rolf.main.api.responses.data.LinksConfigResponse
import ru.cylatra.rolf.main.api.responses.data.LinksLegacyConfigResponse
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.model.SettingsContent
import ru.cylatra.rolf.main.persistance.CatalogueCarFilterDao
import ru.cylatra.rolf.main.persistance.OnboardingVersionDao
import ru.cylatra.rolf.utils.GlobalExceptionHandler
import ru.cylatra.rolf.utils.UiThreadWatchdog
import ru.cylatra.rolf.utils.notification.RolfNotificationOpenedHandler
import ru.cylatra.rolf.utils.observer.AppStateObserver
import ru.uxfeedback.pub.sdk.UxFeedback
import sbp.payments.sdk.SBP
import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Static state shared across the process; it lives only as long as the process and is not
     * persisted, so it resets on restart.
     */
    companion object {
        const val PREF_LOCATION = "pref-location"

        var postAuthLink: String? = null
        var isContinueLoading = false
        /**
         * Assigned in onCreate after the Firebase step; null before that point.
         */
        var INSTANCE: App? = null
        /**
         * onCreate resets both deeplink counters to zero each time the process starts.
         */
        var tryDeeplinkService: Int = 0
        var tryDeeplinkHome: Int = 0

        var linksConfig: LinksLegacyConfigResponse? = null
        var linksConfigV2: LinksConfigResponse? = null
        val globalVisibleState = mutableSetOf<SettingsContent>()

        /**
         * Filled asynchronously by the Mindbox device UUID callback in initializeMindbox; empty
         * until that callback fires.
         */
        var uuidMindBox: String = ""

        val searchesManager = SearchesManager()

        // Флаг инициализации MapKit
        private val _mapKitInitialized = MutableStateFlow(false)
        /**
         * Read-only view of the MapKit flag. It turns true only after MapKitFactory.initialize
         * succeeds in the main process, so collectors can wait for it before using MapKit.
         */
        val mapKitInitialized = _mapKitInitialized.asStateFlow()
    }


    @Inject
    lateinit var authStorage: AuthStorage

    @Inject
    lateinit var onboardingVersionDao: OnboardingVersionDao

    @Inject
    lateinit var catalogueCarFilterDao: CatalogueCarFilterDao

    @Inject
    lateinit var appStore: AppStore

    @Inject
    lateinit var user: ChatUser

    @Inject
    lateinit var chatUser: ChatUser

    /**
     * Not injected; it is set and cleared from outside through setBadgeController and
     * clearBadgeController, and each badge call is a no-op while it is null.
     */
    private var notificationBadgeController: NotificationBadgeController? = null

    @Inject
    lateinit var appsflyer: AppsFlyerLib

    @Inject
    lateinit var appStateObserver: AppStateObserver



    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Installed before any other SDK so that exceptions thrown during the rest of setup reach
        // GlobalExceptionHandler, which is given the previous default handler to chain to.
        setUncaughtHandler()
        tryDeeplinkService = 0
        tryDeeplinkHome = 0
        initEmoji()
        if (isMainProcess()) {
            UiThreadWatchdog.installOnce(this)
        }
        // If initialization throws, the same two calls are tried once more; a second failure is
        // only logged, and startup continues without Crashlytics.
        try {
            FirebaseApp.initializeApp(this)
            FirebaseCrashlytics.getInstance().apply {
                isCrashlyticsCollectionEnabled = true
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to initialize Firebase Crashlytics")
            try {
                FirebaseApp.initializeApp(this)
                FirebaseCrashlytics.getInstance().apply {
                    isCrashlyticsCollectionEnabled = true
                }
            } catch (retryException: Exception) {
                Timber.e(retryException, "Failed to initialize Firebase Crashlytics on retry")
            }
        }
        INSTANCE = this
        initOneSignal()
        VK.addTokenExpiredHandler(
            object : VKTokenExpiredHandler {
                override fun onTokenExpired() {
                }
            }
        )
        initMetrica()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Инициализируем MapKit только в основном процессе
        if (isMainProcess()) {
            initMapKit()
        }

        // Checks that Hilt set the field, so AppsFlyer init and start are skipped instead of
        // throwing UninitializedPropertyAccessException.
        if (::appsflyer.isInitialized) {
            appsflyer.init(getString(R.string.af_dev_key), null, this)
            appsflyer.start(this)
        }
        setLifecycleObserver()
        Timber.d(if (::chatUser.isInitialized) chatUser.id() else null)
        // Runs in a new coroutine on the Default dispatcher with no owning scope, so onCreate does
        // not wait for it and the SDK may finish after activities start. A missing chat user id
        // becomes an empty string.
        CoroutineScope(Dispatchers.Default).launch {
            GalveVoManager.initSDK(applicationContext)
            val userId = if (::chatUser.isInitialized) chatUser.id() else null
            GalveVoManager.Builder()
                .userId(userId ?: "")
                .apply {
                    if (!"prod".contains("prod")) {
                        testKey(getString(R.string.galvevo_test_key))
                    }
                }
                .create()
        }
        // Инициализируем Mindbox SDK
        initializeMindbox()

        SBP.init(this)

        initUxFeedback()
    }


    /**
     * Инициализация Yandex MapKit SDK
     * Должна вызываться только в основном процессе
     */
    private fun initMapKit() {
        // Repeats the caller's main-process check so the method stays correct if called from
        // elsewhere; a secondary process only logs its name.
        if (!isMainProcess()) {
            Timber.w("Skip MapKit init in non-main process: ${resolveProcessName()}")
            return
        }

        try {
            // The API key is set before initialize. If either call throws, the flag stays false
            // and the error is logged.
            MapKitFactory.setApiKey(getString(R.string.yandex_mapkit_api_key))
            Timber.d("MapKit API key set successfully")

            MapKitFactory.initialize(this)
            _mapKitInitialized.value = true
            Timber.d("MapKit initialized successfully")
        } catch (e: Exception) {
            Timber.e(e, "Failed to initialize MapKit")
        }
    }


    private fun setUncaughtHandler() {
        // Keeps the current default handler so GlobalExceptionHandler can pass exceptions on to
        // it.
        val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(GlobalExceptionHandler(this, currentHandler))
    }
    /**
     * Инициализация Mindbox SDK
     */
    private fun initializeMindbox() {
        val configuration = MindboxConfiguration.Builder(
            applicationContext,
            "api.mindbox.ru",
            "YOUR_MINDBOX_ENDPOINT_ID"
        )
            .shouldCreateCustomer(true)
            .subscribeCustomerIfCreated(true)
            .build()

        // Push providers are registered before Mindbox.init, using the same Firebase and Huawei
        // list.
        Mindbox.initPushServices(applicationContext, listOf(
            MindboxFirebase,
            MindboxHuawei
        ))

        Mindbox.init(
            this@App,
            configuration,
            listOf(
                MindboxFirebase,
                MindboxHuawei
            )
        )
        // Each callback stores the device UUID in the companion field, replacing any earlier
        // value.
        Mindbox.subscribeDeviceUuid {
            uuidMindBox = it
        }
    }

    private fun initOneSignal() {
        // Any Throwable, errors included, is swallowed, so a OneSignal failure does not stop
        // startup.
        try {
            OneSignal.initWithContext(this)

            OneSignal.setAppId(getString(R.string.onesignal_app_id))
            OneSignal.setNotificationOpenedHandler(RolfNotificationOpenedHandler(this))
            // With false, OneSignal is asked to keep the device subscribed when the user disables
            // notifications.
            OneSignal.unsubscribeWhenNotificationsAreDisabled(false)
        } catch (e: Throwable) {
            // Fail silently
        }
    }

    private fun initEmoji() {
        // Requests the emoji font from the Google Play services font provider, checked against the
        // certificate array resource. setReplaceAll makes EmojiCompat draw every emoji with this
        // font, not only those the system cannot render.
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        val config = FontRequestEmojiCompatConfig(this, fontRequest)
            .setReplaceAll(true)
        EmojiCompat.init(config)
    }

    private fun initMetrica() {
        // Location tracking is turned off in the config and again after activation.
        val config = AppMetricaConfig.newConfigBuilder(getString(R.string.yandex_metrica_api_key))
            .withLocationTracking(false)
            .build()
        AppMetrica.activate(applicationContext, config)
        AppMetrica.enableActivityAutoTracking(this)
        // Uses AppMetrica's own device UUID as the user profile id.
        AppMetrica.setUserProfileID(AppMetrica.getUuid(this))
        AppMetrica.setLocationTracking(false)
    }

    private fun initUxFeedback() {
        try {
            val appId = getString(R.string.ux_feedback_app_id)
            UxFeedback.setup(this, appId)
            Timber.d("UxFeedback init success")
        } catch (e: Exception) {
            // The exception is not passed to Timber, so only the message is logged.
            Timber.e("UxFeedback init error")
        }
    }

    fun setBadgeController(controller: NotificationBadgeController?) {
        notificationBadgeController = controller
    }

    fun clearBadgeController() {
        notificationBadgeController = null
    }

    fun addBadge(notification: NotificationData?) {
        // A null notification or an unset controller leaves the badge unchanged.
        notification?.let { notificationBadgeController?.incrementBadge(it) }
    }

    fun dropBadges() {
        notificationBadgeController?.removeMyRolfBadge()
    }

    fun clearLocationPref() {
        // Skips the removal when appStore has not been injected.
        if (::appStore.isInitialized) {
            appStore.remove(PREF_LOCATION)
        }
    }

    private fun setLifecycleObserver() {
        // The observer is added only in the main process and only when it was injected.
        if (!isMainProcess()) return
        if (::appStateObserver.isInitialized){
            ProcessLifecycleOwner.get().lifecycle.addObserver(appStateObserver)
        }
    }


    private fun isMainProcess(): Boolean {
        val processName = resolveProcessName()
        // A null or blank name counts as not main. Only the process whose name equals the package
        // name is main; for example, "ru.cylatra.rolf:remote" differs from "ru.cylatra.rolf" and
        // returns false.
        return !processName.isNullOrBlank() && processName == packageName
    }

    private fun resolveProcessName(): String? {
        // On API 28 and above the framework returns the name directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }

        val pid = Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val processes = manager?.runningAppProcesses
        // Older versions look for the current pid among running app processes; the manager or the
        // list may be null, which gives null here.
        val processName = processes?.firstOrNull { it.pid == pid }?.processName
        if (!processName.isNullOrBlank()) {
            return processName
        }
        // Запасной вариант: имя процесса из /proc/<pid>/cmdline
        return runCatching {
            // cmdline holds NUL-separated arguments, and the first one is the process name; an
            // empty result or a read failure returns null.
            File("/proc/$pid/cmdline").readText()
                .substringBefore('\u0000')
                .trim()
                .ifEmpty { null }
        }.getOrNull()
    }
}
