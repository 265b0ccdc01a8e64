// Stand-in for the VK SDK 4.x (not served): the outcome of a login.
package com.vk.api.sdk.auth

import com.vk.api.sdk.exceptions.VKAuthException

sealed class VKAuthenticationResult {
    class Success(val token: VKAccessToken) : VKAuthenticationResult()

    class Failed(val exception: VKAuthException) : VKAuthenticationResult()
}
