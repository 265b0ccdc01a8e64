/*
 * Draws a horizontal progress bar split into stepCount equal segments, where segments up to
 * currentStep use the completed colour and the rest use the step colour. onMeasure works out the
 * view size and also stores the segment geometry (lineStepWidth, firstRect, lastRect). onDraw only
 * reads that stored geometry, so the two must run in that order. The end segments are drawn as
 * paths from createRoundRect with rounded outer ends, and the middle segments are plain
 * rectangles. The property setters only call invalidate, and segment geometry changes only on the
 * next measure pass.
 */
package ru.cylatra.rolf.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import kotlin.math.min

class StepView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attr, defStyleAttr, defStyleRes) {

    /**
     * Number of segments; the setter redraws with the geometry from the last measure.
     */
    var stepCount: Int = 8
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Zero-based index of the current step; the first segment is always completed whatever this
     * is.
     */
    var currentStep: Int = 4
        set(value) {
            field = value
            invalidate()
        }

    private val minStepWidth = getPx(4.0f)
    private val stepPadding = getPx(4.0f)
    /**
     * Besides the bar thickness, half of this is the corner radius of the outer ends, and it is
     * the default content height.
     */
    private val lineHeight = getPx(4.0f)
    /**
     * Width of every segment, recomputed in onMeasure from the available width.
     */
    private var lineStepWidth = 0f

    /**
     * Bounds of the first and last segments, filled in onMeasure and reused on each draw; lastRect
     * is only set when there is more than one segment.
     */
    private val firstRect = RectF(0f, 0f, 0f, 0f)
    private val lastRect = RectF(0f, 0f, 0f, 0f)

    private val completedColor = context.getColor(R.color.red)
    private val stepColor = context.getColor(R.color.gray_200)

