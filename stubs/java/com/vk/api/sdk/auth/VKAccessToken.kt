// Stand-in for the VK SDK 4.x (not served): the token of a signed-in user.
package com.vk.api.sdk.auth

class VKAccessToken(val userId: Long, val accessToken: String)
