// Part of the backend stand-in (see BackendStub.kt): the chat event stream, in place of the chat
// server's socket.io endpoint. A plain WebSocket server on its own loopback port speaking Engine.IO 4
// / Socket.IO 5 text packets: it answers "enterChat" and pushes a "newMessage" event to the user's
// sockets when a message arrives in that user's chat.
package ru.cylatra.rolf.backend

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

class ChatSocket(private val log: (String) -> Unit) {
    private var server: ServerSocket? = null
    /** Open connections and the chat user id each entered with ("" until enterChat). */
    private val clients = ConcurrentHashMap<Conn, String>()

    inner class Conn(val socket: Socket) {
        private val out: OutputStream = java.io.BufferedOutputStream(socket.getOutputStream())
        @Synchronized fun send(text: String) {
            val data = text.toByteArray(Charsets.UTF_8)
            out.write(0x81)
            when {
                data.size < 126 -> out.write(data.size)
                data.size < 65536 -> { out.write(126); out.write(data.size shr 8); out.write(data.size and 0xff) }
                else -> { out.write(127); for (i in 7 downTo 0) out.write(((data.size.toLong() shr (8 * i)) and 0xff).toInt()) }
            }
            out.write(data); out.flush()
        }
        @Synchronized fun control(opcode: Int, payload: ByteArray = ByteArray(0)) {
            out.write(0x80 or opcode); out.write(payload.size); out.write(payload); out.flush()
        }
    }

    /** Starts on 127.0.0.1 and returns the URL the socket.io client is given. */
    fun start(): String {
        val s = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        server = s
        Thread({
            while (!s.isClosed) {
                val c = try { s.accept() } catch (e: Exception) { break }
                Thread({ serve(c) }, "backend-chat-socket").apply { isDaemon = true }.start()
            }
        }, "backend-chat-accept").apply { isDaemon = true }.start()
        return "http://127.0.0.1:${s.localPort}"
    }

    fun stop() {
        server?.close()
        clients.keys.forEach { try { it.socket.close() } catch (e: Exception) {} }
        clients.clear()
    }

    /** Pushes an event to every socket of this chat user id. */
    fun push(userId: String, event: String, payload: JsonElement) {
        val packet = "42" + JsonArray().apply { add(event); add(payload) }
        clients.filterValues { it == userId }.keys.forEach { c -> try { c.send(packet) } catch (e: Exception) { clients.remove(c) } }
    }

    private fun serve(socket: Socket) {
        val input = socket.getInputStream()
        val headers = readHeaders(input)
        val key = headers["sec-websocket-key"]
        if (key == null) {
            // Only WebSocket upgrades are served: a request without Sec-WebSocket-Key gets 400. A
            // Socket.IO server would also answer Engine.IO HTTP long-polling, so here the client
            // must use the websocket transport alone.
            socket.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".toByteArray()); socket.close(); return
        }
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        socket.getOutputStream().write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        val conn = Conn(socket)
        clients[conn] = ""
        val sid = UUID.randomUUID().toString()
        try {
            conn.send("0{\"sid\":\"$sid\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000,\"maxPayload\":1000000}")
            val pinger = Thread({
                try { while (!socket.isClosed) { Thread.sleep(25000); conn.send("2") } } catch (e: Exception) {}
            }, "backend-chat-ping").apply { isDaemon = true; start() }
            while (true) {
                val text = readFrame(input, conn) ?: break
                when {
                    // Any connect packet, including one for a named namespace, is answered as if
                    // for the default namespace. Socket.IO would reply "40/name,{...}" for that
                    // namespace.
                    text.startsWith("40") -> conn.send("40{\"sid\":\"$sid\"}")
                    text == "2" -> conn.send("3")
                    text.startsWith("42") -> {
                        val arr = try { JsonParser.parseString(text.substring(2).dropWhile { it.isDigit() }).asJsonArray } catch (e: Exception) { JsonArray() }
                        val event = arr.firstOrNull()?.takeIf { it.isJsonPrimitive }?.asString
                        if (event == "enterChat") {
                            val body = arr.get(1).let { if (it.isJsonPrimitive) JsonParser.parseString(it.asString) else it }.asJsonObject
                            val userId = body.get("userId")?.asString ?: ""
                            clients[conn] = userId
                            log("chat socket: user $userId entered")
                            conn.send("42" + JsonArray().apply { add("enterChat"); add(JsonObject().apply { addProperty("status", if (userId.isNotEmpty()) "success" else "error") }) })
                        }
                    }
                    text.startsWith("41") -> break
                }
            }
            pinger.interrupt()
        } catch (e: Exception) {
            log("chat socket closed: $e")
        } finally {
            clients.remove(conn)
            try { socket.close() } catch (e: Exception) {}
        }
    }

    private fun readHeaders(input: InputStream): Map<String, String> {
        val buf = ByteArrayOutputStream()
        var last4 = 0
        while (true) {
            val b = input.read()
            if (b < 0) break
            buf.write(b)
            last4 = (last4 shl 8) or b
            if (last4 == 0x0d0a0d0a) break
        }
        return buf.toString("UTF-8").split("\r\n").drop(1).filter { ':' in it }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
    }

    /** Reads one text message (joining fragments); answers pings; null when the peer closes. */
    private fun readFrame(input: InputStream, conn: Conn): String? {
        val message = ByteArrayOutputStream()
        while (true) {
            val b0 = input.read(); if (b0 < 0) return null
            val b1 = input.read(); if (b1 < 0) return null
            var len = (b1 and 0x7f).toLong()
            if (len == 126L) len = ((input.read() shl 8) or input.read()).toLong()
            else if (len == 127L) { len = 0; repeat(8) { len = (len shl 8) or input.read().toLong() } }
            val mask = if (b1 and 0x80 != 0) ByteArray(4) { input.read().toByte() } else null
            val data = ByteArray(len.toInt())
            var read = 0
            while (read < data.size) { val n = input.read(data, read, data.size - read); if (n < 0) return null; read += n }
            if (mask != null) for (i in data.indices) data[i] = (data[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (b0 and 0x0f) {
                8 -> { conn.control(8); return null }
                9 -> conn.control(10, data)
                10 -> {}
                else -> { message.write(data); if (b0 and 0x80 != 0) return message.toString("UTF-8") }
            }
        }
    }
}
