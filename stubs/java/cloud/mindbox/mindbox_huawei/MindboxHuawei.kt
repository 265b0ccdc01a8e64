// Stand-in for the Mindbox Huawei push provider (cloud.mindbox:mindbox-huawei, not served): reads
// the data of an HMS RemoteMessage (the stand-in in com.huawei.hms.push).
package cloud.mindbox.mindbox_huawei

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import com.huawei.hms.push.RemoteMessage

object MindboxHuawei : MindboxPushService {
    override val tag: String = "HCM"

    override fun remoteMessageData(message: Any?): Map<String, String>? =
        (message as? RemoteMessage)?.dataOfMap
}
