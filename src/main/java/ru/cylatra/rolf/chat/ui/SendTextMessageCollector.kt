/*
 * Collects text-send results, reports success, refreshes chat history and marks messages read up
 * to the sent message's timestamp.
 */
package ru.cylatra.rolf.chat.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.repositories.SetReadBefore
import ru.cylatra.rolf.main.model.ChatMessage

internal class SendTextMessageCollector<T>(
    private val viewmodel: ChatViewmodel
) : FlowCollector<Resource<ChatMessage>> {
    override suspend fun emit(value: Resource<ChatMessage>) {
        viewmodel.handle(value) { res ->
            viewmodel.mSendTextMessageResult.emit(res.data != null)
            viewmodel.chatHistory.invalidate()
            // Suspends until the read-marker flow yields its first value.
            res.data?.timestamp?.let { viewmodel.setReadBefore(SetReadBefore.Params(it)).first() }
        }
    }
}
