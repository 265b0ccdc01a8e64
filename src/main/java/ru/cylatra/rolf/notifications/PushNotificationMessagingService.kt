/*
 * Receives Firebase Cloud Messaging pushes and turns each into a system notification or passes it
 * to the Mindbox SDK. onMessageReceived first offers the message to Mindbox; if Mindbox does not
 * take it, a JSON "payload" field is parsed with Gson into NotificationData, which triggers a chat
 * refresh for chat types, a history record and a notification that opens LauncherActivity with
 * that data attached. Without a parsable payload, the "type" field is mapped by pushDataToDeepLink
 * to a Deeplink, and the notification opens that deeplink's PendingIntent. sendNotification posts
 * a plain text notification when the data has a "message" field, and otherwise one built by
 * createNotification, optionally with an image loaded through Glide. Gson is created in onCreate,
 * and the coroutine scope used for the chat refresh is cancelled in onDestroy.
 */
package ru.cylatra.rolf.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Parcelable

import androidx.core.app.NotificationCompat

import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.Mindbox

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.ChatRefreshEvent
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.debug_menu.DebugPushHistoryRepository
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.notifications.model.PushMindboxButton

import timber.log.Timber

@AndroidEntryPoint
class PushNotificationMessagingService : Hilt_PushNotificationMessagingService() {

    @Inject
    lateinit var debugPushHistoryRepository: DebugPushHistoryRepository

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and
     * Dispatchers.IO keeps the chat refresh off the main thread that delivers messages.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private fun isAllowedShowPush(pushSourceEnvironment: String?): Boolean {
        return true
    }

    /**
     * For serviceScope the Job in the context is the SupervisorJob, so cancelling it stops every
     * coroutine launched from the scope that is still running.
     */
    private fun cancel(scope: CoroutineScope) {
        val job: Job? = scope.coroutineContext[Job]
        job?.cancel()
    }

