/*
 * Builds circular count badges. The constructor draws a filled circle once into a template bitmap.
 * Each makeMarker call copies that template and writes the text centered on it.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import ru.cylatra.rolf.core.ext.getPx

class CircleMarkerDrawer(
    imageSize: Int,
    backgroundColor: Int,
    gradientBackgroundColor: Int? = null,
    textColor: Int = Color.WHITE
) {

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        if (gradientBackgroundColor == null) {
            color = backgroundColor
        } else {
            // A horizontal gradient running from x 0 to imageSize, mirrored beyond that span.
            shader = LinearGradient(
                0f,
                0f,
                imageSize.toFloat(),
                0f,
                backgroundColor,
                gradientBackgroundColor,
                Shader.TileMode.MIRROR
            )
        }
        style = Paint.Style.FILL
    }


    private val textPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = textColor
        textSize = 17f.getPx()
        textAlign = Paint.Align.CENTER
    }


    private val textX = imageSize / 2f;
    /**
     * Ascent is negative, so subtracting half of descent plus ascent moves the baseline down. For
     * example, ascent -16 and descent 4 give -12, so the baseline sits 6 px below the center and
     * the glyphs appear vertically centered.
     */
    private val textY = textX - (textPaint.descent() + textPaint.ascent()) / 2

    private val bitmap: Bitmap
    private val canvas: Canvas

    init {
        bitmap = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap)
        // The center and the radius both equal half the size, so the circle fills the square. A
        // size of 48 gives radius 24.
        canvas.drawCircle(textX, textX, textX, backgroundPaint)
    }

    fun makeMarker(text: String): Bitmap {
        // Copying keeps the template clean, so every marker starts from the bare circle.
        val markerBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val markerCanvas = Canvas(markerBitmap)
        markerCanvas.drawText(text, textX, textY, textPaint)
        return markerBitmap
    }
}
