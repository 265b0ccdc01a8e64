/*
 * Keeps a single Socket.IO connection to the chat server open for the signed-in user and
 * republishes incoming chat events as a shared flow of ChatEvent. An authorization flow collected
 * at construction drives connecting and tearing down. connect builds a websocket-only socket and
 * registers its lifecycle and message handlers. A successful enterChat reply marks the session
 * ready, starts a periodic ping and pushes the user's contact record to the chat API. The socket
 * and its flags are shared between coroutines and socket callbacks; connectMutex serializes
 * connect and teardown, and the failure paths in the handlers and the ping loop schedule
 * forceReconnect.
 */
package ru.cylatra.rolf.main.domain.repositories

import android.content.Context
import android.widget.Toast

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.EngineIOException

import java.net.URISyntaxException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.OkHttpClient

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.main.api.ChatApi
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.chat_requests.AddContactEmail
import ru.cylatra.rolf.main.api.chat_requests.AddContactFields
import ru.cylatra.rolf.main.api.chat_requests.AddContactPhone
import ru.cylatra.rolf.main.api.chat_requests.AddContactRequest
import ru.cylatra.rolf.main.api.chat_requests.FindContactRequest
import ru.cylatra.rolf.main.api.chat_requests.UpdateContactEmail
import ru.cylatra.rolf.main.api.chat_requests.UpdateContactFields
import ru.cylatra.rolf.main.api.chat_requests.UpdateContactPhone
import ru.cylatra.rolf.main.api.chat_requests.UpdateContactRequest
import ru.cylatra.rolf.main.api.responses.FindContactResponse

import timber.log.Timber

/**
 * Acts as a Repository2 whose run hands out the event stream and whose doOnCompletion tears the
 * connection down; the socket outlives any single collector of run.
 */
