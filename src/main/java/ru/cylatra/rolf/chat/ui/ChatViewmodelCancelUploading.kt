/*
 * Cancels one attachment's upload, waits for its job to finish, removes the message from the
 * uploads list and job map, then invalidates chat history on the main thread.
 */
package ru.cylatra.rolf.chat.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext
import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.core.ext.runTimeWithout

suspend fun ChatViewmodel.cancelUploadingAttachment(message: Message.Attachment) {
    // If no job is stored for this id, the safe call skips cancelling, but the list and map are
    // still cleared.
    uploadingJobs[message.id]?.cancelAndJoin()
    // This clears only this message's upload.
    uploads.value = uploads.value.filterNot { it.id == message.id }
    uploadingJobs.remove(message.id)
    withContext(Dispatchers.Main) {
        runTimeWithout(
            {
                chatHistory.invalidate()
            },
            1000L
        )
    }
}
