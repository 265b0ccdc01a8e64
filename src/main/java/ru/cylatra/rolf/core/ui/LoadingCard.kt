/*
 * Draws a looping loader around a card. onSizeChanged builds a rounded-rectangle outline, inset by
 * the padding, and its PathMeasure. The ValueAnimator turns its 0..1 fraction into a head position
 * on that outline, rotates a sweep-gradient shader toward the head through setupGradient, and
 * invalidates. dispatchDraw then strokes the whole outline over the children with that shaded
 * paint. Attributes read in init set the corners, stroke width, colors and lap time before the
 * animator is built, and attach and detach start and cancel the animator.
 */
package ru.cylatra.rolf.core.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.math.atan2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.LoadingCardBinding

class LoadingCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by viewBinding({ layout: ViewGroup ->
        LoadingCardBinding.bind(layout)
    })

    private var cornerRadiusDp: Float = px(12)

    /**
     * Eight radii, an x and a y for each of the four corners, as addRoundRect expects. The radius
     * is copied when the array is created, so init must rebuild it after reading the attribute.
     */
    private var corners = (0..7).map { cornerRadiusDp }.toFloatArray()

    private var borderPath = Path()
    private var borderMeasure = PathMeasure()
    private var borderWidth: Float = px(1)
    private var rectF: RectF = RectF(0f, 0f, 0f, 0f)

    private var gradientColors = intArrayOf(Color.WHITE, Color.WHITE, Color.RED)
    private val gradientPositions = floatArrayOf(0.0f, 0.82f, 0.95f)

    private var loaderStart = 0f
    private var loaderEnd = 0f
    private var part = 0.1f
    /**
     * Declared after borderWidth so its initializer sees the default width; init pushes the
     * attribute value into strokeWidth separately.
     */
    private val loaderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }
    private var progressAnimator = ValueAnimator()
    private var interpolator: Interpolator = LinearInterpolator()
    private var lapDuration: Long = 3500L

    private fun setupPath(rectF: RectF) {
        // Обновляем путь
        borderPath = Path().apply {
            addRoundRect(rectF, corners, Path.Direction.CW)
        }

        // forceClosed is true, so the length includes the closing segment and distance 0 and the
        // full length meet at one point.
        borderMeasure = PathMeasure(borderPath, true)
    }


    private fun setupAnimator(_lapDuration: Long = 3500L) {
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = _lapDuration
            // Inside apply the bare name resolves to the animator's own interpolator property, so
            // the qualified reference is needed to reach the view's field.
            interpolator = this@LoadingCard.interpolator
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                val fraction = it.animatedValue as Float
                // Linear fraction times perimeter: with a 1000 px outline and fraction 0.25 the
                // head sits 250 px from the path start, and RESTART jumps it back to 0 each lap.
                loaderEnd = fraction * borderMeasure.length

                loaderStart = loaderEnd - borderMeasure.length * part
                setupGradient()

                invalidate()
            }
        }
    }

    private fun setupGradient() {
        val pos = FloatArray(2)
        val tan = FloatArray(2)
        // Only the head's coordinates are used; the tangent is filled but not read.
        borderMeasure.getPosTan(loaderEnd, pos, tan)

        val cx = pos[0]
        val cy = pos[1]

        val dx = cx - width / 2f
        val dy = cy - height / 2f
        val length = sqrt(dx.pow(2) + dy.pow(2))
        // Angle of the head seen from the view center, in degrees from the positive x axis,
        // clockwise on screen because y grows downward. Dividing by length leaves the angle
        // unchanged. A head at the right middle gives 0 and one at the bottom middle gives 90.
        val degree =
            Math.toDegrees(atan2(dy / length, dx / length).toDouble()).toFloat()

        // With colors start, start, end at positions 0, 0.82 and 0.95, the start color covers the
        // first 82% of the sweep. It then blends to the end color by 95% and holds that color to
        // the full turn.
        val gradient = SweepGradient(
            (width / 2f), (height / 2f), gradientColors, gradientPositions
        )

        val gradientMatrix = Matrix().apply {
            // Rotating by the head's angle puts sweep position 0 at the head. The end-colored band
            // then covers the last degrees just before it, which the clockwise path has just
            // passed, so it forms a trailing tail.
            postRotate(degree, width / 2f, height / 2f)
        }
        gradient.setLocalMatrix(gradientMatrix)

        loaderPaint.shader = gradient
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

                    loaderPaint.strokeWidth = borderWidth

                    val colorStart = getColor(0, 0xFFF5F5F5.toInt())
                    val colorEnd = getColor(5, 0xFFEC2830.toInt())
                    gradientColors = intArrayOf(colorStart, colorStart, colorEnd)

                    // Read as an Int and widened; the default stays 3500 ms.
                    lapDuration = getInteger(4, lapDuration.toInt())
                        .toLong()
                } finally {
                    recycle()
                }
            }
        }

        // Installs an initial shader; the update listener replaces it on every frame.
        setupGradient()

        invalidate()
        // Built after the attributes so the configured lap time is used.
        setupAnimator(lapDuration)
        progressAnimator.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer halves. For w=300, h=100 this gives 50, and the rect spans the full height minus
        // padding. For w=100, h=300 it also gives 50, which yields a 100 px tall band centered
        // vertically at full width.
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
        // Drawn after the children so the outline lies on top of them.
        canvas.drawPath(borderPath, loaderPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init already starts the animator; this starts it again on re-attach after
        // onDetachedFromWindow cancelled it.
        if (!progressAnimator.isStarted) {
            progressAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops update callbacks from invalidating a detached view.
        progressAnimator.cancel()
        super.onDetachedFromWindow()
    }


    private fun px(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
