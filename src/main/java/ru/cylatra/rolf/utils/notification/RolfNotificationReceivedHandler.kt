/*
 * Handles a remote notification as it arrives. The additional JSON is parsed into
 * NotificationData, and a successful parse is posted to the main thread so App.INSTANCE can add a
 * badge. The event is then completed with a mutable copy of the notification, which hands it back
 * to OneSignal.
 */
package ru.cylatra.rolf.utils.notification

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import ru.cylatra.rolf.App
import ru.cylatra.rolf.main.api.responses.data.NotificationData

class RolfNotificationReceivedHandler : OneSignal.OSRemoteNotificationReceivedHandler {
    private val gson: Gson = GsonBuilder().create()

    override fun remoteNotificationReceived(
        context: Context?,
        osNotification: OSNotificationReceivedEvent?
    ) {
        val data: NotificationData? = osNotification?.notification?.additionalData?.let { jsonObject ->
                try {
                    gson.fromJson(
                        jsonObject.toString(),
                        NotificationData::class.java
                    )
                } catch (e: JsonParseException) {
                    // Malformed JSON only skips the badge update. The event is still completed
                    // below.
                    null
                }
            }

        // Posting moves addBadge onto the main thread, whichever thread calls this method. If data
        // is null, the posted block does nothing.
        Handler(Looper.getMainLooper()).post {
            data?.let {
                App.INSTANCE?.addBadge(it)
            }
        }

        osNotification?.let { event ->
            event.complete(event.notification?.mutableCopy())
        }
    }
}
