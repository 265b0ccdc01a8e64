/*
 * Sends a file through the viewmodel, pairing the given uri with the message taken from the
 * attachment resource.
 */
package ru.cylatra.rolf.chat.ui

import android.net.Uri

import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.repositories.SendChatFileMessage

internal class ChatFileSender(
    private val viewmodel: ChatViewmodel,
    private val uri: Uri,
    private val attachment: Resource<Pair<Message, Uri>>
) {
    suspend operator fun invoke() {
        // Throws if the resource holds no data.
        viewmodel.sendFile(SendChatFileMessage.Params(uri, attachment.data!!.first))
    }
}
