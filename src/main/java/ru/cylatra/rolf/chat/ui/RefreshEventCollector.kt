/*
 * Reacts to chat refresh events. A new-message event invalidates chat history, and a reconnect
 * event first makes sure the chat event subscription is connected, then invalidates history.
 */
package ru.cylatra.rolf.chat.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.chat.ChatRefreshEvent.RefreshType
import timber.log.Timber

class RefreshEventCollector(
    private val viewmodel: ChatViewmodel
) : FlowCollector<RefreshType> {
    /**
     * Any other RefreshType falls through both checks and has no effect.
     */
    override suspend fun emit(type: RefreshType) {
        if (type is RefreshType.NewMessage) {
            Timber.d("CHAT VM: Received PUSH refresh event - refreshing messages")
            viewmodel.chatHistory.invalidate()
        } else if (type is RefreshType.Reconnect) {
            Timber.d("CHAT VM: Received reconnect event")
            viewmodel.subscribeChatEvents.ensureConnected()
            viewmodel.chatHistory.invalidate()
        }
    }
}
