// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): an ImageView that shows
// its image fitted to the view and zoomed around the view's centre by setScale.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** False while the ImageView constructor runs (it may already set a drawable). */
    private var ready = false
    private var currentScale = 1f

    init {
        super.setScaleType(ScaleType.MATRIX)
        ready = true
        updateImageMatrix()
    }

    /** Zoom relative to the fitted image, kept within 1..3 as in the library. */
    fun setScale(scale: Float) {
        currentScale = scale.coerceIn(MIN_SCALE, MAX_SCALE)
        updateImageMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) updateImageMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateImageMatrix()
    }

    private fun updateImageMatrix() {
        val image = drawable ?: return
        val viewWidth = (width - paddingLeft - paddingRight).toFloat()
        val viewHeight = (height - paddingTop - paddingBottom).toFloat()
        if (viewWidth <= 0f || viewHeight <= 0f || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) {
            return
        }
        val matrix = Matrix()
        matrix.setRectToRect(
            RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
            RectF(0f, 0f, viewWidth, viewHeight),
            Matrix.ScaleToFit.CENTER,
        )
        matrix.postScale(currentScale, currentScale, viewWidth / 2f, viewHeight / 2f)
        imageMatrix = matrix
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
