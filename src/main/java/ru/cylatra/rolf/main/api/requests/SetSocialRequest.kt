package ru.cylatra.rolf.main.api.requests

/**
 * Links a social account: its id in that network and the network's code (1 VK, 2 Facebook).
 */
class SetSocialRequest(
    val socialId: String?,
    val socialNetworkId: Int
)
