// Stand-in for the Mindbox SDK (not served): custom fields of an entity, serialized as a JSON
// object.
package cloud.mindbox.mobile_sdk.models.operation

class CustomFields(fields: Map<String, Any?>) : HashMap<String, Any?>(fields) {
    constructor(vararg pairs: Pair<String, Any?>) : this(pairs.toMap())
}
