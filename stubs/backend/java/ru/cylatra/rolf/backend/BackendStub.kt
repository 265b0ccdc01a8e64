// Stand-in for the app's backend servers (mob-app API v2/v4, the configs host, the chat webhook
// REST API): a small HTTP server on loopback that keeps users, tokens and their data in memory
// and answers the app's Retrofit interfaces with the BaseResponse envelope. Reference data comes
// from the files in resources/backend/*.json.
package ru.cylatra.rolf.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** One parsed request: [path] has the leading "/", "api/v4/" or "api/v2/" taken off. */
class Req(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val params: MutableMap<String, String> = HashMap()
) {
    /** A query parameter, name compared without case (the app mixes "Skip" and "skip"). */
    fun q(name: String): String? = query.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()
    fun qList(name: String): List<String> = query.entries.filter { it.key.equals(name, true) }.flatMap { it.value }
    fun qInt(name: String): Int? = q(name)?.toDoubleOrNull()?.toInt()
    fun p(name: String): String = params[name] ?: ""
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
    val text: String get() = String(body, Charsets.UTF_8)
    /** The JSON body, or an empty object when the body is empty, not JSON or multipart. */
    val json: JsonObject by lazy {
        try { JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject() } catch (e: Exception) { JsonObject() }
    }
    /** The JSON body as any element (arrays, strings). */
    val jsonAny: JsonElement by lazy { try { JsonParser.parseString(text) ?: JsonNull.INSTANCE } catch (e: Exception) { JsonNull.INSTANCE } }
}

class Resp(val status: Int, val body: ByteArray, val contentType: String = "application/json; charset=utf-8")

/** Thrown by handlers to answer with an error envelope. */
class ApiError(val http: Int, val code: Int, message: String) : RuntimeException(message) {
    /** The document the error is about (error.causedErrorDocumentId), e.g. the request that already exists. */
    var causedBy: Int? = null
}

class User(val id: Int, var phone: String, val profile: JsonObject) {
    val cars = Store("carId")
    val documents = Store("id")
    val favorites = LinkedHashSet<String>()
    val compare = LinkedHashSet<String>()
    /** Cars whose price changes the user follows (catalogue area), as VINs. */
    val priceSubscriptions = LinkedHashSet<String>()
    val seen = LinkedHashSet<String>()
    val searches = Store("id", uuid = true)
    val notifications = Store("id", uuid = true)
    val entries = Store("id")
    val cards = Store("id", uuid = true)
    val invoices = Store("id", uuid = true)
    val policies = Store("id")
    val chat = Store("id", uuid = true)
    val reactions = HashMap<String, Int>()
    val favoriteMasters = LinkedHashSet<Int>()
    /** Bodies of requests that only need to be received (feedback, ratings, call-backs, ...), per kind. */
    val sent = LinkedHashMap<String, MutableList<JsonElement>>()
    var buyout: JsonObject? = null
    val buyoutSteps = LinkedHashMap<String, JsonElement>()
    val loyalty = JsonObject()
    var deleted = false
}

class Session(val user: User, val access: String, val refresh: String, val accessUntil: Long, val refreshUntil: Long)

