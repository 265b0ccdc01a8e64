/*
 * Follows the app-wide lifecycle to send analytics and to set user identities for push and session
 * tools. On create, it ties the OneSignal tag and external id to the chat user, sets the UserX id,
 * and logs a daily-open event. It also resets the stored pause time and empties the maintenance
 * DAO off the main thread. Stop and start pause and resume MapKit once it is initialized. The
 * hasMovedToBackground flag set on stop makes the next start count as a return rather than an open
 * or a first start.
 */
package ru.cylatra.rolf.utils.observer

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.onesignal.OneSignal
import com.yandex.mapkit.MapKitFactory

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pro.userx.UserX

import ru.cylatra.rolf.App
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.persistance.NextMaintenanceClosedDao

class AppStateObserver @Inject constructor(
    private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
    private val appStore: AppStore,
    private val chatUser: ChatUser,
    private val authStorage: AuthStorage,
    private val userStorage: UserStorage,
    private val nextMaintenanceClosedDao: NextMaintenanceClosedDao
) : LifecycleObserver {

    private var hasMovedToBackground = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateApp() {
        OneSignal.sendTag("user", chatUser.id())
        OneSignal.removeExternalUserId()
        OneSignal.setExternalUserId(chatUser.id())
        if (authStorage.isUserAuthorized()) {
            UserX.setUserId(userStorage.getProfile().internalUserId.toString())
        } else {
            analyticsTracker.logEvent(AnalyticsEvent.OpenAppNotAuth)
            // Every unauthorized session reports the same UserX id, "0".
            UserX.setUserId("0")
        }

        // Ежедневное открытие приложения
        if ((appStore.getLong("ru.cylatra.rolf.last-open") / TimeUnit.DAYS.toSeconds(1)) !=
            (System.currentTimeMillis() / 1000) / TimeUnit.DAYS.toSeconds(1)) {
            // Both sides become whole UTC days since the epoch. For example, a stored 172799
            // seconds is day 1 and a current 172800 is day 2, so the event fires once per new
            // calendar day.
            analyticsTracker.logEvent(AnalyticsEvent.DailyAppOpen)
        }
        // Stored in seconds, while TIME_PAUSE holds milliseconds or -1, the value written on
        // create.
        appStore.putLong("ru.cylatra.rolf.last-open", System.currentTimeMillis() / 1000)

        //сброс данных о паузе приложения
        appStore.putLong(TIME_PAUSE, -1)

        // Runs on a new IO scope not tied to any lifecycle, so onCreateApp returns before the
        // clear finishes.
        CoroutineScope(Dispatchers.IO).launch {
            nextMaintenanceClosedDao.clear()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        hasMovedToBackground = true
        analyticsTracker.logEvent(AnalyticsEvent.AppExit)
        appStore.putLong(TIME_PAUSE, System.currentTimeMillis()) // Отслеживание времени паузы приложения
        // Any Throwable from MapKit is ignored, both here and in onMoveFromBackground.
        try {
            if (App.mapKitInitialized.value) {
                MapKitFactory.getInstance().onStop()
            }
        } catch (th: Throwable) {}
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveFromBackground() {
        try {
            if (App.mapKitInitialized.value) {
                MapKitFactory.getInstance().onStart()
            }
        } catch (th: Throwable) {}

        // A start after a stop is a return. Otherwise the stored flag tells whether the app has
        // started before. The first ever start sees false, logs AppFirstStart and sets the flag,
        // and later fresh starts log AppOpen.
        if (hasMovedToBackground) {
            analyticsTracker.logEvent(AnalyticsEvent.AppReturn)
            hasMovedToBackground = false
        } else when (appStore.getBoolean("ru.cylatra.rolf.app_version", false)) {
            true -> analyticsTracker.logEvent(AnalyticsEvent.AppOpen)
            false -> {
                appStore.putBoolean("ru.cylatra.rolf.app_version", true)
                analyticsTracker.logEvent(AnalyticsEvent.AppFirstStart)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyApp() {

    }

    /**
     * True from an ON_STOP until the following ON_START clears it.
     */
    fun isAppBackgrounded(): Boolean {
        return hasMovedToBackground
    }

    companion object {
        const val TIME_PAUSE = "application-time-pause"
    }
}
