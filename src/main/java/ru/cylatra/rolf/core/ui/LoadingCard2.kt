/*
 * Draws a rounded-rectangle outline over the card's children in a flat border color, then a tail
 * that runs around it. The tail is a fixed number of round dots spread over a share of the
 * perimeter; toward the head each dot grows more opaque, shifts from the start to the end color
 * and gets wider. onSizeChanged builds the path and PathMeasure, and the ValueAnimator moves the
 * head and derives the wrapped tail start. dispatchDraw reads both to place the dots. Attributes
 * read in init set sizes, colors, dot count and lap time before the animator is built.
 */
package ru.cylatra.rolf.core.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.math.min
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.LoadingCardBinding

class LoadingCard2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by viewBinding({ layout: ViewGroup ->
        LoadingCardBinding.bind(layout)
    })

    private var cornerRadiusDp: Float = dpTpPx(12)

    /**
     * Eight radii, x and y per corner; init rebuilds it because it copies the radius at creation.
     */
    private var corners = (0..7).map { cornerRadiusDp }.toFloatArray()

    private var borderPath = Path()
    private var borderMeasure = PathMeasure()
    private var borderWidth: Float = dpTpPx(1)
    private var borderColor = Color.rgb(243, 242, 247)
    private var rectF: RectF = RectF(0f, 0f, 0f, 0f)

    private var borderPainter = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = borderColor
        strokeWidth = borderWidth
    }

    /**
     * The tail begins in the border color so its faint end blends into the outline; init keeps the
     * two equal after reading attributes.
     */
    private var loaderStartColor = borderColor
    private var loaderEndColor = Color.rgb(236, 40, 48)


    private var loaderStart = 0f
    private var loaderEnd = 0f
    /**
     * Dots drawn per frame; zero leaves the loop empty and draws no tail.
     */
    private var loaderPointsCount = 500
    /**
     * Share of the perimeter the tail covers.
     */
    private var loaderPart = 0.2f

    private var startLoaderWidth = dpTpPx(1)
    private var endLoaderWidth = dpTpPx(2)

    private var progressAnimator = ValueAnimator()
    private var interpolator: Interpolator = LinearInterpolator()
    private var lapDuration: Long = 3500L

    private fun setupPath(rectF: RectF) {
        borderPath = Path().apply {
            addRoundRect(rectF, corners, Path.Direction.CW)
        }

        borderMeasure = PathMeasure(borderPath, true)
    }


    private fun setupAnimator(_lapDuration: Long = 3500L) {
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = _lapDuration
            // The qualified reference reaches the view's field rather than the animator's own
            // property.
            interpolator = this@LoadingCard2.interpolator
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                val fraction = it.animatedValue as Float
                loaderEnd = fraction * borderMeasure.length

                // The tail start trails the head by loaderPart of the perimeter and is wrapped
                // with Kotlin's non-negative mod. With length 1000, part 0.2 and the head at 100,
                // 100 - 200 = -100 becomes 900. Truncation to Int drops pixel fractions, and a
                // zero-length path keeps the raw value.
                loaderStart = if (borderMeasure.length > 0) (loaderEnd - borderMeasure.length * loaderPart).toInt()
                    .mod(borderMeasure.length.toInt()).toFloat()
                else loaderEnd - borderMeasure.length * loaderPart

                invalidate()
            }
        }
    }

    init {

        LayoutInflater.from(context).inflate(R.layout.loading_card, this, true)

        attrs?.let {
            this.context.theme.obtainStyledAttributes(
                it, R.styleable.LoadingCard, defStyleAttr, 0
            ).apply {
                // Attribute indices within R.styleable.LoadingCard
                try {
                    binding.text.text = getString(8)
                    cornerRadiusDp =
                        getDimension(2, cornerRadiusDp)

                    corners = (0..7).map { cornerRadiusDp }.toFloatArray()

                    borderWidth =
                        getDimension(1, borderWidth)
                    // The paint was built with default width and color, so both are pushed into it
                    // after reading.
                    borderPainter.strokeWidth = borderWidth

                    borderColor =
                        getColor(0, borderColor)
                    loaderStartColor = borderColor
                    loaderEndColor =
                        getColor(5, loaderEndColor)

                    borderPainter.color = borderColor

                    lapDuration = getInteger(4, lapDuration.toInt())
                        .toLong()

                    startLoaderWidth = getDimension(7, startLoaderWidth)

                    endLoaderWidth = getDimension(3, endLoaderWidth)

                    loaderPointsCount = getInteger(6, loaderPointsCount)
                } finally {
                    recycle()
                }
            }
        }

        invalidate()
        // Built after the attributes so the configured lap time is used.
        setupAnimator(lapDuration)
        progressAnimator.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer halves: w=300, h=100 gives 50, so the rect spans the full height minus padding.
        val smallest = min(h / 2, w / 2).toFloat()

        val left = 0f + paddingStart
        val top = h / 2f - smallest + paddingTop
        val right = w.toFloat() - paddingEnd
        val bottom = h / 2f + smallest - paddingBottom

        rectF = RectF(left, top, right, bottom)
        setupPath(rectF)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val pos = FloatArray(2)
        val tan = FloatArray(2)

        // Outline first so the dots paint over it.
        canvas.drawPath(borderPath, borderPainter)

        for (i in 1..loaderPointsCount) {
            // Runs from 1/count to 1, so the first dot sits just past loaderStart and the last one
            // sits at the head.
            val progress = i / loaderPointsCount.toFloat()

            val pathLength = borderMeasure.length.toInt()
            if (pathLength > 0) {
                // Offset along the tail, wrapped into the path. Continuing the example, progress 1
                // gives (900 + 200).toInt().mod(1000) = 100, the head. getPosTan is only called
                // when the integer length is positive.
                val posIndex = (loaderStart + borderMeasure.length * progress * loaderPart).toInt().mod(pathLength)
                borderMeasure.getPosTan(posIndex.toFloat(), pos, tan)
            }

            val r = ((loaderStartColor shr 16) and 0xFF) / 255f
            val g = ((loaderStartColor shr 8) and 0xFF) / 255f
            // Channels as 0..1 fractions; the start color's alpha byte is not read.
            val b = (loaderStartColor and 0xFF) / 255f

            val endRed = ((loaderEndColor shr 16) and 0xFF) / 255f
            val endGreen = ((loaderEndColor shr 8) and 0xFF) / 255f
            val endBlue = (loaderEndColor and 0xFF) / 255f

            val linearlyDependentRed = r + (endRed - r) * progress
            val linearlyDependentGreen = g + (endGreen - g) * progress
            // Linear blend per channel: at progress 0.5 each channel lies halfway between the
            // start and end values.
            val linearlyDependentBlue = b + (endBlue - b) * progress

            // Alpha rises with progress: with 500 dots the first gives 0.002 * 255, which
            // truncates to 0, and the head gets 255.
            val alfa = (progress * 255f).toInt() shl 24

            val colorRed = ((linearlyDependentRed * 255f).toInt() shl 16)

            val colorGreen = ((linearlyDependentGreen * 255f).toInt() shl 8)

            val colorBlue = ((linearlyDependentBlue * 255f).toInt())

            // Each channel fits in its own byte, so or-ing rebuilds one ARGB int.
            val color = alfa or colorRed or colorGreen or colorBlue

            // Width grows linearly from the start width to the end width along the tail.
            val strokeWidth = startLoaderWidth + ((endLoaderWidth - startLoaderWidth) * progress)

            val paint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                this.color = color
                this.strokeWidth = strokeWidth
                // With a round cap, drawPoint renders a disc whose diameter is the stroke width.
                strokeCap = Paint.Cap.ROUND
            }

            canvas.drawPoint(pos[0], pos[1], paint)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the animator again after a detach cancelled it.
        if (!progressAnimator.isStarted) progressAnimator.start()
    }

    override fun onDetachedFromWindow() {
        // Stops update callbacks from invalidating a detached view.
        progressAnimator.cancel()
        super.onDetachedFromWindow()
    }

    private fun dpTpPx(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
