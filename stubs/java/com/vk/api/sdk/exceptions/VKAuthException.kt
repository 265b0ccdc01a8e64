// Stand-in for the VK SDK 4.x (not served): why a login did not succeed.
package com.vk.api.sdk.exceptions

class VKAuthException(val isCanceled: Boolean, message: String?) : Exception(message)
