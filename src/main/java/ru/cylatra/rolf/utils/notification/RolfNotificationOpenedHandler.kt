/*
 * Opens LauncherActivity when a OneSignal notification is tapped. The notification's additional
 * JSON is parsed into NotificationData with Gson, and a successful result is attached to the
 * intent as an extra. A parse failure is logged and the activity still starts, just without the
 * extra.
 */
package ru.cylatra.rolf.utils.notification

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.NotificationData

import timber.log.Timber

class RolfNotificationOpenedHandler(
    private val context: Context
): OneSignal.OSNotificationOpenedHandler {

    private val gson: Gson = GsonBuilder().create()

    override fun notificationOpened(result: OSNotificationOpenedResult?) {
        val data = try {
            result?.notification?.additionalData?.toString()?.let {
                gson.fromJson(
                    it,
                    NotificationData::class.java
                )
            }
        }catch (e: Exception) {
            Timber.e(e, " $e Failed to deserialize notification data")
            null
        }

        val intent = Intent(context, LauncherActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a Context that may not be an Activity.
            // REORDER_TO_FRONT brings an existing LauncherActivity forward instead of stacking
            // another copy.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        Timber.d("notification data: ${data?.toString()}")
        data?.let { intent.putExtra("notification-data", it as Parcelable) }

        context.startActivity(intent)
    }
}
