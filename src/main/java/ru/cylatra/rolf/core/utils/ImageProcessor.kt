/*
 * Turns an image at a content Uri into a Base64 JPEG string. The private decoder reads the Uri
 * twice, first only for the image bounds and then for the full bitmap. It scales that bitmap so
 * its longer side is 1500 pixels and the aspect ratio is kept. The public method compresses the
 * result at quality 100 and encodes the bytes.
 */
package ru.cylatra.rolf.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.core.graphics.scale
import java.io.ByteArrayOutputStream
import java.io.InputStream
import javax.inject.Inject

class ImageProcessor @Inject constructor(private val context: Context) {

    fun getImageBase64FromUri(uri: Uri): String {
        val contentResolver = context.contentResolver
        val bitmap = decodeSampledBitmapFromUri(
            uri,
            TARGET_IMAGE_SIZE
        )
        val outputStream = ByteArrayOutputStream()
        // If decoding failed, the bitmap is null, nothing is written, and zero bytes are encoded.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, TARGET_IMAGE_QUALITY, outputStream)
        val byteArray = outputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    private fun decodeSampledBitmapFromUri(uri: Uri, targetSize: Int): Bitmap? {
        val contentResolver = context.contentResolver
        var inputStream: InputStream? = null
        return try {
            inputStream = contentResolver.openInputStream(uri)
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeStream(inputStream, null, options)

            // The bounds pass consumes this stream, so a fresh one is opened below for the pixel
            // decode.
            inputStream?.close()

            val originalWidth = options.outWidth
            val originalHeight = options.outHeight

            var newWidthTmp = originalWidth
            var newHeightTmp = originalHeight

            // For example, 3000x2000 gives 1500x1000 and 1000x2000 gives 750x1500. Smaller images
            // are scaled up, and a square image takes the else branch.
            if (originalWidth > originalHeight) {
                newHeightTmp =
                    (originalHeight * (targetSize.toFloat() / originalWidth.toFloat())).toInt()
                newWidthTmp = targetSize
            } else {
                newWidthTmp =
                    (originalWidth * (targetSize.toFloat() / originalHeight.toFloat())).toInt()
                newHeightTmp = targetSize
            }

            val newWidth = newWidthTmp
            val newHeight = newHeightTmp

            inputStream = contentResolver.openInputStream(uri)
            BitmapFactory.decodeStream(inputStream).scale(newWidth, newHeight, false)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            inputStream?.close()
        }
    }
}

private const val TARGET_IMAGE_QUALITY = 100

private const val TARGET_IMAGE_SIZE = 1500
