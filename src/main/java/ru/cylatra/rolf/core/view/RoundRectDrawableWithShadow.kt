/*
 * Draws a card: a rounded rectangle filled from a color state list, with a gradient shadow around
 * it. onBoundsChange places the card inside the bounds and builds its path. It then builds one
 * quarter-ring corner path and two gradient shaders in a local frame centred on a corner's arc
 * centre. draw stamps that corner and one edge strip four times by translating and rotating the
 * canvas, then fills the card on top. Bounds must be set before the first draw, since the card
 * rectangle, paths and shaders are only filled in onBoundsChange. A state change only swaps the
 * fill colour.
 */
package ru.cylatra.rolf.core.view

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.cos

/**
 * A rounded rectangle in backgroundColor with a soft shadow around it, fading from
 * shadowStartColor at the card's edge to shadowEndColor shadowSize further out, shifted down by
 * insetShadow pixels. The card sits inside the bounds by the padding the companion computes from
 * maxShadowSize. With shadowClip the shadow is not drawn under the card.
 */
class RoundRectDrawableWithShadow(
    private val backgroundColor: ColorStateList,
    private val shadowStartColor: Int,
    private val shadowEndColor: Int,
    private val cornerRadius: Float,
    private val shadowSize: Float,
    private val maxShadowSize: Float,
    private val insetShadow: Int,
    private val shadowClip: Boolean,
) : Drawable() {

    /**
     * Card fill; its colour follows backgroundColor's current state.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val cornerShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply { style = Paint.Style.FILL }
    /**
     * Copies the corner paint's flags and fill style; each paint gets its own shader later.
     */
    private val edgeShadowPaint = Paint(cornerShadowPaint)
    private val cardBounds = RectF()
    private val cardPath = Path()
    private val cornerShadowPath = Path()

    init {
        // Picks the fill colour for the drawable's current state, falling back to the list's
        // default colour.
        paint.color = backgroundColor.getColorForState(state, backgroundColor.defaultColor)
    }

    /**
     * Counts as stateful when the background colours depend on state, so onStateChange receives
     * state updates.
     */
    override fun isStateful(): Boolean = backgroundColor.isStateful || super.isStateful()

    override fun onStateChange(state: IntArray): Boolean {
        val color = backgroundColor.getColorForState(state, backgroundColor.defaultColor)
        // Returning false tells the caller nothing changed and no redraw is needed.
        if (paint.color == color) return false
        paint.color = color
        invalidateSelf()
        return true
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Top and bottom insets are 1.5 times the side insets. With maxShadowSize 8, the card sits
        // 8 px in from each side and 12 px from the top and bottom. This matches the companion's
        // padding without corners.
        val verticalOffset = maxShadowSize * SHADOW_MULTIPLIER
        cardBounds.set(
            bounds.left + maxShadowSize,
            bounds.top + verticalOffset,
            bounds.right - maxShadowSize,
            bounds.bottom - verticalOffset,
        )
        cardPath.reset()
        // The same path serves as the fill outline and as the shadow clip in draw.
        cardPath.addRoundRect(cardBounds, cornerRadius, cornerRadius, Path.Direction.CW)
        buildShadowShaders()
    }

    private fun buildShadowShaders() {
        // Local frame with the origin at a corner's arc centre. The inner circle has radius
        // cornerRadius; the outer one adds shadowSize.
        val innerBounds = RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius)
        val outerBounds = RectF(innerBounds).apply { inset(-shadowSize, -shadowSize) }
        cornerShadowPath.reset()
        cornerShadowPath.fillType = Path.FillType.EVEN_ODD
        // The outline goes out by shadowSize from the left of the inner arc, along the outer arc
        // from 180° to 270°, and back along the inner arc. This closes a top-left quarter ring.
        cornerShadowPath.moveTo(-cornerRadius, 0f)
        cornerShadowPath.rLineTo(-shadowSize, 0f)
        cornerShadowPath.arcTo(outerBounds, 180f, 90f, false)
        cornerShadowPath.arcTo(innerBounds, 270f, -90f, false)
        cornerShadowPath.close()
        val outerRadius = cornerRadius + shadowSize
        // Holds the start colour up to the card edge, then fades to the end colour. With
        // cornerRadius 12 and shadowSize 6, the outer radius is 18 and the ratio is 0.667. When
        // both are zero the ratio is 0, which avoids dividing by zero.
        val startRatio = if (outerRadius > 0f) cornerRadius / outerRadius else 0f
        // RadialGradient rejects a radius of zero or less, hence the floor of 1.
        cornerShadowPaint.shader = RadialGradient(
            0f, 0f, outerRadius.coerceAtLeast(1f),
            intArrayOf(shadowStartColor, shadowStartColor, shadowEndColor),
            floatArrayOf(0f, startRatio, 1f),
            Shader.TileMode.CLAMP,
        )
        // Fades from the card's top edge (y = -cornerRadius) outward by shadowSize, the same
        // falloff as the corner ring, so edges and corners join.
        edgeShadowPaint.shader = LinearGradient(
            0f, -cornerRadius, 0f, -cornerRadius - shadowSize,
            shadowStartColor, shadowEndColor,
            Shader.TileMode.CLAMP,
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        // DIFFERENCE removes the card area, so the shadow shows only outside the unshifted card.
        if (shadowClip) canvas.clipPath(cardPath, Region.Op.DIFFERENCE)
        // Only the shadow is shifted; restore comes before the fill, so the card itself stays in
        // place.
        canvas.translate(0f, insetShadow.toFloat())
        drawShadow(canvas)
        canvas.restore()
        canvas.drawPath(cardPath, paint)
    }

    private fun drawShadow(canvas: Canvas) {
        // Straight length between the two corner arcs. A card 100 px wide with radius 12 leaves
        // 76.
        val edgeWidth = cardBounds.width() - 2 * cornerRadius
        val edgeHeight = cardBounds.height() - 2 * cornerRadius
        // The four corners, each a quarter ring, then the four straight edges, by rotating one
        // top-left drawing around the card.
        val corners = arrayOf(
            Triple(cardBounds.left + cornerRadius, cardBounds.top + cornerRadius, 0f),
            Triple(cardBounds.right - cornerRadius, cardBounds.top + cornerRadius, 90f),
            Triple(cardBounds.right - cornerRadius, cardBounds.bottom - cornerRadius, 180f),
            Triple(cardBounds.left + cornerRadius, cardBounds.bottom - cornerRadius, 270f),
        )
        // canvas.rotate turns clockwise, so at 90° the local x axis points down and the strip
        // above the local origin lies along the right edge. Even indexes (0° and 180°) span the
        // width and odd ones span the height.
        for ((index, corner) in corners.withIndex()) {
            // restoreToCount undoes this corner's translate and rotate before the next one.
            val saved = canvas.save()
            canvas.translate(corner.first, corner.second)
            canvas.rotate(corner.third)
            canvas.drawPath(cornerShadowPath, cornerShadowPaint)
            val edgeLength = if (index % 2 == 0) edgeWidth else edgeHeight
            // Skipped when the corners meet or overlap, that is, when the card is at most two
            // radii long on that side.
            if (edgeLength > 0f) {
                canvas.drawRect(0f, -cornerRadius - shadowSize, edgeLength, -cornerRadius, edgeShadowPaint)
            }
            canvas.restoreToCount(saved)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        // Alpha fades the shadow together with the card.
        cornerShadowPaint.alpha = alpha
        edgeShadowPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // The filter reaches only the card fill, not the shadow paints.
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** The shadow reaches further below and above the card than to its sides. */
        private const val SHADOW_MULTIPLIER = 1.5f
        /**
         * (1 - COS_45) * r is how far a rounded corner's 45° point lies inside the square corner.
         * For r = 12 that is about 3.51 px.
         */
        private val COS_45 = cos(Math.toRadians(45.0)).toFloat()

        /** Padding above and below the card; with addPaddingForCorners also the rounded corners' inset. */
        fun calculateVerticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
            if (addPaddingForCorners) {
                // With maxShadowSize 8 and cornerRadius 12: 12 + 3.51 = 15.51.
                maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius
            } else {
                maxShadowSize * SHADOW_MULTIPLIER
            }

        /** Padding left and right of the card; with addPaddingForCorners also the rounded corners' inset. */
        fun calculateHorizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
            if (addPaddingForCorners) {
                // With maxShadowSize 8 and cornerRadius 12: 8 + 3.51 = 11.51.
                maxShadowSize + (1 - COS_45) * cornerRadius
            } else {
                maxShadowSize
            }
    }
}
