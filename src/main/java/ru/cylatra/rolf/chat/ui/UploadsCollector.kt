/*
 * Each emitted upload message first removes the older uploads entry with its id. An attachment is
 * then added back with its new state, and a sent message invalidates chat history. An error is
 * emitted to mUploadErrors from a new viewModelScope coroutine, so this collector never waits on
 * that emit.
 */
package ru.cylatra.rolf.chat.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.cylatra.rolf.chat.model.Message

class UploadsCollector(
    private val viewmodel: ChatViewmodel
) : FlowCollector<Message> {
    override suspend fun emit(message: Message) {
        val uploads = viewmodel.uploads.value.toMutableList<Message>()
        uploads.removeAll { it.id == message.id }
        if (message is Message.Attachment) {
            uploads.add(message)
        } else if (message is Message.Sent) {
            // Сообщение было отправлено, обновляем список сообщений
            viewmodel.chatHistory.invalidate()
        } else if (message is Message.Error) {
            // Ошибка загрузки - эмитим в отдельный поток
            viewmodel.viewModelScope.launch { viewmodel.mUploadErrors.emit(message) }
        }
        // Only attachments are kept, so sent and error messages drop out of the list.
        viewmodel.uploads.value = uploads.filterIsInstance<Message.Attachment>()
    }
}
