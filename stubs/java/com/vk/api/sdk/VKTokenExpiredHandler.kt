// Stand-in for the VK SDK 4.x (com.vk:android-sdk-core, not served): told when the access token
// expires.
package com.vk.api.sdk

interface VKTokenExpiredHandler {
    fun onTokenExpired()
}
