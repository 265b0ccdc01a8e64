// Stand-in for the VK SDK 4.x facade (com.vk:android-sdk-core, not served). There is no VK sign-in
// service here: a login launched through VK.login ends at once as cancelled, so nobody is ever
// signed in; token-expired handlers are kept (no token exists that could expire).
package com.vk.api.sdk

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.vk.api.sdk.auth.VKAuthResultContract
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope
import java.util.concurrent.CopyOnWriteArrayList

object VK {
    private val tokenExpiredHandlers = CopyOnWriteArrayList<VKTokenExpiredHandler>()

    /** Registers the login contract on [activity]; call it before the activity is started. */
    @JvmStatic
    fun login(
        activity: ComponentActivity,
        callback: (VKAuthenticationResult) -> Unit,
    ): ActivityResultLauncher<Collection<VKScope>> =
        activity.registerForActivityResult(VKAuthResultContract()) { callback(it) }

    @JvmStatic
    fun addTokenExpiredHandler(handler: VKTokenExpiredHandler) {
        tokenExpiredHandlers.add(handler)
    }
}
