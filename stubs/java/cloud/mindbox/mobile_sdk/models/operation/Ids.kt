// Stand-in for the Mindbox SDK (not served): identifiers of an entity, serialized as a JSON object.
package cloud.mindbox.mobile_sdk.models.operation

class Ids(ids: Map<String, String?>) : HashMap<String, String?>(ids) {
    constructor(vararg pairs: Pair<String, String?>) : this(pairs.toMap())
}
