/*
 * Wraps one attachment message in an Event and emits it on the viewmodel's size-exceeded flow when
 * invoked.
 */
package ru.cylatra.rolf.chat.ui

import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.core.mvvm.Event

internal class AttachmentSizeExceededEmitter(
    private val viewmodel: ChatViewmodel,
    private val message: Message.Attachment
) {
    suspend operator fun invoke() {
        viewmodel.mAttachmentSizeExceeds.emit(Event(message))
    }
}
