/*
 * Carries a single flag, isSubscribed, that gives the wanted subscription state.
 */
package ru.cylatra.rolf.main.api.requests

class SubscribeRequest(
    val isSubscribed: Boolean
)
