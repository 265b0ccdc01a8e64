// Stand-in for HMS Push Kit's RemoteMessage (com.huawei.hms:push, not served): a received push
// whose data is a JSON object string.
package com.huawei.hms.push

import org.json.JSONException
import org.json.JSONObject

class RemoteMessage(val data: String?) {

    /** The data's top-level entries as strings; empty when the data is absent or not an object. */
    val dataOfMap: Map<String, String>
        get() {
            val json = try {
                JSONObject(data ?: return emptyMap())
            } catch (e: JSONException) {
                return emptyMap()
            }
            return json.keys().asSequence().associateWith { json.optString(it) }
        }
}
