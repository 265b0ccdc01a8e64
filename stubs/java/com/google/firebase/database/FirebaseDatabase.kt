// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): a
// small in-memory database per URL. Each starts with the tree in the seed file
// firebase/database.json (stubs/resources) and then holds what is written to it; listeners are
// told on the main thread.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class FirebaseDatabase private constructor(private val url: String) {
    private var root: Any? = loadSeed()
    private var used = false
    private var persistenceEnabled = false
    private val listeners = LinkedHashMap<ValueEventListener, List<String>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Memory is the only store here, so this is only remembered. */
    @Synchronized
    fun setPersistenceEnabled(isEnabled: Boolean) {
        if (used) {
            throw DatabaseException(
                "Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance."
            )
        }
        persistenceEnabled = isEnabled
    }

    @Synchronized
    fun getReference(path: String): DatabaseReference {
        used = true
        return DatabaseReference(this, path.split('/').filter { it.isNotEmpty() })
    }

    @Synchronized
    internal fun write(path: List<String>, value: Any?) {
        root = replaced(root, path, normalized(value))
        listeners.filterValues { it.startsWith(path) || path.startsWith(it) }
            .forEach { (listener, at) -> deliver(listener, at) }
    }

    @Synchronized
    internal fun addListener(path: List<String>, listener: ValueEventListener) {
        used = true
        listeners[listener] = path
        deliver(listener, path)
    }

    @Synchronized
    internal fun removeListener(listener: ValueEventListener) {
        listeners.remove(listener)
    }

    private fun deliver(listener: ValueEventListener, path: List<String>) {
        val snapshot = DataSnapshot(path.lastOrNull(), valueAt(path))
        mainHandler.post {
            val stillListening = synchronized(this) { listeners.containsKey(listener) }
            if (stillListening) listener.onDataChange(snapshot)
        }
    }

    private fun valueAt(path: List<String>): Any? = copied(
        path.fold(root) { node, key ->
            when (node) {
                is Map<*, *> -> node[key]
                is List<*> -> key.toIntOrNull()?.let { node.getOrNull(it) }
                else -> null
            }
        }
    )

    private fun replaced(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val map = LinkedHashMap<String, Any?>()
        when (node) {
            is Map<*, *> -> node.forEach { (k, v) -> map[k.toString()] = v }
            is List<*> -> node.forEachIndexed { i, v -> map[i.toString()] = v }
        }
        val child = replaced(map[path[0]], path.drop(1), value)
        if (child == null) map.remove(path[0]) else map[path[0]] = child
        return map.ifEmpty { null }
    }

    private fun <T> List<T>.startsWith(prefix: List<T>) =
        size >= prefix.size && subList(0, prefix.size) == prefix

    companion object {
        private const val DEFAULT_URL = "default"
        private const val SEED = "firebase/database.json"
        private val instances = HashMap<String, FirebaseDatabase>()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = getInstance(DEFAULT_URL)

        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase = synchronized(instances) {
            instances.getOrPut(url.trimEnd('/')) { FirebaseDatabase(url) }
        }

        private fun loadSeed(): Any? {
            val stream = FirebaseDatabase::class.java.classLoader?.getResourceAsStream(SEED) ?: return null
            val text = stream.bufferedReader().use { it.readText() }
            return normalized(JSONTokener(text).nextValue())
        }

        /** JSON and caller values as the database keeps them: maps, lists, and plain leaves. */
        private fun normalized(value: Any?): Any? = when (value) {
            null, JSONObject.NULL -> null
            is JSONObject -> value.keys().asSequence()
                .associateWithTo(LinkedHashMap()) { normalized(value.get(it)) }
                .filterValues { it != null }.ifEmpty { null }
            is JSONArray -> (0 until value.length()).map { normalized(value.get(it)) }
            is Map<*, *> -> value.entries
                .associateTo(LinkedHashMap()) { (k, v) -> k.toString() to normalized(v) }
                .filterValues { it != null }.ifEmpty { null }
            is List<*> -> value.map { normalized(it) }
            is Int, is Short, is Byte -> (value as Number).toLong()
            is Float -> value.toDouble()
            else -> value
        }

        private fun copied(value: Any?): Any? = when (value) {
            is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { (k, v) -> k.toString() to copied(v) }
            is List<*> -> value.map { copied(it) }
            else -> value
        }
    }
}