    private val completedPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = completedColor
    }

    private val stepPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = stepColor
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        var resultWidth = 0
        var resultHeight = 0

        // Smallest comfortable width, e.g. 8 steps with 4 px segments and 4 px gaps gives 32 + 28
        // = 60.
        val contentWidth = ((minStepWidth * stepCount) + stepPadding * (stepCount - 1)).toInt()
        // These results exclude padding; EXACTLY fills the offered space, AT_MOST caps the content
        // width, and UNSPECIFIED uses the content width.
        resultWidth = when (widthMode) {
            View.MeasureSpec.EXACTLY -> widthSize - paddingStart - paddingEnd
            View.MeasureSpec.AT_MOST -> min(contentWidth, widthSize - paddingStart - paddingEnd)
            else -> contentWidth
        }

        resultHeight = when (heightMode) {
            View.MeasureSpec.EXACTLY -> heightSize - paddingTop - paddingBottom
            View.MeasureSpec.AT_MOST -> min(lineHeight.toInt(), heightSize - paddingTop - paddingBottom)
            else -> lineHeight.toInt()
        }

        // Padding is added back here, and the drawing code offsets by paddingStart and paddingTop.
        setMeasuredDimension(
            resultWidth + paddingStart + paddingEnd,
            resultHeight + paddingTop + paddingBottom
        )

        // Gaps are removed before splitting, e.g. 300 px wide with 8 steps and 4 px gaps gives
        // (300 - 28) / 8 = 34 px per segment.
        lineStepWidth = (resultWidth - stepPadding * (stepCount - 1)) / stepCount
        firstRect.left = paddingStart.toFloat()
        firstRect.top = paddingTop.toFloat()
        firstRect.right = paddingStart + lineStepWidth
        firstRect.bottom = (paddingTop + lineHeight)

        if (stepCount > 1) {
            // The last segment is pinned to the right content edge rather than stepped from the
            // left, so rounding in lineStepWidth cannot leave a gap.
            lastRect.left = paddingStart + resultWidth - lineStepWidth
            lastRect.top = paddingTop.toFloat()
            lastRect.right = (paddingStart + resultWidth).toFloat()
            lastRect.bottom = (paddingTop + lineHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With a single step this one segment is rounded on both ends; otherwise only its left end
        // is rounded.
        canvas.drawPath(
            createRoundRect(
                firstRect,
                topLeftRadius = lineHeight / 2,
                topRightRadius = if (stepCount > 1) 0f else lineHeight / 2,
                bottomRightRadius = if (stepCount > 1) 0f else lineHeight / 2,
                bottomLeftRadius = lineHeight / 2
            ),
            completedPaint
        )

        if (stepCount > 1) {
            canvas.drawPath(
                createRoundRect(
                    lastRect,
                    topLeftRadius = 0f,
                    topRightRadius = lineHeight / 2,
                    bottomRightRadius = lineHeight / 2,
                    bottomLeftRadius = 0f
                ),
                when (currentStep) {
                    // The last segment is completed only when currentStep equals its index
                    // exactly.
                    stepCount - 1 -> completedPaint
                    else -> stepPaint
                }
            )

            // Middle segment x is paddingStart + (lineStepWidth + stepPadding) * step, e.g. 38 px
            // for step 1 in the 34 px example.
            for (step in 1 until stepCount - 1) {
                canvas.drawRect(
                    (paddingStart + (lineStepWidth + stepPadding) * step),
                    paddingTop.toFloat(),
                    (paddingStart + (lineStepWidth + stepPadding) * step) + lineStepWidth,
                    (paddingTop + lineHeight),
                    when {
                        step <= currentStep -> completedPaint
                        else -> stepPaint
                    }
                )
            }
        }
    }

    /**
     * Builds a closed clockwise outline of rect with each corner rounded by its own radius,
     * starting from the left edge just below the top-left corner.
     */
    private fun createRoundRect(
        rect: RectF,
        radius: Float = getPx(2.0f),
        topLeftRadius: Float = radius,
        topRightRadius: Float = radius,
        bottomRightRadius: Float = radius,
        bottomLeftRadius: Float = radius
    ): Path {
        val f = rect

        val width = Math.abs(f.right - f.left)
        val height = Math.abs(f.bottom - f.top)

        val path = Path()
        path.moveTo(f.left, f.top + topLeftRadius)
        if (topLeftRadius > 0) {
            // The quarter arc from 180° to 270° ends at (left + topLeftRadius, top), which is
            // where the top edge starts.
            path.arcTo(
                f.left,
                f.top,
                f.left + topLeftRadius * 2,
                f.top + topLeftRadius * 2,
                180f,
                90f, false
            )
        } else {
            path.rLineTo(0f, topLeftRadius)
            path.rLineTo(topLeftRadius, 0f)
        }

        // The top edge covers whatever the two top corners do not, e.g. 34 - 2 - 0 = 32 for a left
        // end cap.
        path.rLineTo(width - topLeftRadius - topRightRadius, 0f)
        if (topRightRadius > 0) {
            path.arcTo(
                f.right - topRightRadius * 2,
                f.top,
                f.right,
                f.top + topRightRadius * 2,
                -90f,
                90f, false
            )
        } else {
            path.rLineTo(topRightRadius, 0f)
            path.rLineTo(0f, topRightRadius)
        }

        // Right edge runs down between the two right-hand corners.
        path.rLineTo(0f, height - topRightRadius - bottomRightRadius)
        if (bottomRightRadius > 0) {
            path.arcTo(
                f.right - bottomRightRadius * 2,
                f.bottom - bottomRightRadius * 2,
                f.right,
                f.bottom,
                0f,
                90f, false
            )
        } else {
            path.rLineTo(0f, bottomRightRadius)
            path.rLineTo(-bottomRightRadius, 0f)
        }

        // The bottom edge runs leftwards, back toward the bottom-left corner.
        path.rLineTo(-(width - bottomRightRadius - bottomLeftRadius), 0f)
        if (bottomLeftRadius > 0) {
            path.arcTo(
                f.left,
                f.bottom - bottomLeftRadius * 2,
                f.left + bottomLeftRadius * 2,
                f.bottom,
                90f,
                90f,
                false
            )
        } else {
            path.rLineTo(-bottomLeftRadius, 0f)
            path.rLineTo(0f, -bottomLeftRadius)
        }

        // Closing draws the remaining left edge back to the start point.
        path.close()
        return path
    }
}
