// Stand-in for the Mindbox SDK facade (cloud.mindbox:mobile-sdk, not served). There is no server:
// operations are validated and kept in memory, the device UUID is made once and kept in shared
// preferences, push tokens and clicks are kept in memory, and a push is handled as a Mindbox push
// only when its data carries Mindbox's "uniqueKey" (other payloads answer false).
package cloud.mindbox.mobile_sdk

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cloud.mindbox.mobile_sdk.inapp.presentation.InAppCallback
import cloud.mindbox.mobile_sdk.models.MindboxError
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object Mindbox {
    private const val TAG = "Mindbox"
    private const val PREFS = "mindbox_preferences"
    private const val KEY_DEVICE_UUID = "device_uuid"
    private const val EXTRA_UNIQ_PUSH_KEY = "uniq_push_key"
    private const val EXTRA_PUSH_URL = "push_url"
    private const val EXTRA_PUSH_PAYLOAD = "push_payload"

    /** An operation as it was handed to the SDK. */
    private class Operation(val systemName: String, val bodyJson: String, val sync: Boolean)

    private val lock = Any()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Volatile
    private var configuration: MindboxConfiguration? = null

    @Volatile
    private var pushServices: List<MindboxPushService> = emptyList()
    private var deviceUuid: String? = null
    private val uuidSubscriptions = LinkedHashMap<String, (String) -> Unit>()
    private val pushTokens = ConcurrentHashMap<String, String>()
    private val clickedPushKeys = CopyOnWriteArrayList<String>()

    @Volatile
    private var inAppCallback: InAppCallback? = null

    @Volatile
    private var notificationsEnabled: Boolean? = null

    /** Every operation accepted so far, oldest first. */
    private val operations = CopyOnWriteArrayList<Operation>()

    fun init(
        context: Context,
        configuration: MindboxConfiguration,
        pushServices: List<MindboxPushService>,
    ) {
        initPushServices(context, pushServices)
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val waiting: List<(String) -> Unit>
        val uuid: String
        synchronized(lock) {
            this.configuration = configuration
            uuid = deviceUuid ?: prefs.getString(KEY_DEVICE_UUID, null)
                ?: UUID.randomUUID().toString().also {
                    prefs.edit().putString(KEY_DEVICE_UUID, it).apply()
                }
            deviceUuid = uuid
            waiting = uuidSubscriptions.values.toList()
            uuidSubscriptions.clear()
        }
        waiting.forEach { it(uuid) }
    }

    fun initPushServices(context: Context, pushServices: List<MindboxPushService>) {
        this.pushServices = pushServices.toList()
    }

    /**
     * Hands the device UUID to [subscription] once it is known (at once after [init], otherwise
     * when init runs). Returns the subscription id.
     */
    fun subscribeDeviceUuid(subscription: (String) -> Unit): String {
        val id = UUID.randomUUID().toString()
        val uuid = synchronized(lock) {
            deviceUuid ?: run {
                uuidSubscriptions[id] = subscription
                null
            }
        }
        uuid?.let(subscription)
        return id
    }

    fun updatePushToken(context: Context, token: String, pushService: MindboxPushService) {
        pushTokens[pushService.tag] = token
    }

    fun registerInAppCallback(inAppCallback: InAppCallback) {
        this.inAppCallback = inAppCallback
    }

    fun updateNotificationPermissionStatus(context: Context) {
        notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun executeAsyncOperation(context: Context, operationSystemName: String, operationBodyJson: String) {
        val error = validate(operationBodyJson)
        if (error != null) {
            Log.w(TAG, "Operation $operationSystemName dropped: $error")
            return
        }
        operations.add(Operation(operationSystemName, operationBodyJson, sync = false))
    }

    fun executeSyncOperation(
        context: Context,
        operationSystemName: String,
        operationBodyJson: String,
        onSuccess: (String) -> Unit,
        onError: (MindboxError) -> Unit,
    ) {
        if (configuration == null) {
            mainHandler.post { onError(MindboxError.Unknown(IllegalStateException("Mindbox is not initialized"))) }
            return
        }
        val error = validate(operationBodyJson)
        if (error != null) {
            mainHandler.post { onError(error) }
            return
        }
        operations.add(Operation(operationSystemName, operationBodyJson, sync = true))
        // The success callback always gets this fixed body {"status":"Success"}, whatever the
        // operation, unlike the Mindbox SDK, which hands on the response body its server sent
        // back.
        val response = JSONObject().put("status", "Success").toString()
        mainHandler.post { onSuccess(response) }
    }

    /**
     * Shows a Mindbox push (one whose data has "uniqueKey") and answers true; answers false for any
     * other message, which the caller then handles itself.
     */
    fun handleRemoteMessage(
        context: Context,
        message: Any?,
        channelId: String,
        channelName: String,
        pushSmallIcon: Int,
        defaultActivity: Class<out Activity>,
        channelDescription: String? = null,
    ): Boolean {
        val data = pushServices.firstNotNullOfOrNull { it.remoteMessageData(message) } ?: return false
        val uniqueKey = data["uniqueKey"] ?: return false

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = channelDescription
            manager.createNotificationChannel(channel)
        }
        val title = data["title"]
        val text = data["message"]
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(pushSmallIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setContentIntent(
                clickIntent(context, defaultActivity, uniqueKey, data["clickUrl"], data["payload"], 0)
            )
        try {
            val buttons = data["buttons"]?.takeIf { it.isNotBlank() }?.let { JSONArray(it) }
            for (index in 0 until (buttons?.length() ?: 0)) {
                val button = buttons!!.getJSONObject(index)
                builder.addAction(
                    0,
                    button.optString("text"),
                    clickIntent(
                        context,
                        defaultActivity,
                        uniqueKey,
                        button.optString("url").ifBlank { null },
                        data["payload"],
                        index + 1,
                    )
                )
            }
        } catch (e: JSONException) {
            Log.w(TAG, "Push $uniqueKey has unreadable buttons", e)
        }
        manager.notify(uniqueKey.hashCode(), builder.build())
        return true
    }

    /** The payload of the Mindbox push whose notification opened [intent], or null. */
    fun getPayloadFromPushIntent(intent: Intent?): String? = intent?.getStringExtra(EXTRA_PUSH_PAYLOAD)

    /** Records a click on a Mindbox push notification; answers false for other intents. */
    fun onPushClicked(context: Context, intent: Intent): Boolean {
        val uniqueKey = intent.getStringExtra(EXTRA_UNIQ_PUSH_KEY) ?: return false
        clickedPushKeys.add(uniqueKey)
        return true
    }

    private fun validate(bodyJson: String): MindboxError? = try {
        if (bodyJson.isNotBlank()) JSONObject(bodyJson)
        null
    } catch (e: JSONException) {
        MindboxError.Validation(e.message ?: "Invalid operation body")
    }

    private fun clickIntent(
        context: Context,
        activity: Class<out Activity>,
        uniqueKey: String,
        url: String?,
        payload: String?,
        requestOffset: Int,
    ): PendingIntent {
        val intent = Intent(context, activity)
            .putExtra(EXTRA_UNIQ_PUSH_KEY, uniqueKey)
            .putExtra(EXTRA_PUSH_URL, url)
            .putExtra(EXTRA_PUSH_PAYLOAD, payload)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(
            context,
            uniqueKey.hashCode() + requestOffset,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
