// Stand-in for the Mindbox SDK (cloud.mindbox:mobile-sdk, not served): the push provider type
// that MindboxFirebase and MindboxHuawei implement.
package cloud.mindbox.mobile_sdk.pushes

interface MindboxPushService {
    /** Short provider name, e.g. "FCM" or "HCM"; push tokens are kept per tag. */
    val tag: String

    /** The message's data as a map, or null when the message is not one of this provider's. */
    fun remoteMessageData(message: Any?): Map<String, String>?
}
