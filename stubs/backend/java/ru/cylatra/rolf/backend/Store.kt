// Part of the backend stand-in (see BackendStub.kt): in-memory stores of JSON records, the paging
// and filtering helpers, and the reference data read from resources/backend/*.json.
package ru.cylatra.rolf.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

/** Records of one kind, kept in insertion order under their id field. */
class Store(val idField: String, private val uuid: Boolean = false) {
    private val items = LinkedHashMap<String, JsonObject>()
    private var next = 1L

    @Synchronized
    fun add(o: JsonObject): JsonObject {
        val given = o.get(idField)?.takeIf { !it.isJsonNull && it.asString.isNotEmpty() && it.asString != "0" }?.asString
        val id = given ?: if (uuid) UUID.randomUUID().toString() else (next++).toString()
        if (given == null) {
            if (uuid) o.addProperty(idField, id) else o.addProperty(idField, id.toLong())
        } else if (!uuid) given.toLongOrNull()?.let { if (it >= next) next = it + 1 }
        items[id] = o
        return o
    }

    @Synchronized fun get(id: Any?): JsonObject? = items[id.toString()]
    @Synchronized fun remove(id: Any?): JsonObject? = items.remove(id.toString())
    @Synchronized fun list(): List<JsonObject> = items.values.toList()
    @Synchronized fun clear() = items.clear()
    fun find(pred: (JsonObject) -> Boolean) = list().filter(pred)
}

/** Skip/take paging of a list (take null = up to [defaultTake]). */
fun <T> page(list: List<T>, skip: Int?, take: Int?, defaultTake: Int = 20): List<T> {
    val from = (skip ?: 0).coerceIn(0, list.size)
    val to = (from + (take ?: defaultTake)).coerceAtMost(list.size)
    return list.subList(from, to)
}

fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.num(name: String): Double? = get(name)?.takeIf { it.isJsonPrimitive }?.let { try { it.asDouble } catch (e: Exception) { null } }
fun JsonObject.int(name: String): Int? = num(name)?.toInt()
fun JsonObject.bool(name: String): Boolean? = get(name)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.let { if (it.isBoolean) it.asBoolean else it.asString.equals("true", true) }
fun JsonObject.strings(name: String): List<String> = get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { if (it.isJsonNull) null else if (it.isJsonPrimitive) it.asString else null } ?: emptyList()
fun JsonObject.objs(name: String): List<JsonObject> = get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()
fun JsonObject.merge(from: JsonObject): JsonObject { from.entrySet().forEach { (k, v) -> add(k, v) }; return this }
fun jsonArray(list: List<JsonElement>) = JsonArray().also { a -> list.forEach { a.add(it) } }

/**
 * Reference data shipped with the stand-in: every resources/backend/NAME.json is one object whose
 * keys are data sets ("brands", "dealers", "GET settings/banners", ...); "_about" says what the file
 * stands in for.
 */
class RefData(private val gson: Gson) {
    private val sets = LinkedHashMap<String, JsonElement>()

    init {
        for (name in listOf("reference", "catalogue", "dealers", "service", "content")) {
            val stream = RefData::class.java.classLoader.getResourceAsStream("backend/$name.json")
                ?: java.io.File("stubs/backend/resources/backend/$name.json").takeIf { it.exists() }?.inputStream()
                ?: continue
            val root = stream.use { JsonParser.parseReader(it.reader(Charsets.UTF_8)).asJsonObject }
            root.entrySet().filter { it.key != "_about" }.forEach { (k, v) -> sets[k] = v }
        }
    }

    fun has(name: String) = sets.containsKey(name)
    fun keys(): Set<String> = sets.keys
    fun get(name: String): JsonElement? = sets[name]?.deepCopy()
    /** Replaces a data set (launcher tests: version-gate flags, settings contents). */
    fun put(name: String, value: JsonElement) { sets[name] = value }
    fun obj(name: String): JsonObject = sets[name]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    fun list(name: String): List<JsonObject> = sets[name]?.takeIf { it.isJsonArray }?.asJsonArray
        ?.filter { it.isJsonObject }?.map { it.asJsonObject.deepCopy() } ?: emptyList()
}

/** Query parameters that page or stamp a request rather than filter it. */
private val NOT_FILTERS = setOf("skip", "take", "t", "maxcount", "pagesize", "page", "limit", "platform", "version", "orderdirection", "force", "mindboxuuid")

/**
 * Keeps the items that match every query parameter naming one of their fields (name compared
 * without case; "Ids" also matches a field "Id"; an array field matches when it holds the value,
 * an array of objects when one of them has it as "id"). Parameters naming no field are ignored.
 */
fun filterByQuery(list: List<JsonObject>, req: Req): List<JsonObject> {
    var out = list
    for ((key, values) in req.query) {
        if (key.lowercase() in NOT_FILTERS) continue
        val wanted = values.flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
        if (wanted.isEmpty()) continue
        out = out.filter { item ->
            val field = item.keySet().firstOrNull { it.equals(key, true) || it.equals(key.removeSuffix("s"), true) }
                ?: return@filter true
            val v = item.get(field)
            when {
                v == null || v.isJsonNull -> false
                v.isJsonArray -> v.asJsonArray.any { e ->
                    if (e.isJsonObject) e.asJsonObject.str("id") in wanted else !e.isJsonNull && eq(e.asString, wanted)
                }
                v.isJsonPrimitive -> eq(v.asString, wanted)
                else -> true
            }
        }
    }
    return out
}

private fun eq(value: String, wanted: List<String>): Boolean = wanted.any {
    it.equals(value, true) || (it.toDoubleOrNull() != null && it.toDoubleOrNull() == value.toDoubleOrNull()) ||
        (it == "1" && value == "true") || (it == "0" && value == "false")
}
