/*
 * Decides whether and how to ask the user to turn on notifications, and publishes the decision to
 * collectors of isShowNotifications. Each updateIsShowNotifications call computes a fresh
 * ShowNotificationRequestState from the system notification setting, the POST_NOTIFICATIONS
 * permission and a timestamp read from AppStore.
 */
package ru.cylatra.rolf.core.notifications

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.joda.time.Duration
import ru.cylatra.rolf.core.storage.AppStore

@Singleton
class ShowNotificationsFlow @Inject constructor(
    private val appStore: AppStore,
) {
    /**
     * With no replay, a state emitted while nobody collects is lost, and emit suspends until the
     * current collectors take it.
     */
    private val mIsShowNotifications = MutableSharedFlow<ShowNotificationRequestState>()
    val isShowNotifications: SharedFlow<ShowNotificationRequestState> = mIsShowNotifications.asSharedFlow()

    suspend fun updateIsShowNotifications(activity: Activity) {
        mIsShowNotifications.emit(activity.getShowNotificationRequestState())
    }

    // тут используем activity для проверок о показе уведомлений
    private fun Activity.getShowNotificationRequestState(): ShowNotificationRequestState {
        val currentTimestamp = System.currentTimeMillis()
        val timestampFromStore = appStore.getLong("ru.cylatra.rolf.enable-notification-timestamp", 0)
        val time = Duration(timestampFromStore, currentTimestamp)

        val isNotificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        val isApi33 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

        // && binds tighter than ||: there is no request when notifications are already enabled, or
        // when a stored timestamp is under 5 whole days old. For example, a value stored 4.9 days
        // ago gives standardDays 4 and NO_REQUEST. A stored 0 skips the age check.
        return if (timestampFromStore != 0L && time.standardDays < 5 || isNotificationEnabled) {
            ShowNotificationRequestState.NO_REQUEST
        } else {
            // True only on API 33 and above with POST_NOTIFICATIONS currently denied. Below API 33
            // it is always false, which leads to SHOW_CUSTOM_REQUEST.
            val isNotificationPermissionGranted = isApi33 &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED

            if (isNotificationPermissionGranted) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    ShowNotificationRequestState.SHOW_CUSTOM_REQUEST
                } else {
                    ShowNotificationRequestState.SHOW_NOTIFICATION_PERMISSION_REQUEST
                }
            } else ShowNotificationRequestState.SHOW_CUSTOM_REQUEST
        }
    }
}
