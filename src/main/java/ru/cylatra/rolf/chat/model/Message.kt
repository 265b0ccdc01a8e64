/*
 * Turns raw chat messages into typed items for display. The companion's from() first tries to read
 * the text as Card JSON, then picks a subtype from the message type and file name. For files it
 * checks whether a stored download can still be opened. Attachment.Type comes from the file name
 * and sets icons and size limits. Attachment.state() sets the transfer state from uri, progress
 * and url. Message timestamps are taken as seconds and multiplied by 1000 to get DateTime
 * milliseconds.
 */
package ru.cylatra.rolf.chat.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import okhttp3.internal.closeQuietly
import org.joda.time.DateTime
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.model.ChatMessage
import ru.cylatra.rolf.main.model.Employee
import ru.cylatra.rolf.main.persistance.ChatDownloadDao
import timber.log.Timber

/**
 * Every base field has a default, so the variants that carry no message override only what they
 * hold and leave the rest null or false.
 */
sealed class Message(
    open val id: String? = null,
    open val employee: Employee? = null,
    open val text: String? = null,
    open val url: String? = null,
    open val date: DateTime? = null,
    open val isSessionClosed: Boolean = false
) {
    /**
     * None holds nothing; Sent, Error and Cancellation each carry only an id.
     */
    object None : Message()
    class Sent(override val id: String?) : Message()
    class Error(override val id: String?) : Message()
    class Cancellation(override val id: String?) : Message()

    companion object {
        /**
         * Builds a fixed greeting as a Text message with the caller's timestamp, which Text
         * multiplies by 1000. The employee has only a name, and isSessionClosed is true.
         */
        fun helloMessage(timestamp: Long) = Message.Text(
            ChatMessage(
                "TextMessage",
                "hello",
                Employee(null, "Автоцентр", null),
                timestamp,
                "В этом чате вы можете задать любые вопросы нашим специалистам. Записаться на Сервис, уточнить график работы, проконсультироваться с Отделом Продаж. Всегда рядом, всегда на связи! Ваш АВТОЦЕНТР.",
                isSessionClosed = true
                ))

        /**
         * The order of checks decides the result: card JSON, then TextMessage, then any non-file
         * type, then image names, and last a generic Attachment.
         */
        suspend fun from(message: ChatMessage,
                         context: Context,
                         gson: Gson? = null,
                         chatDownloads: ChatDownloadDao? = null
        ): Message {
            // With no gson, or with text that fails to parse, card is null and card detection is
            // skipped.
            val card: Card? = try {
                gson?.fromJson(message.text, Card::class.java)
            } catch (e: Exception) {
                null
            }
            card?.let {
                // Cards only apply to TextMessage. A business card with any other type falls
                // through to a plain Text.
                if (message.type == "TextMessage" && it.businessCard?.type == "personal") {
                    return PersonalCard(message, it.businessCard)
                }
                if (message.type == "TextMessage" && it.businessCard?.type == "location") {
                    return LocationCard(message, it.businessCard)
                }
            }

            if (message.type == "TextMessage") {
                return Text(message)
            }

            // Every type other than TextMessage and FileMessage becomes Other.
            if (message.type != "FileMessage") {
                return Other(message)
            }

            // This is a substring match anywhere in the name, so "png_notes.pdf" also becomes an
            // Image, and images never get the download check.
            if (message.name?.contains("jpeg", ignoreCase = true) == true ||
                message.name?.contains("jpg", ignoreCase = true) == true ||
                message.name?.contains("png", ignoreCase = true) == true) {
                return Image(message)
            }

            // A stored download is only used if its file can still be opened
            var exists: Boolean? = null
            // A null id or a null dao leaves file null, so the Attachment gets no uri.
            val file = message.id?.let { chatDownloads?.get(it) }
            if (file != null && file.uri != null) {
                exists = try {
                    // This call can throw SecurityException when the uri grant cannot be
                    // persisted, which is why it sits inside the try.
                    context.contentResolver.takePersistableUriPermission(file.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val input = context.contentResolver.openInputStream(file.uri)
                    input?.closeQuietly()
                    input != null
                } catch (e: Exception) {
                    Timber.d("no file: %s", e.toString())
                    // A SecurityException, or an error whose message mentions "permission", still
                    // counts the file as present. Any other failure marks it missing.
                    e is SecurityException || e.message?.contains("permission") == true
                }
            }

            // The uri is kept only when exists is true. A size that is not numeric becomes null
            // through toLongOrNull.
            return Attachment(
                message,
                Attachment.Type.from(message.name),
                message.name,
                message.size?.toLongOrNull(),
                if (file != null && file.uri != null && exists == true) file.uri else null
            )
        }
    }

    /**
     * No url is passed, so a Text message always has a null url.
     */
    data class Text(val message: ChatMessage) : Message(
        message.id,
        message.employee,
        message.text,
        date = DateTime(message.timestamp * 1000),
        isSessionClosed = message.isSessionClosed
    )

    /**
     * Every occurrence of "default" in the url is replaced with "download".
     */
    data class Image(val message: ChatMessage) : Message(
        message.id,
        message.employee,
        message.text,
        message.url?.replace("default", "download"),
        date = DateTime(message.timestamp * 1000),
        isSessionClosed = message.isSessionClosed
    )

    class PersonalCard(val message: ChatMessage, val businessCard: BusinessCard?) : Message(
        message.id,
        message.employee,
        message.text,
        message.url,
        date = DateTime(message.timestamp * 1000),
        isSessionClosed = message.isSessionClosed
    )

    class LocationCard(val message: ChatMessage, val businessCard: BusinessCard?) : Message(
        message.id,
        message.employee,
        message.text,
        message.url,
        date = DateTime(message.timestamp * 1000),
        isSessionClosed = message.isSessionClosed
    )

    class Other(val message: ChatMessage) : Message(
        message.id,
        message.employee,
        message.text,
        message.url,
        date = DateTime(message.timestamp * 1000),
        isSessionClosed = message.isSessionClosed
    )

    /**
     * Carries only a date; all other base fields keep their defaults.
     */
    class Date(override val date: DateTime) : Message(date = date)

    /**
     * progress starts at 0 and downloadId at null. As a data class, copy() can update them while
     * the message stays the same.
     */
    data class Attachment(
        val message: ChatMessage,
        val type: Type,
        val name: String?,
        val size: Long?,
        val uri: Uri?,
        val progress: Float = 0F,
        val downloadId: Long? = null
    ) : Message(
        message.id,
        message.employee,
        message.text,
        message.url,
        date = DateTime(message.timestamp * 1000),
        isSessionClosed = message.isSessionClosed
    ) {

        // Text, Video and Audio carry a MIME type string; Image and Other carry null.
        sealed class Type(val type: String? = null) {
            object Image : Type()
            object Other: Type()
            class Text(type: String?): Type(type)
            class Video(type: String?): Type(type)
            class Audio(type: String?): Type(type)

            /**
             * The icon depends only on whether there is an employee, not on the attachment type.
             */
            fun toDownloadDrawable(hasEmployee: Boolean): Int {
                return if (hasEmployee) R.drawable.ic_chat_attachment_to_download_operator else R.drawable.ic_chat_attachment_to_download
            }

            /**
             * Every branch returns a drawable, even though the result is nullable. Other and Image
             * share the txt icon.
             */
            fun downloadedDrawable(hasEmployee: Boolean): Int? {
                return if (hasEmployee) {
                    when (this) {
                        is Audio -> R.drawable.ic_chat_attachment_audio_ready_operator
                        is Text -> R.drawable.ic_chat_attachment_txt_operator
                        is Video -> R.drawable.ic_chat_attachment_video_operator
                        is Other -> R.drawable.ic_chat_attachment_txt_operator
                        is Image -> R.drawable.ic_chat_attachment_txt_operator
                    }
                } else {
                    when (this) {
                        is Audio -> R.drawable.ic_chat_attachment_audio_ready
                        is Text -> R.drawable.ic_chat_attachment_txt
                        is Video -> R.drawable.ic_chat_attachment_video
                        is Other -> R.drawable.ic_chat_attachment_txt
                        is Image -> R.drawable.ic_chat_attachment_txt
                    }
                }
            }

            fun uploadingDrawable(hasEmployee: Boolean): Int {
                return if (hasEmployee) R.drawable.ic_chat_attachment_cancel_operator else R.drawable.ic_chat_attachment_cancel
            }

            /**
             * Other and Text allow 20 × 1024 × 1024 bytes, Audio and Video allow 16 × 1024 × 1024,
             * and Image returns null.
             */
            fun maxAttachmentSizeBytes(): Long? {
                return when (this) {
                    is Image -> null
                    is Other -> 20971520L
                    is Text -> 20971520L
                    is Audio -> 16777216L
                    is Video -> 16777216L
                }
            }

            companion object {
                /**
                 * These are substring checks tried in order, so the first match wins. "a.txt.mp4"
                 * is Text, and "docx" is tested before "doc" so it gets its own MIME type. A null
                 * name gives Other.
                 */
                fun from(name: String?): Type {
                    return if (name?.contains("txt", ignoreCase = true) == true) {
                        Text("text/plain")
                    } else if (name?.contains("pdf", ignoreCase = true) == true) {
                        Text("application/pdf")
                    } else if (name?.contains("mp4", ignoreCase = true) == true) {
                        Video("video/*")
                    } else if (name?.contains("mov", ignoreCase = true) == true) {
                        Video("video/*")
                    } else if (name?.contains("mp3", ignoreCase = true) == true) {
                        Audio("audio/mpeg")
                    } else if (name?.contains("jpg", ignoreCase = true) == true ||
                        name?.contains("jpeg", ignoreCase = true) == true ||
                        name?.contains("png", ignoreCase = true) == true) {
                        Image
                    } else if (name?.contains("docx", ignoreCase = true) == true) {
                        Text("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                    } else if (name?.contains("doc", ignoreCase = true) == true) {
                        Text("application/msword")
                    } else {
                        Other
                    }
                }
            }
        }

        fun state(): State {
            return if (uri == null && progress == 0F) {
                State.ToDownload
            } else if (uri == null && progress < 0.99) {
                State.Downloading
            } else  if (uri != null && progress < 0.99 && message.url == null) {
                State.Uploading
            } else if (uri != null && progress == 0F) {
                State.Downloaded
            } else if (uri != null) {
                State.Downloaded
            } else {
                State.ToDownload
            }
        }

        // Each state is a singleton, so callers can compare states with == or when.
        sealed class State {
            object ToDownload: State()
            object Downloading: State()
            object Uploading: State()
            object Downloaded: State()
        }
    }
}
