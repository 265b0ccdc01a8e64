// Stand-in for QRGen's Android QRCode (net.glxn.qrgen:android, not served): builds a QR code
// bitmap with the served zxing core (black modules on white).
package net.glxn.qrgen.android

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Only size and charset can be set here, while QRGen's QRCode also offers withColor,
 * withErrorCorrection, withHint, and file or stream output.
 */
class QRCode private constructor(private val text: String?) {
    private var width = 125
    private var height = 125
    private var charset: String? = null

    fun withSize(width: Int, height: Int): QRCode = apply {
        this.width = width
        this.height = height
    }

    fun withCharset(charset: String): QRCode = apply {
        this.charset = charset
    }

    fun bitmap(): Bitmap {
        val hints = HashMap<EncodeHintType, Any>()
        charset?.let { hints[EncodeHintType.CHARACTER_SET] = it }
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        @JvmStatic
        fun from(text: String?): QRCode = QRCode(text)
    }
}
