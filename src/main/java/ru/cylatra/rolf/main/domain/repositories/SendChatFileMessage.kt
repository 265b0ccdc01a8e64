/*
 * Uploads a file chosen by URI as a chat message and publishes that message's state through a
 * StateFlow. invoke first emits the given message, then builds plain-text multipart fields from
 * ChatUser and chooses a body. Images are rotated by their EXIF orientation and re-encoded as JPEG
 * under IMAGE_MAX_SIZE, while other files are streamed with progress updates. Attachments are also
 * copied into app storage before ChatApi.sendFile runs. The server's message id and the local URI
 * are then saved through ChatDownloadDao, and the flow ends on Sent, Cancellation or Error.
 */
package ru.cylatra.rolf.main.domain.repositories

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.closeQuietly
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.core.ProgressRequestBody
import ru.cylatra.rolf.core.image_loading.ContentUriRequestBody
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.main.api.ChatApi
import ru.cylatra.rolf.main.persistance.ChatDownloadDao
import ru.cylatra.rolf.main.persistance.ChatDownloadEntity
import timber.log.Timber

class SendChatFileMessage @Inject constructor(
    private val context: Context,
    private val api: ChatApi,
    private val user: ChatUser,
    private val chatDownload: ChatDownloadDao
) {

    companion object {
        /**
         * The limit is 5 MiB, or 5,242,880 bytes, and is checked against the encoded JPEG byte
         * count, not the decoded bitmap size.
         */
        const val IMAGE_MAX_SIZE = 5 * 1024 * 1024L
    }

    /**
     * Holds one message state shared by every invoke on this instance, so a second upload running
     * at the same time overwrites the first one's state.
     */
    private val mAttachment = MutableStateFlow<Message>(Message.None)
    val attachment: StateFlow<Message> = mAttachment.asStateFlow()

    class Params(val uri: Uri, val attachment: Message)

    suspend operator fun invoke(
        params: Params
    ) {
        // Emitting the incoming message before any I/O lets observers show it as pending while
        // fields and the body are prepared.
        mAttachment.value = params.attachment
        mAttachment.value = try {
            val id = user.id().toRequestBody("text/plain".toMediaType())
            val phone = user.phone().orEmpty().toRequestBody("text/plain".toMediaType())
            val firstName = user.firstName().orEmpty().toRequestBody("text/plain".toMediaType())
            val lastName = user.lastName().orEmpty().toRequestBody("text/plain".toMediaType())
            val middleName = user.middleName().orEmpty().toRequestBody("text/plain".toMediaType())
            val rolfId = user.email().orEmpty().toRequestBody("text/plain".toMediaType())
            val customId = "".toRequestBody("text/plain".toMediaType())
            // A new random UUID is created on each call, so calling invoke again to retry sends a
            // different messageId.
            val idemPotencyKey = UUID.randomUUID().toString().toRequestBody("text/plain".toMediaType())

            // Images are compressed in memory, other files are streamed with upload progress
            val mimeType = context.contentResolver.getType(params.uri)
            // A substring match, so "image/png" and "image/heic" both take the compression path,
            // while a null type from the resolver falls through to streaming.
            val body: RequestBody = if (mimeType != null && mimeType.contains("image")) {
                val compressedBytes = compressImage(params.uri)
                compressedBytes.toRequestBody("image/jpeg".toMediaType())
            } else {
                ProgressRequestBody(
                    ContentUriRequestBody(
                        context.contentResolver,
                        getMediaType(params.uri),
                        params.uri
                    )
                ) { progress ->
                    Timber.d(progress.toString())
                    mAttachment.value =
                        when (params.attachment) {
                            is Message.Attachment -> {
                                // Progress is capped at 0.98, so a reported 1.0 shows as 0.98. The
                                // bar reaches completion only when Sent replaces this state after
                                // the server replies.
                                params.attachment.copy(
                                    progress = if (progress.progress() <= 0.98f) progress.progress() else 0.98f
                                )
                            }
                            is Message.Image -> {
                                // Only Message.Attachment reflects progress. Other message kinds
                                // are re-emitted unchanged on each callback.
                                params.attachment
                            }
                            else -> {
                                params.attachment
                            }
                        }
                }
            }


            // The name sent as the multipart filename comes from the provider's DISPLAY_NAME
            // column. When the query returns no cursor, the URI's last path segment is used
            // instead.
            val name = context.contentResolver.query(
                params.uri,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                cursor.moveToFirst()
                cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME).let {
                    cursor.getString(it)
                }
            } ?: params.uri.lastPathSegment

            val file: MultipartBody.Part = MultipartBody.Part.createFormData(
                name = "file",
                filename = name,
                body = body
            )
            // Only attachments get a private copy. Other messages keep the source URI as the
            // stored reference, and a failed copy leaves urlFile null.
            val urlFile = if (params.attachment is Message.Attachment) {
                copy(context, params.uri, params.attachment)
            } else {
                params.uri
            }

            val raw = api.sendFile(
                attach = file,
                userId = id,
                phone = phone,
                firstName = firstName,
                lastName = lastName,
                middleName = middleName,
                email = rolfId,
                comment = customId,
                messageId = idemPotencyKey,
            )
            // Reached only after sendFile returns without throwing. Any exception above skips the
            // toast and the database insert.
            Utils.showChannelToast("API: Файл отправлен", context)

            // The download record is keyed by the server-assigned message id, not by the local
            // attachment id.
            val messageId = raw.result.query.messageId
            chatDownload.insert(
                ChatDownloadEntity(
                    id = messageId,
                    uri = urlFile
                )
            )
            // Sent carries the local attachment id so observers can match it to the message
            // emitted at the start.
            Message.Sent(params.attachment.id)
        } catch (e: Exception) {
            // kotlinx's CancellationException is an alias of the java.util.concurrent class, so a
            // cancelled coroutine ends in Cancellation rather than Error.
            when (e) {
                is CancellationException -> Message.Cancellation(params.attachment.id)
                else -> Message.Error(params.attachment.id)
            }
        }
    }

    /**
     * Copies the source content to filesDir under the attachment's name. It returns a FileProvider
     * URI for the copy, or null if any step fails, since every exception is caught and printed.
     */
    private fun copy(context: Context, srcUri: Uri, attachment: Message.Attachment): Uri? {
        var file: Uri? = null
        try {
            val baseDir = context.filesDir.canonicalFile
            val output = File(baseDir, attachment.name).canonicalFile
            // Both paths are canonical, so a name like "../x" resolves to the parent of filesDir.
            // It then fails the prefix check and nothing is written.
            if (output.parentFile == null || !output.path.startsWith(baseDir.path + File.separator)) {
                throw IOException("File name resolves outside of the files directory")
            }

            val iStream = context.contentResolver.openInputStream(srcUri)
                ?: throw IOException("Couldn't open content URI for reading")

            iStream.use {
                FileOutputStream(output).use { oStream ->
                    iStream.copyTo(oStream)
                    oStream.flush()
                }
            }

            // The authority has to match a FileProvider registered under this string, otherwise
            // getUriForFile throws and the method returns null.
            file = FileProvider.getUriForFile(context, "ru.cylatra.rolf.provider", output)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    private fun getMediaType(uri: Uri): MediaType? {
        val ext = when (uri.scheme) {
            // For content URIs the resolver supplies the MIME type. For other schemes the URL's
            // extension is lowercased and looked up in MimeTypeMap.
            ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(uri)
            else -> MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.ENGLISH)
                .let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
        }
        return ext?.toMediaTypeOrNull() ?: "jpg".toMediaTypeOrNull()
    }

    private suspend fun compressImage(uri: Uri) = withContext(Dispatchers.IO) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        Timber.d("compressed reading is")
        // Rotation matrix from the EXIF orientation, null when no rotation is needed
        val matrix = try {
            // EXIF is read from its own stream because BitmapFactory.decodeStream below consumes
            // the stream it is given, so the URI is opened twice.
            context.contentResolver?.openInputStream(uri)?.use {
                val exifInterface = ExifInterface(it)
                val orientationParam = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                // Only the three pure rotations are handled. Mirrored or undefined orientations
                // map to 0, meaning no transform.
                val orientation = when (orientationParam) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
                // takeIf returns null for 0 degrees, which skips the extra full-size bitmap copy
                // in createBitmap.
                Matrix().apply { preRotate(orientation.toFloat()) }
                    .takeIf { orientation != 0 }
            }
        } catch (e: Exception) {
            null
        }
        val originBitmap = context.contentResolver?.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(
                it
            )
        }

        // Passing true filters the pixels while rotating. If decoding failed, originBitmap is null
        // and bitmap stays null as well.
        val bitmap = if (matrix != null && originBitmap != null) {
            Bitmap.createBitmap(
                originBitmap,
                0,
                0,
                originBitmap.width,
                originBitmap.height,
                matrix,
                true
            )
        } else {
            originBitmap
        }

        // The first pass encodes at quality 100. A null bitmap writes nothing, which leaves
        // bitmapData empty.
        bitmap?.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            byteArrayOutputStream
        )
        val bitmapData: ByteArray = byteArrayOutputStream.toByteArray()

        // The bytes have already been copied out of the stream by toByteArray, so the bitmaps can
        // be released before the size loop decodes again.
        originBitmap?.recycle()
        bitmap?.recycle()
        byteArrayOutputStream.closeQuietly()

        // Lower the JPEG quality step by step until the image fits the size limit
        var attempt = 0
        var tempByteArray = bitmapData
        // Each pass decodes the previous output and re-encodes it 10 points lower, giving quality
        // 90, then 80, then 70. Losses therefore build on each other, and a 7 MB result at 100 is
        // re-encoded at 90 and checked again.
        while (tempByteArray.size > IMAGE_MAX_SIZE) {
            attempt++
            val tempArrayOutputStream = ByteArrayOutputStream()
            val tempBitmap = BitmapFactory.decodeByteArray(tempByteArray, 0, tempByteArray.size)

            tempBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100 - (attempt * 10),
                tempArrayOutputStream
            )

            tempByteArray = tempArrayOutputStream.toByteArray()
            tempArrayOutputStream.closeQuietly()
        }

        Timber.d("compressed size: ${tempByteArray.size}")
        // When returned after the loop, the bytes are at most IMAGE_MAX_SIZE long.
        tempByteArray
    }
}
