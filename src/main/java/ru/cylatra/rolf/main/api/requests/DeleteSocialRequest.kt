package ru.cylatra.rolf.main.api.requests

/**
 * Unlinks a social account: its id in that network and the network's code (1 VK, 2 Facebook).
 */
class DeleteSocialRequest(
    val socialId: String?,
    val socialNetworkId: Int
)
