/*
 * Handles Huawei push messages for the app. A new push token is passed to Mindbox. An incoming
 * message has its JSON data decoded into title, text, payload, image URL and a buttons string, and
 * is then offered to Mindbox first. Only when Mindbox's handler returns false does the service
 * build its own notification: the payload becomes a Deeplink tap intent that falls back to the
 * main screen, the image is fetched through Glide, and each button becomes an action. Notification
 * ids come from the current time and are kept in a field that every push handled by this service
 * instance writes.
 */
package ru.cylatra.rolf.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.app.NotificationCompat

import cloud.mindbox.mindbox_huawei.MindboxHuawei
import cloud.mindbox.mobile_sdk.Mindbox

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.notifications.model.PayloadData
import ru.cylatra.rolf.notifications.model.PushData
import ru.cylatra.rolf.notifications.model.PushMindboxButton

class MindboxHmsMessagingService : HmsMessageService() {
    /**
     * Each posted push overwrites this with the current time in milliseconds truncated to Int;
     * Long.toInt keeps only the low 32 bits, so the value can be negative.
     */
    var notificationId: Int? = null
    var notificationManager: NotificationManager? = null

    override fun onNewToken(token: String) {
        // The token is registered with Mindbox under the Huawei provider before the base class
        // sees it.
        Mindbox.updatePushToken(applicationContext, token, MindboxHuawei)
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)

        Utils.showChannelToast("HMS Push: Входящее уведомление", this)

        // Both App counters drop to 0 on every incoming push, before its data is read or handled.
        App.tryDeeplinkHome = 0
        App.tryDeeplinkService = 0

