/*
 * Turns a content Uri into a chat message for the picked file, paired with that Uri, and emits it
 * as a single-item flow. The file's display name and size come from the first row of a content
 * resolver query. The name picks the attachment type: images become an image message carrying the
 * Uri string, and every other type stays an attachment.
 */
package ru.cylatra.rolf.main.domain.repositories

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

import org.joda.time.DateTime

import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.ChatMessage

class ResolveChatAttachment @Inject constructor(
    private val context: Context
) : Repository2.NoConverter<Pair<Message, Uri>, ResolveChatAttachment.Params>() {

    class Params(val uri: Uri)

    override suspend fun run(params: Params): Flow<Resource<Pair<Message, Uri>>> {

        /**
         * The query and message building run when run is called, because flowOf gets an already
         * computed value; a null cursor gives one error item with the default failure.
         */
        return flowOf(when (val cursor = context.contentResolver.query(params.uri, null, null, null, null)) {
            null -> Resource.Error<Pair<Message, Uri>>(Failure.default())
            else -> cursor.use {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                it.moveToFirst()

                val size = it.getLong(sizeIndex)
                val name = it.getString(nameIndex)

                // The timestamp is whole seconds, so 1700000000123 ms becomes 1700000000.
                val message = Message.Attachment(
                    ChatMessage(
                        "FileMessage",
                        UUID.randomUUID().toString(),
                        null,
                        DateTime.now().millis / 1000,
                        null,
                        null,
                        name,
                        size.toString()
                    ),
                    type = Message.Attachment.Type.from(name),
                    name = name,
                    size = size,
                    uri = params.uri
                ).run {
                    // An image is rebuilt as a new ChatMessage with a fresh id and the Uri string
                    // in the sixth field.
                    when (type) {
                        Message.Attachment.Type.Image -> Message.Image(
                            ChatMessage(
                                "FileMessage",
                                UUID.randomUUID().toString(),
                                null,
                                DateTime.now().millis / 1000,
                                null,
                                params.uri.toString(),
                                name,
                                size.toString()
                            )
                        )
                        else -> this
                    }
                }

                Resource.Success(message to params.uri)
            }
        }).flowOn(Dispatchers.Default)
    }

}