    @Inject
    lateinit var chatRefreshEvent: ChatRefreshEvent

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super.onDestroy ends any chat refresh still in flight once the service
        // is torn down.
        cancel(serviceScope)
    }

    // новый пуш-токен передаётся в Mindbox
    override fun onNewToken(token: String) {
        // Passing MindboxFirebase tells the SDK the token comes from Firebase messaging.
        Mindbox.updatePushToken(applicationContext, token, MindboxFirebase)
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Utils.showChannelToast("FCM Push: Входящее уведомление", this)

        // Both App counters are reset to 0 on every incoming message, before Mindbox or this class
        // handles it.
        App.tryDeeplinkHome = 0
        App.tryDeeplinkService = 0

        val channelId: String = applicationContext.getString(R.string.default_notification_channel_id)
        val channelName: String = applicationContext.getString(R.string.app_name)

        // When Mindbox recognises the message as its own push it shows the notification itself and
        // returns true, so nothing below runs for it.
        if (Mindbox.handleRemoteMessage(applicationContext, remoteMessage, channelId, channelName, R.mipmap.ic_launcher, LauncherActivity::class.java)) {
            return
        }

        // A null result means the payload was missing, blank or unparsable; such messages take the
        // deeplink path in the else branch.
        val notification = createNotificationData(remoteMessage)
        if (notification != null) {
            if (!isAllowedShowPush(notification.pushsourceID)) return

            // Обработка сообщений чата - уведомляем ChatRefreshEvent
            if (notification.isChatType()) {
                Timber.d("PUSH: Chat message received, notifying ChatRefreshEvent")
                // The refresh runs on the IO scope so the callback returns at once, and the
                // try/catch logs any failure instead of letting it reach the scope.
                serviceScope.launch {
                    try {
                        chatRefreshEvent.notifyNewMessage()
                    } catch (e: Exception) {
                        Timber.e(e, "PUSH: Failed to notify chat refresh")
                    }
                }
            }

            // The history keeps the raw data "message" when present and falls back to the parsed
            // content, together with the unparsed payload string.
            val rawMessage = remoteMessage.data["message"] as String?
            val recordedMessage = rawMessage ?: notification.content
            recordPushInHistory(
                notificationData = notification,
                message = recordedMessage,
                rawPayload = remoteMessage.data["payload"]
            )
            // If the data also has a "message" field, sendNotification shows that text under the
            // fixed app title and ignores the Mindbox title and content passed here.
            sendNotification(this, remoteMessage.data, createPendingIntent(notification), mindboxMessage = notification.content, mindboxTitle = notification.title ?: getString(R.string.rolf_uppercase))
        } else {
            // If "type" is missing, toString() on null yields the text "null" rather than failing.
            // A known "type" opens its own screen; any other is handed on as a Mindbox push.
            val deepLink = pushDataToDeepLink(remoteMessage) ?: Deeplink.MindboxPush(remoteMessage.data["type"].toString())
            // A null PendingIntent from the deeplink means no notification is posted for this
            // message.
            deepLink.pendingIntent(this)?.let { pendingIntent ->
                sendNotification(context = this, data = remoteMessage.data, pendingIntent = pendingIntent)
            }
        }
    }

    /**
     * Deserialisation errors are logged and turned into null, so a malformed payload falls back to
     * the deeplink path instead of crashing the service.
     */
    private fun createNotificationData(message: RemoteMessage): NotificationData? {
        return try {
            if(!message.data["payload"].isNullOrBlank()) {
                // gson is null only before onCreate has run; the safe call then yields null as
                // well.
                gson?.fromJson(message.data["payload"], NotificationData::class.java)
            }else {
                null
            }
        }catch (e: Exception) {
            Timber.e(e, " $e Failed to deserialize notification data")
            null
        }
    }

    private fun sendNotification(context: Context, data: Map<String, String>?, pendingIntent: PendingIntent, mindboxMessage: String? = null, mindboxTitle: String? = null, imageUrl: String? = null, buttons: Array<PushMindboxButton>? = null) {
        // Two layouts: a data "message" field gives a text notification with the fixed title, and
        // its absence gives one built by createNotification from the Mindbox title and message.
        if (data?.get("message") != null) {
            val textBook = data["message"]
            // A "message" key that is present but blank ends the call with no notification, and
            // does not fall through to the other branch.
            if (textBook.isNullOrBlank()) return

            // The manager is cached in the field only on this branch; the other branch uses a
            // local.
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channelId = context.getString(R.string.default_notification_channel_id)
            // Here the channel name is the id string itself, while the other branch names the same
            // channel with app_name.
            val channelName = channelId

            notificationManager?.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
            // toInt keeps only the low 32 bits of the millisecond clock, so the id may be
            // negative; pushes get distinct ids and do not replace each other unless two arrive in
            // the same millisecond.
            notificationId = System.currentTimeMillis().toInt()

            val builder =
                NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getString(R.string.rolf_uppercase))
                    .setStyle(NotificationCompat.BigTextStyle().bigText(textBook))
                    .setContentText(textBook)
                    .setContentIntent(pendingIntent)
                    .setChannelId(channelId)
                    .setAutoCancel(true)

            notificationManager?.notify(
                notificationId ?: System.currentTimeMillis().toInt(), builder.build()
            )
        } else {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = context.getString(R.string.default_notification_channel_id)
            val channelName = context.getString(R.string.app_name)
            manager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
            notificationId = System.currentTimeMillis().toInt()
            // Glide calls onResourceReady once the bitmap has loaded, and only then is the
            // notification posted; if the load fails, nothing is posted, because only
            // onResourceReady is overridden to notify.
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    manager.notify(notificationId ?: System.currentTimeMillis().toInt(), createNotification(this@PushNotificationMessagingService, channelId, mindboxTitle, mindboxMessage, resource, pendingIntent, buttons).build())
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            // With no image URL the notification is posted at once, without a picture.
            if (imageUrl.isNullOrBlank()) {
                manager.notify(notificationId ?: System.currentTimeMillis().toInt(), createNotification(this, channelId, mindboxTitle, mindboxMessage, pendingIntent = pendingIntent, buttons = buttons).build())
            } else {
                Glide.with(context).asBitmap().load(imageUrl).into(target)
            }
        }
    }

    /**
     * Builds, but does not post, a notification on channel id; a bitmap switches it to a
     * big-picture layout, and each button becomes an action.
     */
    fun createNotification(context: Context, id: String, mindboxTitle: String?, mindboxMessage: String?, bitmap: Bitmap? = null, pendingIntent: PendingIntent?, buttons: Array<PushMindboxButton>? = null): NotificationCompat.Builder {
        val notification = NotificationCompat.Builder(context, id)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(mindboxTitle)
            .setContentText(mindboxMessage)
            .setContentIntent(pendingIntent)
            .setChannelId(id)
            .setAutoCancel(true)
        // Only the last setStyle call takes effect, so the expanded view shows the picture;
        // bigLargeIcon(null) hides the large icon in that expanded view while the collapsed view
        // still shows it.
        if (bitmap != null) {
            val bigTextStyle = NotificationCompat.BigTextStyle().bigText(mindboxMessage)
            notification.setStyle(bigTextStyle).setLargeIcon(bitmap)
            notification.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?))
        } else {
            val bigTextStyle = NotificationCompat.BigTextStyle().bigText(mindboxMessage)
            notification.setStyle(bigTextStyle)
        }
        // Each button opens a MindboxLink carrying the button's URL and its 0-based position, for
        // example the second button gets buttonIndex 1.
        buttons?.forEachIndexed { index, pushMindboxButton ->
            notification.setAutoCancel(true).addAction(
                NotificationCompat.Action.Builder(
                    R.mipmap.ic_launcher,
                    pushMindboxButton.text,
                    Deeplink.MindboxLink(link = pushMindboxButton.url, buttonIndex = index).pendingIntent(this)
                ).build()
            )
        }
        return notification
    }

    /**
     * Maps the data "type" field to a Deeplink, returning null for a missing or unknown type so
     * the caller falls back to a Mindbox push.
     */
    private fun pushDataToDeepLink(message: RemoteMessage) : Deeplink? {
        var deeplinkData: Deeplink? = null

        when(message.data["type"]) {
            "service" -> {
                deeplinkData = Deeplink.ServiceRequest(
                    brandId = message.data["brandId"]?.replace("\u200B", "")?.toIntOrNull(),
                    brand = message.data["brand"]?.replace("\u200B", ""),
                    model = message.data["model"]?.replace("\u200B", ""),
                    year = message.data["year"]?.replace("\u200B", ""),
                    carId = message.data["carId"]?.replace("\u200B", "")?.toIntOrNull(),
                    serviceId = message.data["serviceId"]?.replace("\u200B", "")?.toIntOrNull(),
                    service = message.data["service"]?.replace("\u200B", ""),
                    serviceDepartmentId = message.data["serviceDepartmentId"]?.replace("\u200B", "")?.toIntOrNull(),
                    dcId = message.data["dcId"]?.replace("\u200B", "")?.toIntOrNull(),
                    dcName = message.data["dcName"]?.replace("\u200B", ""),
                    isProfileBrand = message.data["isProfileBrand"]?.replace("\u200B", "")
                )
            }
            "buyout" -> {
                deeplinkData = Deeplink.SaleOffer(
                    brand = message.data["brand"]?.replace("\u200B", ""),
                    model = message.data["model"]?.replace("\u200B", ""),
                    year = message.data["year"]?.replace("\u200B", ""),
                    carId = message.data["carId"]?.replace("\u200B", "")?.toIntOrNull(),
                    dcId = message.data["dcId"]?.replace("\u200B", "")?.toIntOrNull(),
                    dcName = message.data["dcName"]?.replace("\u200B", ""),
                    cityId = message.data["cityId"]?.replace("\u200B", "")?.toIntOrNull()
                )
            }
            "osago" -> {
                deeplinkData = Deeplink.OsagoOld(
                    company = message.data["company"]?.replace("\u200B", ""),
                    series = message.data["series"]?.replace("\u200B", ""),
                    number = message.data["number"]?.replace("\u200B", ""),
                    date = message.data["date"]?.replace("\u200B", ""))
            }
            "personal_account" -> {
                deeplinkData = Deeplink.Profile
            }
            "service_campaigns" -> {
                deeplinkData = Deeplink.Campaigns(carId = message.data["carId"]?.replace("\u200B", "")?.toIntOrNull())
            }
            "service_recommendations" -> {
                deeplinkData = Deeplink.Recommendations(carId = message.data["carId"]?.replace("\u200B", "")?.toIntOrNull())
            }
            "used_car" -> {
                // Car ids for used and new cars are parsed as Long, and the other car ids as Int.
                deeplinkData = Deeplink.UsedCarDetails(carId = message.data["carId"]?.replace("\u200B", "")?.toLongOrNull())
            }
            "new_car" -> {
                deeplinkData = Deeplink.NewCarDetails(carId = message.data["carId"]?.replace("\u200B", "")?.toLongOrNull(), vin = null)
            }
            "edm" -> {
                deeplinkData = Deeplink.Edm
            }
            "32" -> {
                deeplinkData = Deeplink.FastEdm()
            }
            "service_requests" -> {
                deeplinkData = Deeplink.ServiceRequestList
            }
            "registration_EDM" -> {
                deeplinkData = Deeplink.RegistrationEdm
            }
            "kasko" -> {
                deeplinkData = Deeplink.Kasko
            }
            "roadside_assistance" -> {
                deeplinkData = Deeplink.HelpOnRoad
            }
            "towtruck" -> {
                deeplinkData = Deeplink.TowTruck
            }
            "new_service" -> {
                // A missing or non-numeric "pType" gives 0.
                deeplinkData = Deeplink.ServiceRequestNew(
                    mType = message.data["pType"]?.toIntOrNull() ?: 0,
                    message = message.data["pMessage"]
                )
            }
            "36" -> {
                // A missing or non-numeric "internalUserId" gives null.
                deeplinkData = Deeplink.FavoritesService(
                    type = message.data["type"] ?: "36",
                    internalUserId = message.data["internalUserId"]?.toIntOrNull(),
                    content = message.data["content"],
                    objectId = message.data["objectId"],
                    imageUrl = message.data["imageUrl"],
                    hid = message.data["hid"]
                )
            }
            "score_service" -> {
                deeplinkData = Deeplink.ScoreService(hid = message.data["hid"])
            }
            "tire_storage_contracts" -> {
                deeplinkData = Deeplink.TireStorageContracts
            }
            "shorts_open_all" -> {
                deeplinkData = Deeplink.RolfVideos
            }
            "shorts_open" -> {
                deeplinkData = Deeplink.RolfVideoOpen(message.data["video"])
            }
        }

        return deeplinkData
    }

    /**
     * Every call builds the same LauncherActivity intent with its own request code, so each
     * notification keeps its own data. FLAG_IMMUTABLE is required on Android 12+.
     */
    private fun createPendingIntent(notification: NotificationData?): PendingIntent {
        // REORDER_TO_FRONT brings an existing LauncherActivity forward instead of stacking a
        // second one, and NEW_TASK is needed because the intent starts from a service.
        val intent = Intent(this, LauncherActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            if (notification != null) {
                // The cast selects the Parcelable overload of putExtra, under which
                // LauncherActivity can read the data back.
                putExtra("notification-data", notification as Parcelable)
            }
        }

        // FLAG_UPDATE_CURRENT replaces the extras if a PendingIntent with the same request code
        // already exists.
        return PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun shouldPersistPushHistory(): Boolean {
        return !"release".contains("release")
    }

    private fun recordPushInHistory(
        notificationData: NotificationData,
        message: String?,
        rawPayload: String?
    ) {
        if (!shouldPersistPushHistory()) return
        // Any failure while recording is caught and dropped, so the history never stops the
        // notification from being shown.
        runCatching {
            debugPushHistoryRepository.recordPush(
                notification = notificationData,
                message = message,
                rawPayload = rawPayload
            )
        }
    }

    /**
     * Stays null until onCreate, and createNotificationData depends on it being set.
     */
    var gson: Gson? = null
    private var notificationManager: NotificationManager? = null
    /**
     * Shared by all calls, so it holds the id of the most recently posted notification; the image
     * callback reads it only when the bitmap arrives.
     */
    var notificationId: Int? = null

    override fun onCreate() {
        super.onCreate()
        // Created once per service instance and reused for every payload parsed afterwards.
        gson = GsonBuilder().create()
    }
}
