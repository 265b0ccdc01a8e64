/*
 * Serializes name/value attribute pairs into a JSON request body and turns the JSON reply into a
 * CheckAttributesResponse; the URL and the continuation are passed straight to ApiRequest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.CheckAttributesResponse
import kotlinx.coroutines.CancellableContinuationImpl
import org.json.JSONObject

internal class CheckAttributesRequest(
    private val attributes: List<Pair<String, String>>,
    urlBuilder: UrlBuilder,
    cancelableContinuation: CancellableContinuationImpl<*>,
) : ApiRequest(urlBuilder.url(), cancelableContinuation) {
    override fun getBody(): ByteArray? {
        val attributesJson = JSONObject()
        for (pair in attributes) {
            // JSONObject.put replaces an existing key, so with duplicate names the last pair wins:
            // [("a","1"),("a","2")] sends {"attributes":{"a":"2"}}.
            attributesJson.put(pair.first, pair.second)
        }

        return JSONObject()
            .put("attributes", attributesJson)
            .toString()
            .toByteArray()
    }

    override fun parseResponse(body: String): CheckAttributesResponse {
        val jsonObject = JSONObject(body)

        val attributesMap = mutableMapOf<String, Boolean>()
        // A missing "attributes" object yields an empty map, and a missing "checkAttributes" flag
        // reads as false.
        jsonObject.optJSONObject("attributes")?.let { attrsObj ->
            val keys = attrsObj.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                // A key whose value cannot be read as a boolean maps to false instead of failing
                // the parse.
                attributesMap[key] = attrsObj.optBoolean(key, false)
            }
        }

        return CheckAttributesResponse(
            jsonObject.optBoolean("checkAttributes", false),
            attributesMap,
        )
    }
}
