/*
 * Collects a Boolean flow and calls reconnect on every value, whether it is true or false.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.flow.FlowCollector

class ReconnectCollector(
    private val events: SubscribeChatEvents
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        events.reconnect()
    }
}
