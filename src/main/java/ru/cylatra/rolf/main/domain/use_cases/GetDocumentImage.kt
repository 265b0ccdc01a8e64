/*
 * Downloads one file of a document, writes it into the app's files directory and returns a file
 * Uri. The file name joins the current time, the file index and an extension looked up from that
 * file's MIME type.
 */
package ru.cylatra.rolf.main.domain.use_cases

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.DocumentsApi
import ru.cylatra.rolf.main.api.responses.data.Document

class GetDocumentImage @Inject constructor(
    private val context: Context,
    private val api: DocumentsApi
) : Repository2.NoConverter<Uri?, GetDocumentImage.Params>() {
    override suspend fun run(params: Params): Flow<Resource<out Uri?>> = execute {
        // For example, time 1700, index 2 and MIME type image/png give "<filesDir>/17002.png". A
        // missing file entry falls back to image/jpeg, and an unknown MIME type puts the text
        // "null" in the extension.
        val fileName = context.filesDir.toString() + File.separator + System.currentTimeMillis() +
                params.fileIndex + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(
            params.document?.documentData?.files?.getOrNull(params.fileIndex)?.mimeType
                ?: "image/jpeg"
        )
        saveImage(api.getDocumentImage(params.id, params.fileIndex), fileName)
    }

    private fun saveImage(body: ResponseBody, path: String): Uri? {
        val file = File(path)
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            // Copies the body in 4096-byte chunks until read returns -1. On IOException the trace
            // is printed and null is returned instead of a Uri.
            val fileReader = ByteArray(4096)
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
            return Uri.fromFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    class Params(
        val id: Int?,
        val document: Document?,
        val fileIndex: Int
    )
}
