/*
 * OkHttp request body that streams the bytes behind a content URI from a ContentResolver into the
 * sink. The length starts at -1 and is only set inside writeTo from the provider's
 * OpenableColumns.SIZE column, so contentLength reports -1 until a write has happened.
 */
package ru.cylatra.rolf.core.image_loading

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class ContentUriRequestBody(
    private val contentResolver: ContentResolver,
    private val contentType: MediaType?,
    private val contentUri: Uri
) : RequestBody(), CoroutineScope {

    private var contentLength = -1L

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = contentLength

    override fun writeTo(bufferedSink: BufferedSink) {
        // A null cursor means no size is known, and the length falls back to -1.
        val fileSize = contentResolver.query(contentUri, null, null, null, null)?.use { cursor ->
            val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
            cursor.moveToFirst()
            cursor.getLong(sizeIndex)
        } ?: -1L

        contentLength = fileSize

        val inputStream =
            (contentResolver.openInputStream(contentUri) ?: throw IOException("Couldn't open content URI for reading"))

        // use closes the input source once the copy finishes; the sink itself is left open.
        inputStream.source().use { source ->
            bufferedSink.writeAll(source)
        }
    }

}
