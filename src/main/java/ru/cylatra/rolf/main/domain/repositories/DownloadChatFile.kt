/*
 * Downloads a chat attachment from its url into the app's files directory and publishes progress
 * as copies of the message on a StateFlow. invoke runs the transfer on the IO dispatcher, copies
 * the body in 2048-byte reads, then exposes the file through a FileProvider uri and saves the
 * message id with that uri in the download table. stop and any failure both publish progress 0.
 * fileInside keeps the target file within the files directory.
 */
package ru.cylatra.rolf.main.domain.repositories

import android.content.Context

import androidx.core.content.FileProvider

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.main.persistance.ChatDownloadDao
import ru.cylatra.rolf.main.persistance.ChatDownloadEntity

import timber.log.Timber

class DownloadChatFile @Inject constructor(
    private val context: Context,
    private val chatDownloadDao: ChatDownloadDao
) {
    /**
     * Holds the last published state and starts as Message.None until a download or stop publishes
     * an attachment copy.
     */
    private val mDownload = MutableStateFlow<Message>(Message.None)
    val download: StateFlow<Message> = mDownload.asStateFlow()

    suspend operator fun invoke(message: Message.Attachment) {
        // The id is needed as the key of the saved download row, so an attachment without one is
        // ignored.
        val id = message.id ?: return
        withContext(Dispatchers.IO) {
            try {
                val call = message.url?.let { url -> Request.Builder().url(url).build() }
                    ?.let { OkHttpClient().newCall(it) }

                val response = call?.let { FirebasePerfOkHttpClient.execute(it) }
                // A missing url, call or body throws here and ends in the catch below, so no row
                // is saved.
                val body = requireNotNull(response?.body)

                val total = body.contentLength()
                val input = body.source()
                val file = fileInside(context.filesDir, message.name)
                val output = file.sink().buffer()
                var bytesCopied = 0L
                // Each read moves at most BYTE_COUNT bytes into the sink's buffer and returns -1
                // at the end of the stream. For example, with a content length of 8192, progress
                // after the second read is 4096 / 8192 = 0.5.
                var bytesRead = input.read(output.buffer, BYTE_COUNT)
                while (bytesRead != -1L) {
                    if (isActive) {
                        bytesCopied += bytesRead
                        mDownload.value = message.copy(progress = bytesCopied / total.toFloat())
                    } else {
                        call?.cancel()
                    }
                    bytesRead = input.read(output.buffer, BYTE_COUNT)
                }
                output.writeAll(input)
                output.flush()
                output.close()

                // getUriForFile throws when the authority or path is not set up as a FileProvider,
                // which also ends in the catch with no row saved.
                val uri = FileProvider.getUriForFile(context, "ru.cylatra.rolf.provider", file)
                Timber.d("chatDownload: %s", file)
                Timber.d(uri.toString())
                mDownload.value = message.copy(progress = 1f, uri = uri)
                chatDownloadDao.insert(
                    ChatDownloadEntity(
                        id = id,
                        uri = uri,
                    )
                )
            } catch (_: Exception) {
                // A failed or cancelled download publishes progress 0 again, as stop does, so the
                // attachment is offered for download again rather than left half loaded.
                mDownload.value = message.copy(progress = 0f)
            }
        }
    }

    fun stop(message: Message.Attachment) {
        mDownload.value = message.copy(progress = 0f)
    }

    /**
     * Resolves name against base and throws IllegalArgumentException for any name whose canonical
     * path leaves base, such as one starting with ../, so the write never lands outside the files
     * directory.
     */
    private fun fileInside(base: File, name: String?): File {
        val file = File(base, name)
        val basePath = base.canonicalPath
        require(file.canonicalPath.startsWith(basePath + File.separator)) { "Invalid file name" }
        return file
    }

    companion object {
        private const val BYTE_COUNT = 2048L
    }
}