class BackendStub @JvmOverloads constructor(
    /** Access-token lifetime in seconds (system property backend.tokenLifetime). */
    val tokenLifetimeSec: Long = System.getProperty("backend.tokenLifetime")?.toLongOrNull() ?: 3600,
    /** Refresh-token lifetime in seconds (system property backend.refreshLifetime). */
    val refreshLifetimeSec: Long = System.getProperty("backend.refreshLifetime")?.toLongOrNull() ?: 30L * 24 * 3600,
    /** Seconds after which a new booking moves from "created" to "confirmed" (backend.confirmAfter). */
    val confirmAfterSec: Long = System.getProperty("backend.confirmAfter")?.toLongOrNull() ?: 30
) {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null
    private val random = SecureRandom()
    internal val users = ConcurrentHashMap<String, User>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val refreshes = ConcurrentHashMap<String, Session>()
    private val codes = ConcurrentHashMap<String, String>()
    private val routes = ArrayList<Route>()
    internal var nextUserId = 1000
    internal val data = RefData(gson)
    @Volatile var baseUrl: String = ""
        private set
    /** The chat event stream (socket.io over WebSocket) and its URL, handed out by the links config. */
    internal val chatSocket = ChatSocket { log(it) }
    @Volatile var chatSocketUrl: String = ""
        private set

    /** Anonymous state (Unauthorized-Id header): service requests of users who are not signed in. */
    internal val anonymous = ConcurrentHashMap<String, User>()

    class Route(val method: String, val pattern: String, val auth: Boolean, val handler: (Req, User?) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex("^" + pattern.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) } + "/?$")
    }

    init {
        val routes = Routes(this)
        routes.register()
        // accounts that exist from the start (reference.json "seedUsers"), with their garage
        for (seed in data.list("seedUsers")) {
            val u = newUser(seed.str("phone") ?: continue, seed.str("firstName"), seed.str("lastName"))
            seed.objs("cars").forEach { routes.seedCar(u, it) }
        }
    }

    /** "METHOD pattern" of every endpoint served. */
    fun endpoints(): List<String> = routes.map { "${it.method} ${it.pattern}" }

    fun route(method: String, pattern: String, auth: Boolean = false, handler: (Req, User?) -> Any?) {
        routes += Route(method, pattern.trimStart('/'), auth, handler)
    }

    /** Starts on 127.0.0.1 (port 0 = a free one) and returns the base URL "http://127.0.0.1:PORT/". */
    @JvmOverloads
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        chatSocketUrl = chatSocket.start()
        log("listening on $baseUrl (chat events on $chatSocketUrl)")
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
        chatSocket.stop()
    }

    /** The last code made for this phone (sign-in, registration, phone change, document signing). */
    fun lastCode(phone: String): String? = codes[normPhone(phone)]

    // ---- codes, users, tokens ----

    internal fun normPhone(phone: String?): String {
        val d = phone.orEmpty().filter { it.isDigit() }
        return if (d.length == 11 && d.startsWith("8")) "7" + d.substring(1) else if (d.length == 10) "7$d" else d
    }

    internal fun newCode(phone: String, why: String, digits: Int = 4): String {
        val from = Math.pow(10.0, digits - 1.0).toInt()
        val code = (from + random.nextInt(9 * from)).toString()
        codes[normPhone(phone)] = code
        log("code for +${normPhone(phone)} ($why): $code")
        return code
    }

    /** Checks and uses up the code sent to this phone. */
    internal fun checkCode(phone: String?, code: String?, errorCode: Int = 8) {
        val p = normPhone(phone)
        if (code.isNullOrEmpty() || codes[p] != code.trim()) throw ApiError(400, errorCode, "Неверный код")
        codes.remove(p)
    }

    internal fun newUser(phone: String, first: String?, last: String?): User {
        val id = nextUserId++
        val profile = data.obj("profileTemplate").deepCopy()
        profile.addProperty("internalUserId", id)
        profile.addProperty("phone", normPhone(phone))
        first?.let { profile.addProperty("firstName", it) }
        last?.let { profile.addProperty("lastName", it) }
        profile.addProperty("qrCode", "RL$id")
        val u = User(id, normPhone(phone), profile)
        users[u.phone] = u
        return u
    }

    internal fun issueTokens(u: User): JsonObject {
        val now = System.currentTimeMillis()
        val s = Session(u, "a-" + UUID.randomUUID(), "r-" + UUID.randomUUID(), now + tokenLifetimeSec * 1000, now + refreshLifetimeSec * 1000)
        sessions[s.access] = s
        refreshes[s.refresh] = s
        return JsonObject().apply {
            addProperty("accessToken", s.access)
            addProperty("refreshToken", s.refresh)
            addProperty("expirationTime", iso(s.accessUntil))
            add("profile", u.profile)
        }
    }

    internal fun refresh(token: String?): JsonObject {
        val s = refreshes.remove(token ?: "") ?: throw ApiError(401, 401, "Сессия истекла")
        sessions.remove(s.access)
        if (s.refreshUntil < System.currentTimeMillis() || s.user.deleted) throw ApiError(401, 401, "Сессия истекла")
        return issueTokens(s.user)
    }

    internal fun logoutUser(u: User) {
        sessions.values.removeIf { it.user === u }
        refreshes.values.removeIf { it.user === u }
    }

    /** Ends every session at once, so the next call gets 401 (for tests of the refresh path). */
    fun expireTokens(alsoRefresh: Boolean = false) {
        for (s in sessions.values.toList()) {
            sessions[s.access] = Session(s.user, s.access, s.refresh, 0, if (alsoRefresh) 0 else s.refreshUntil)
            refreshes[s.refresh] = sessions[s.access]!!
        }
    }

    // ---- HTTP ----

    private fun handle(ex: HttpExchange) {
        val resp = try {
            val req = parse(ex)
            log("${req.method} ${ex.requestURI}")
            dispatch(req)
        } catch (e: ApiError) {
            error(e.http, e.code, e.message ?: "", e.causedBy)
        } catch (e: Exception) {
            log("failed: $e")
            e.printStackTrace()
            error(500, 500, e.toString())
        }
        ex.responseHeaders.add("Content-Type", resp.contentType)
        ex.sendResponseHeaders(resp.status, if (resp.body.isEmpty()) -1 else resp.body.size.toLong())
        if (resp.body.isNotEmpty()) ex.responseBody.use { it.write(resp.body) }
        ex.close()
    }

    private fun parse(ex: HttpExchange): Req {
        val query = LinkedHashMap<String, MutableList<String>>()
        ex.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            val v = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            query.getOrPut(k) { ArrayList() } += v
        }
        var path = ex.requestURI.rawPath.trim().trimStart('/')
        path = URLDecoder.decode(path, "UTF-8").trim()
        path = path.removePrefix("api/v4/").removePrefix("api/v2/")
        // chat webhook REST: rest/3/<webhook token>/<method>
        Regex("^rest/\\d+/[^/]+/(.+)$").find(path)?.let { path = "chat/" + it.groupValues[1] }
        val headers = ex.requestHeaders.entries.associate { it.key to (it.value.firstOrNull() ?: "") }
        return Req(ex.requestMethod.uppercase(), path, query, headers, ex.requestBody.readBytes())
    }

    internal fun dispatch(req: Req): Resp {
        // roadside/insurance area: only bearer tokens are the app's sessions (the DaData client sends "Token KEY")
        val bearer = req.header("Authorization")?.takeUnless { it.startsWith("Token ") }?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
        var user: User? = null
        // the refresh call carries the expired access token too (the app's headers interceptor): it is not checked there
        if (bearer != null && req.path != "auth/token/refresh") {
            val s = sessions[bearer]
            // an unknown or expired token is refused on every path, as the real API does
            if (s == null || s.accessUntil < System.currentTimeMillis() || s.user.deleted) return error(401, 401, "Unauthorized")
            user = s.user
        }
        val candidates = routes.filter { it.method == req.method }.sortedBy { it.names.size }
        for (r in candidates) {
            val m = r.regex.find(req.path) ?: continue
            r.names.forEachIndexed { i, n -> req.params[n] = m.groupValues[i + 1] }
            if (r.auth && user == null) return error(401, 401, "Unauthorized")
            val u = user ?: req.header("Unauthorized-Id")?.let { anonymous.getOrPut(it) { User(0, "", JsonObject()) } }
            return when (val out = r.handler(req, u)) {
                is Resp -> out
                is Raw -> Resp(200, gson.toJson(out.value).toByteArray())
                else -> ok(out)
            }
        }
        return error(404, 404, "Not found: ${req.method} ${req.path}")
    }

    /** A body sent as it is, without the envelope (chat API, links config). */
    class Raw(val value: JsonElement)

    fun ok(data: Any?): Resp {
        val o = JsonObject()
        // status 0 = success: the app checks "status == 0" (code confirmation, document delete, RLA requests)
        o.addProperty("status", 0)
        o.add("data", toJson(data))
        o.addProperty("code", 0)
        return Resp(200, gson.toJson(o).toByteArray())
    }

    fun error(http: Int, code: Int, message: String, causedBy: Int? = null): Resp {
        val o = JsonObject()
        o.addProperty("status", http)
        o.add("data", JsonNull.INSTANCE)
        o.addProperty("code", code)
        o.add("error", JsonObject().apply { addProperty("message", message); addProperty("code", code); causedBy?.let { addProperty("causedErrorDocumentId", it) } })
        return Resp(http, gson.toJson(o).toByteArray())
    }

    fun toJson(v: Any?): JsonElement = when (v) {
        null, Unit -> JsonNull.INSTANCE
        is JsonElement -> v
        is Boolean -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is String -> JsonPrimitive(v)
        is Collection<*> -> JsonArray().also { a -> v.forEach { a.add(toJson(it)) } }
        else -> gson.toJsonTree(v)
    }

    internal fun log(msg: String) = System.out.println("[backend] $msg")

    companion object {
        /** The server's local (Moscow) time without a zone, as the app parses it. */
        fun iso(ms: Long): String = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            .withZone(java.time.ZoneId.of("Europe/Moscow")).format(java.time.Instant.ofEpochMilli(ms))

        @JvmStatic
        fun main(args: Array<String>) {
            val stub = BackendStub()
            val url = stub.start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println(url)
            Thread.currentThread().join()
        }
    }
}