class SubscribeChatEvents @Inject constructor(
    private val api: ChatApi,
    private val mainApi: MainApiV3,
    private val authStorage: AuthStorage,
    private val user: ChatUser,
    private val baseUrlConfigHolder: BaseUrlConfigHolder,
    private val context: Context
) : Repository2.NoConverter<ChatEvent, Any?>() {
    /**
     * With replay = 1 a collector that subscribes late immediately receives the latest event, for
     * example Connected, instead of waiting for the next one.
     */
    internal val messages = MutableSharedFlow<ChatEvent>(replay = 1)
    /**
     * Has no dispatcher, so launches run on Dispatchers.Default; cancelling it in doOnCompletion
     * stops the ping loop, pending reconnects and toasts together.
     */
    internal val scope = CoroutineScope(Job())
    
    private var socket: Socket? = null
    private var pingJob: Job? = null
    /**
     * Becomes true only after the server answers enterChat with a success status, not on the raw
     * socket connect.
     */
    private var isConnected: Boolean = false
    /**
     * Set just before socket.connect() and cleared by connect, connect-error and disconnect
     * callbacks and by resetSocket, so callers can tell a handshake is still pending.
     */
    private var isConnecting: Boolean = false
    /**
     * Together with currentUserId, records which user and URL the current socket was created for,
     * letting connect choose between reusing and replacing it.
     */
    private var currentSocketUrl: String? = null
    private var currentUserId: String? = null
    /**
     * Mutex is not reentrant, so nothing holding it may call connect; forceReconnect releases it
     * before calling connect for this reason.
     */
    private val connectMutex = Mutex()
    
    companion object {
        // Application-level ping, separate from the 25-second websocket ping configured on the
        // OkHttp client.
        private const val PING_INTERVAL_MS = 30_000L
        private const val RECONNECT_DELAY_MS = 3_000L
    }
    
    /**
     * Dispatches to Main because callers include socket callbacks and scope coroutines that run
     * off the main thread.
     */
    internal fun showToast(message: String) {
        scope.launch {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Connects when the user becomes authorized and tears down on logout, so logging out and in
     * again goes through connect with the new user id.
     */
    init {
        scope.launch {
            authStorage
                .isUserAuthorizedFlow()
                .collect { isAuthorized ->
                    if (isAuthorized) {
                        delay(500)
                        connect()
                    } else {
                        // Teardown runs under the lock so it cannot interleave with a connect that
                        // is registering handlers on the same socket.
                        connectMutex.withLock {
                            stopPing()
                            resetSocket()
                            isConnected = false
                        }
                    }
                }
        }
    }

    /**
     * connect returns before the handshake finishes; events arrive later through messages, each
     * wrapped as Resource.Success.
     */
    override suspend fun run(params: Any?): Flow<Resource<ChatEvent>> {
        connect()
        return messages.map { Resource.Success(it) }
    }

    /**
     * Runs without the mutex; after scope.cancel() any later reconnect, ensureConnected or toast
     * launch does nothing.
     */
    override val doOnCompletion: () -> Unit
        get() = {
            stopPing()
            resetSocket()
            isConnected = false
            scope.cancel()
        }

    /**
     * Non-suspending entry point for callers without a coroutine.
     */
    fun reconnect() {
        scope.launch {
            forceReconnect()
        }
    }
    
    /**
     * Tears down under the lock, releases it, waits 500 ms, then calls connect, which takes the
     * lock again and builds a fresh socket.
     */
    suspend fun forceReconnect() {
        Timber.d("CHAT forceReconnect called")
        connectMutex.withLock {
            stopPing()
            resetSocket()
            isConnected = false
        }
        delay(500)
        connect()
    }
    
    fun ensureConnected() {
        scope.launch {
            // Skips while isConnecting is true, so repeated calls during a pending handshake do
            // not restart it.
            if ((!isConnected || socket?.connected() != true) && !isConnecting) {
                Timber.d("CHAT ensureConnected: reconnecting (isConnected=$isConnected, socket.connected=${socket?.connected()})")
                forceReconnect()
            } else {
                Timber.d("CHAT ensureConnected: already connected")
            }
        }
    }
    
    /**
     * stopPing first guarantees only one loop runs. Every 30 s it checks the socket; if it is gone
     * or disconnected, it emits Reconnecting and ends the loop.
     */
    private fun startPing() {
        stopPing()
        pingJob = scope.launch {
            while (true) {
                delay(PING_INTERVAL_MS)
                val currentSocket = socket
                if (currentSocket == null || !currentSocket.connected()) {
                    Timber.d("CHAT ping failed - socket not connected, reconnecting...")
                    isConnected = false
                    messages.emit(ChatEvent.Reconnecting)
                    // Launched separately because forceReconnect calls stopPing, which would
                    // cancel this very coroutine before the reconnect completed.
                    scope.launch { forceReconnect() }
                    return@launch
                }
                Timber.d("CHAT ping sent")
                socket?.emit("ping")
            }
        }
    }
    
    private fun stopPing() {
        pingJob?.cancel()
        pingJob = null
    }

    /**
     * Under the lock, decides whether the current socket can stay, then builds a new socket,
     * attaches all handlers and starts connecting; readiness is signalled later by the enterChat
     * handler.
     */
    internal suspend fun connect() {
        connectMutex.withLock {
            val userId = user.id()
            // A webSocketUrl set in BaseUrlConfigHolder takes precedence over the configured chat
            // socket URL.
            val baseUrl = baseUrlConfigHolder.webSocketUrl ?: baseUrlConfigHolder.urlConfigContainer.baseChatSocketUrl
            
            showToast("WS: connect() userId=$userId")
            Timber.d("CHAT connect() userId=${userId}, url=$baseUrl")
            
            // Check if we're already connected to the same user and URL
            if (currentUserId == userId && currentSocketUrl == baseUrl) {
                // Returns early when the session is ready or a handshake is still pending;
                // otherwise the stale socket is dropped and rebuilt below.
                if ((isConnected && socket?.connected() == true) || isConnecting) {
                    showToast("WS: already connected, skip")
                    return@withLock
                }
                // Same user/url but socket not connected - clean up and reconnect
                resetSocket()
            } else {
                // User or URL changed - clean up old socket
                resetSocket()
                currentUserId = userId
                currentSocketUrl = baseUrl
                showToast("WS: user/session changed")
            }
            
            // One client serves as both the HTTP call factory and the websocket factory for the
            // socket.
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .connectTimeout(5, TimeUnit.MINUTES)
                .pingInterval(25, TimeUnit.SECONDS)
                .build()
                
            val options = IO.Options().apply {
                callFactory = okHttpClient
                webSocketFactory = okHttpClient
                // forceNew with multiplex disabled gives each connect its own manager instead of
                // sharing one with an earlier socket to the same URL.
                forceNew = true
                multiplex = false
                
                // Reconnection settings
                reconnection = true
                // The library's own reconnection stays on alongside the explicit forceReconnect
                // calls in the handlers below.
                reconnectionDelay = 1000
                reconnectionDelayMax = 30000
                reconnectionAttempts = Int.MAX_VALUE // Unlimited reconnection attempts
                
                // Connection timeout
                timeout = 120_000
                
                // Websocket transport only
                transports = arrayOf("websocket")
            }

            try {
                showToast("WS: creating socket to $baseUrl")
                // If the URL cannot be parsed, socket stays null and every later socket?. call in
                // this method is skipped.
                socket = IO.socket(baseUrl, options)
            } catch (e: URISyntaxException) {
                showToast("WS: URISyntaxException: ${e.message}")
                e.printStackTrace()
                socket = null
            }
            
            // The raw connect only triggers the enterChat request carrying the user id; the reply
            // handled under enterChat decides readiness.
            socket?.on(Socket.EVENT_CONNECT) {
                isConnecting = false
                showToast("WS: EVENT_CONNECT")
                Timber.d("CHAT EVENT_CONNECT")
                val json = JSONObject().apply {
                    try {
                        put("userId", user.id())
                        put("displayName", "Test")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                showToast("WS: emit enterChat userId=${user.id()}")
                socket?.emit("enterChat", json)
            }
            
            socket?.on(Socket.EVENT_CONNECT_ERROR) { args ->
                isConnecting = false
                // For an EngineIOException the log adds its code, transport and cause; other
                // argument types are logged only by their string.
                val firstArg = args?.firstOrNull()
                val errorMessage = firstArg?.toString() ?: "unknown"
                val errorDetails = if (firstArg is EngineIOException) {
                    "code=${firstArg.code}, transport=${firstArg.transport}, cause=${firstArg.cause}"
                } else {
                    "code=unknown"
                }
                showToast("WS: CONNECT_ERROR: $errorMessage")
                Timber.e("CHAT EVENT_CONNECT_ERROR. userId=$userId, socketUrl=$baseUrl, reason=${errorMessage}, details=${errorDetails}")
                isConnected = false
                // Retries with a full teardown after 3 s, through forceReconnect rather than the
                // library's own retry.
                scope.launch {
                    delay(RECONNECT_DELAY_MS)
                    forceReconnect()
                }
            }
            
            // Only fires for disconnects while handlers are attached; resetSocket calls off()
            // before close(), so a deliberate teardown does not schedule a reconnect here.
            socket?.on(Socket.EVENT_DISCONNECT) { args ->
                isConnecting = false
                isConnected = false
                stopPing()
                val reason = args?.firstOrNull()?.toString() ?: "unknown"
                Timber.d("CHAT EVENT_DISCONNECT. reason=$reason")
                
                // Auto-reconnect on disconnect
                scope.launch {
                    delay(RECONNECT_DELAY_MS)
                    forceReconnect()
                }
            }
            
            socket?.on("enterChat") { args ->
                val argsStr = args?.firstOrNull()?.toString() ?: "null"
                showToast("WS: enterChat response: ${argsStr.take(50)}")
                Timber.d("CHAT enterChat args: $argsStr")
                
                // The reply's first argument is parsed as a JSON object: {"status":"SUCCESS"}
                // counts as success because the comparison ignores case, {"status":"error"} does
                // not, and a missing status makes getString throw, which is caught and treated as
                // failure.
                if (args != null && args.isNotEmpty()) {
                    val isSuccessful = try {
                        val json = JSONObject(args[0].toString())
                        val status = json.getString("status")
                        showToast("WS: enterChat status=$status")
                        status.equals("success", true)
                    } catch (e: JSONException) {
                        showToast("WS: enterChat parse error: ${e.message}")
                        e.printStackTrace()
                        false
                    }
                    if (isSuccessful) {
                        isConnected = true
                        showToast("WS: enterChat SUCCESS")
                        startPing()
                        // Emission and contact sync run in separate coroutines, so a failing or
                        // slow contact request does not delay Connected.
                        scope.launch { messages.emit(ChatEvent.Connected) }
                        scope.launch {
                            try {
                                // findContact yields an existing contact id or null, and
                                // sendContact updates or creates accordingly; any exception,
                                // including the non-null assertion on the phone, ends here in the
                                // log.
                                sendContact(findContact(), details())
                            } catch (e: Exception) {
                                Timber.e(e, "CHAT sendContact failed")
                            }
                        }
                    } else {
                        isConnected = false
                        showToast("WS: enterChat FAILED")
                        scope.launch {
                            delay(RECONNECT_DELAY_MS)
                            forceReconnect()
                        }
                    }
                } else {
                    isConnected = false
                    showToast("WS: enterChat args empty!")
                    scope.launch {
                        delay(RECONNECT_DELAY_MS)
                        forceReconnect()
                    }
                }
            }
            
            // Subscribe to the message events with a single handler
            val messageEventHandler: (Array<out Any?>?) -> Unit = { args ->
                val payload = args?.firstOrNull()?.toString()
                if (payload != null) {
                    // UNDISPATCHED starts the emit right on the socket callback thread, so events
                    // enter the flow in arrival order up to the first suspension.
                    scope.launch(start = CoroutineStart.UNDISPATCHED) { messages.emit(ChatEvent.NewMessage(payload)) }
                }
            }
            // Every listed name is routed to the same handler, so a payload under any of them
            // becomes NewMessage with the first argument's string form.
            val messageEvents = listOf(
                "sendMessage",
                "send message",
                "send_message",
                "message",
                "newMessage",
                "new_message",
                "new message",
                "chat message",
                "chatMessage",
                "msg",
                "receive message",
                "receiveMessage"
            )
            messageEvents.forEach { event ->
                socket?.on(event) { args ->
                    showToast("WS: [$event] received!")
                    Timber.d("CHAT event '$event' received, args: ${args?.joinToString()}")
                    messageEventHandler(args)
                }
            }
            
            showToast("WS: subscribed to ${messageEvents.size} events")

            try {
                // Set before connect() so that concurrent ensureConnected or connect calls see a
                // handshake in progress.
                isConnecting = true
                showToast("WS: socket.connect()...")
                socket?.connect()
                Timber.d("CHAT socket.connect() called")
            } catch (e: Exception) {
                isConnecting = false
                showToast("WS: connect exception: ${e.message}")
                Timber.e(e, "CHAT socket.connect() exception")
                isConnected = false
                // A synchronous failure of connect() is retried with the same 3-second delay as
                // asynchronous connect errors.
                scope.launch {
                    delay(RECONNECT_DELAY_MS)
                    forceReconnect()
                }
            }
        }
    }
    
    private fun resetSocket() {
        // Listeners are removed before close() so the disconnect handler does not react to this
        // teardown.
        socket?.off()
        socket?.close()
        socket = null
        isConnecting = false
    }

    /**
     * Returns null when not authorized. A blank phone searches by the user's email with type
     * "email"; otherwise it searches by phone with the request's default type. A non-successful
     * HTTP response throws; otherwise it returns the first contact of the first result as a
     * string, or null when either list is empty.
     */
    internal suspend fun findContact(): String? {
        if (!authStorage.isUserAuthorized()) return null
        
        // Throws a NullPointerException when the stored phone is null.
        val phone = user.phone()!!
        
        var result: Response<FindContactResponse>? = null
        if (phone.isBlank()) {
            val emails = listOf(user.email().orEmpty())
            result = api.findContact(FindContactRequest(emails, "email"))
        } else {
            val phones = listOf(phone)
            result = api.findContact(FindContactRequest(phones))
        }

        if (result != null && !result.isSuccessful) {
            throw IllegalStateException()
        }
        return result?.body()?.result?.firstOrNull()?.contact?.firstOrNull()?.toString()
    }

    /**
     * Returns null when not authorized or when the profile has no data; with no cars it returns an
     * empty string. Each car yields a prefix, its 1-based position and carInfo(), so two cars give
     * two lines joined by a single newline.
     */
    internal suspend fun details(): String? {
        if (!authStorage.isUserAuthorized()) return null
        val detailsResponse = mainApi.profileDetails()
        val profile = detailsResponse.data ?: return null
        val carDescriptions = StringBuilder()
        profile.cars?.forEachIndexed { index, car ->
            carDescriptions.append("\u0420\u0452\u0420\u0406\u0421\u201a\u0420\u0455${index + 1}: ${car.carInfo()}")
            // Adds the separator only between entries, so the text has no trailing newline.
            if (index != profile.cars.size - 1) carDescriptions.append("\n")
        }
        return carDescriptions.toString()
    }

    /**
     * A non-null value is treated as an existing contact id and updated; null creates a new
     * contact. In both cases missing name, phone or email fields are sent as empty strings and
     * description is passed through unchanged, possibly null.
     */
    internal suspend fun sendContact(value: String?, description: String?) {
        Timber.d("alarm1: $value")
        if (value != null) {
            val id = value.toString()
            val fields = UpdateContactFields(
                user.firstName().orEmpty(),
                user.lastName().orEmpty(),
                user.middleName().orEmpty(),
                listOf(UpdateContactPhone(user.phone().orEmpty())),
                listOf(UpdateContactEmail(user.email().orEmpty())),
                description
            )
            api.updateContact(UpdateContactRequest(id, fields))
        } else {
            Timber.d("alarm1: addContact")
            val fields = AddContactFields(
                user.firstName().orEmpty(),
                user.lastName().orEmpty(),
                user.middleName().orEmpty(),
                listOf(AddContactPhone(user.phone().orEmpty())),
                listOf(AddContactEmail(user.email().orEmpty())),
                description
            )
            api.addContact(AddContactRequest(fields))
        }
    }
}
