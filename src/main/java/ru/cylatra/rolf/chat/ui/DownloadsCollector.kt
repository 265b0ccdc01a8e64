/*
 * Keeps at most one downloads entry per message id, so each emitted message replaces the earlier
 * entry with the same id.
 */
package ru.cylatra.rolf.chat.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.chat.model.Message

class DownloadsCollector(
    private val viewmodel: ChatViewmodel
) : FlowCollector<Message> {
    override suspend fun emit(message: Message) {
        val downloads = viewmodel.downloads.value.toMutableList<Message>()
        downloads.removeAll { it.id == message.id }
        downloads.add(message)
        // Messages that are not attachments are filtered out here, so they only remove the older
        // entry.
        viewmodel.downloads.value = downloads.filterIsInstance<Message.Attachment>()
    }
}
