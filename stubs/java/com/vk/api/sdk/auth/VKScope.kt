// Stand-in for the VK SDK 4.x (not served): the access rights a login asks for.
package com.vk.api.sdk.auth

enum class VKScope {
    WALL,
    EMAIL,
}