        // A null message or null data skips everything below, including Mindbox's own handling.
        remoteMessage?.data?.let {
            // The push data is a JSON string. A body not matching PushData gives null fields, and
            // Mindbox still handles the push.
            val data = runCatching { Json.decodeFromString<PushData>(it) }.getOrNull()

            val title = data?.title
            val message = data?.message
            val payload = data?.payload
            val imageUrl = data?.imageUrl
            // The buttons field is itself a JSON string holding an array, and it is decoded
            // separately below.
            val payloadData = data?.buttons

            // A null or blank payload leaves this null, and processAsMindboxPush then posts
            // nothing.
            val mindboxPayloadData = if (payload.isNullOrBlank()) {
                null
            } else {
                runCatching { Json.decodeFromString<PayloadData>(payload) }.getOrNull()
            }

            val buttons = if (payloadData.isNullOrBlank()) {
                null
            } else {
                // A malformed array yields null, so the notification is still posted, only without
                // actions.
                runCatching { Json.decodeFromString<Array<PushMindboxButton>>(payloadData) }.getOrNull()
            }

            with(applicationContext) {
                val channelId = getString(R.string.default_notification_channel_id)
                val channelName = getString(R.string.app_name)
                // Mindbox sees the raw message first; the icon and activity arguments are
                // positional after the named ones. The Boolean it returns decides whether the app
                // posts a notification of its own.
                val stickyPush = Mindbox.handleRemoteMessage(
                    applicationContext,
                    remoteMessage,
                    channelId = channelId,
                    channelName = channelName,
                    R.mipmap.ic_launcher,
                    LauncherActivity::class.java
                )

                if (!stickyPush) {
                    processAsMindboxPush(
                        mindboxPayloadData,
                        title,
                        message,
                        imageUrl,
                        buttons
                    )
                }
            }
        }
    }

    /**
     * Builds the tap target for an app-posted push and hands everything to sendNotification.
     * Without payload data nothing is shown, even when a title and message exist.
     */
    private fun processAsMindboxPush(
        payloadData: PayloadData?,
        mindboxTitle: String?,
        mindboxMessage: String?,
        imageUrl: String?,
        buttons: Array<PushMindboxButton>?
    ) {
        payloadData?.let {
            val deeplink = DeeplinkFromPayloadDataParser
                .parseDeeplinkFromPayloadData(
                    payloadData = payloadData,
                    defaultValue = null
                )

            // A payload that parses to no deeplink opens the main screen instead; if neither
            // intent exists, nothing is posted.
            val pendingIntent = deeplink?.pendingIntent(this) ?: Deeplink.Main.pendingIntent(this)

            // Null data sends sendNotification down its title, image and buttons branch.
            pendingIntent?.let { intent ->
                sendNotification(this, null, intent, mindboxMessage, mindboxTitle, imageUrl, buttons)
            }
        }
    }

    /**
     * Posts the notification on the default channel and registers that channel on each call;
     * creating a channel whose id already exists does not reset its importance.
     */
    private fun sendNotification(
        context: Context,
        data: Map<String, String>?,
        pendingIntent: PendingIntent?,
        mindboxMessage: String? = null,
        mindboxTitle: String? = null,
        imageUrl: String? = null,
        buttons: Array<PushMindboxButton>? = null
    ) {
        // Если в переданной карте есть сообщение - показываем простое уведомление с ним
        val message = data?.get("message")
        if (message != null) {
            if (message.isBlank()) {
                return
            }
            val title = "Пример Авто"

            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channelId = context.getString(R.string.default_notification_channel_id)
            val channel = NotificationChannel(
                channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager?.createNotificationChannel(channel)

            notificationId = System.currentTimeMillis().toInt()
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setChannelId(channelId)
                .setAutoCancel(true)

            notificationManager?.notify(notificationId ?: System.currentTimeMillis().toInt(), builder.build())
        } else {
            // This local manager shadows the notificationManager field, which this path leaves
            // untouched.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channelId = context.getString(R.string.default_notification_channel_id)
            val channel = NotificationChannel(
                channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)

            // Every app-posted push gets a fresh id here. Two pushes posted within the same
            // millisecond share an id, and the later one replaces the earlier.
            notificationId = System.currentTimeMillis().toInt()
            val postedId = notificationId

            // Shared by the no-image path and the failed-load path; a null bitmap gives the
            // text-only style.
            fun notifyWithoutPicture() = notificationManager.notify(
                postedId ?: System.currentTimeMillis().toInt(),
                createNotification(
                    this, channelId, mindboxTitle, mindboxMessage, pendingIntent = pendingIntent, buttons = buttons
                ).build()
            )

            // The notification is posted only after Glide delivers the bitmap. A failed load posts
            // it without the picture.
            val glideTarget = object : CustomTarget<Bitmap>() {
                // Runs in Glide's callback once the bitmap is decoded, which can be well after
                // onMessageReceived has returned.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val notification = createNotification(
                        this@MindboxHmsMessagingService,
                        channelId,
                        mindboxTitle,
                        mindboxMessage,
                        resource,
                        pendingIntent,
                        buttons
                    ).build()

                    // The id captured for this push is used, so a later push keeps its own id.
                    notificationManager.notify(
                        postedId ?: System.currentTimeMillis().toInt(),
                        notification
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    notifyWithoutPicture()
                }

                // Nothing is held here to release: the bitmap is only used inside onResourceReady
                // to build the notification.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }

            // With a null or blank URL the push is posted right away, with no Glide request made.
            if (!imageUrl.isNullOrBlank()) {
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(glideTarget)
            } else {
                notifyWithoutPicture()
            }
        }
    }

    /**
     * Builds, without posting, an auto-cancelling notification on the given channel id. It picks a
     * picture or big-text style by whether a bitmap is given and adds one action per button.
     */
    private fun createNotification(
        context: Context,
        id: String,
        mindboxTitle: String?,
        mindboxMessage: String?,
        bitmap: Bitmap? = null,
        pendingIntent: PendingIntent? = null,
        buttons: Array<PushMindboxButton>? = null
    ): NotificationCompat.Builder {
        val notification = NotificationCompat.Builder(context, id)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(mindboxTitle)
            .setContentText(mindboxMessage)
            .setContentIntent(pendingIntent)
            .setChannelId(id)
            .setAutoCancel(true)

        // Only the last setStyle call stays in effect, so with a bitmap the expanded view shows
        // the picture. setLargeIcon shows the bitmap in the collapsed view, and bigLargeIcon(null)
        // hides it once expanded.
        bitmap?.let {
            notification
                .setStyle(NotificationCompat.BigTextStyle().bigText(mindboxMessage))
                .setLargeIcon(bitmap)
            notification.setStyle(
                NotificationCompat
                    .BigPictureStyle()
                    .bigPicture(bitmap)
                    .bigLargeIcon(null as Bitmap?)
            )
        } ?: run {
            notification
                .setStyle(NotificationCompat.BigTextStyle().bigText(mindboxMessage))
        }

        // Each button becomes an action whose intent carries its URL and zero-based position; for
        // example, the second button gets buttonIndex 1. No actions are added for a null array.
        buttons?.forEachIndexed { index, mindboxButton ->
            notification
                .setAutoCancel(true)
                .addAction(
                    NotificationCompat
                        .Action.Builder(
                            R.mipmap.ic_launcher,
                            mindboxButton.text,
                        Deeplink.MindboxLink(
                            link = mindboxButton.url,
                            buttonIndex = index
                        ).pendingIntent(this)
                    )
                        .build()
                )
        }

        return notification
    }
}
