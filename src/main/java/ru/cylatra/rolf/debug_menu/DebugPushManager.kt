/*
 * Builds sample push payloads and shows them as local notifications after a delay.
 * scheduleTestPush picks a generated payload or caller-supplied JSON and parses it into
 * NotificationData. It records the push in history on non-release builds, then posts the display
 * step to a main-thread Handler. showNotification wraps the data and raw JSON in an Intent to
 * LauncherActivity, which opens when the notification is tapped.
 */
package ru.cylatra.rolf.debug_menu

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random
import ru.cylatra.rolf.BuildConfig
import ru.cylatra.rolf.R
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.NotificationData

@Singleton
class DebugPushManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val historyRepository: DebugPushHistoryRepository,
) {
    private val gson = Gson()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Builds the payload as a map, serialises it with Gson and parses that JSON back, so the
     * returned NotificationData matches the returned text. Type 32 gets fixed title and content, a
     * numeric Type and source "debug". Other types get generic text, Type as a string, and
     * ImageUrl and AdditionalTypeId fields.
     */
    fun generatePayload(type: Int): DebugPushPayload {
        // nextInt's upper bound is exclusive, so ids fall in 100000..999998, always six digits.
        val objectId = Random.nextInt(100000, 999999).toString()
        val hid = Random.nextInt(100000, 999999).toString()
        val notificationUuid = UUID.randomUUID().toString()
        val (title, content, payload) =
            if (type == 32) {
                val t = "Быстрое согласие ЭДО"
                val c = "Запрос согласия на ЭДО"
                Triple(
                    t,
                    c,
                    mapOf(
                        "Type" to type,
                        "Title" to t,
                        "Content" to c,
                        "NotificationId" to notificationUuid,
                        "PushsourceID" to "debug",
                        "ObjectId" to objectId,
                        "Hid" to hid,
                    ),
                )
            } else {
                val t = "Debug push type $type"
                val c = "Debug content ${UUID.randomUUID()}"
                Triple(
                    t,
                    c,
                    mapOf(
                        "ObjectId" to objectId,
                        "Hid" to hid,
                        "Title" to t,
                        "ImageUrl" to null,
                        "Type" to type.toString(),
                        "NotificationId" to notificationUuid,
                        "Content" to c,
                        "PushsourceID" to "mw.prod",
                        "AdditionalTypeId" to "ArrivalOfSpareParts",
                    ),
                )
            }
        val json = gson.toJson(payload)
        val notification = gson.fromJson(json, NotificationData::class.java)
        return DebugPushPayload(json, content, notification)
    }

    /**
     * A blank payloadJson uses the generated payload; otherwise the caller's text is kept as is
     * and only parsed. Malformed JSON surfaces as IllegalArgumentException before anything is
     * recorded or scheduled.
     */
    fun scheduleTestPush(type: Int, payloadJson: String, message: String, delaySeconds: Long) {
        val generatedPayload = generatePayload(type)
        val finalJson =
            if (payloadJson.isBlank()) generatedPayload.json else payloadJson
        val finalNotification =
            if (payloadJson.isBlank()) {
                generatedPayload.notificationData
            } else {
                try {
                    gson.fromJson(finalJson, NotificationData::class.java)
                } catch (error: JsonSyntaxException) {
                    throw IllegalArgumentException("Invalid JSON payload: ${error.localizedMessage}", error)
                }
            }
        // A blank message falls back to the generated title format: for example, type 7 gives
        // "Debug push type 7".
        val finalMessage =
            if (message.isBlank()) "Debug push type $type" else message
        // Negative delays are clamped to zero: -5 becomes 0 ms and 3 becomes 3000 ms.
        val delayMillis = TimeUnit.SECONDS.toMillis(delaySeconds.coerceAtLeast(0))
        // History is written at scheduling time, before the notification appears, and only when
        // the build type name does not contain "release".
        if (!BuildConfig.BUILD_TYPE.contains("release"))
            historyRepository.recordPush(finalNotification, finalMessage, finalJson)
        handler.postDelayed({
            showNotification(finalNotification, finalMessage, finalJson)
        }, delayMillis)
    }

    private fun showNotification(
        notificationData: NotificationData,
        message: String,
        payloadJson: String,
    ) {
        val intent =
            Intent(context, LauncherActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                // The cast requires NotificationData to implement Parcelable; otherwise this line
                // throws ClassCastException.
                putExtra("notification-data", notificationData as Parcelable)
                putExtra("push_payload", payloadJson)
            }
        // A random request code gives each push its own PendingIntent, so its extras are not
        // replaced by a later push.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                Random.nextInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = context.getString(R.string.default_notification_channel_id)
        val channel =
            NotificationChannel(
                channelId,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        // Creating the channel before every notify ensures it exists; re-creating an existing id
        // does not reset the user's settings for it.
        notificationManager.createNotificationChannel(channel)
        val notification =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentTitle(
                    notificationData.title
                        ?: context.getString(R.string.rolf_uppercase),
                )
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
        // A random notification id keeps successive debug pushes from replacing one another.
        notificationManager.notify(Random.nextInt(), notification)
    }
}
