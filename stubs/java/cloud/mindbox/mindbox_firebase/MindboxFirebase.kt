// Stand-in for the Mindbox Firebase push provider (cloud.mindbox:mindbox-firebase, not served):
// reads the data of a served Firebase RemoteMessage.
package cloud.mindbox.mindbox_firebase

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import com.google.firebase.messaging.RemoteMessage

object MindboxFirebase : MindboxPushService {
    override val tag: String = "FCM"

    override fun remoteMessageData(message: Any?): Map<String, String>? =
        (message as? RemoteMessage)?.data
}
