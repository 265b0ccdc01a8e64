/*
 * Draws a frame layout on a rounded, shadowed background drawable and clips its children to a
 * rounded rectangle inside the padding. Style attributes are read once in the constructor into
 * colour, radius and shadow fields. Setting the colour, radius or shadow size through the public
 * members replaces the whole background drawable. Padding is set once after construction, and
 * onSizeChanged rebuilds the clip path that dispatchDraw applies around child drawing.
 */
package ru.cylatra.rolf.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.ceil

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setupAttrs

open class CustomCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attr, defStyleAttr, defStyleRes) {

    /**
     * Changed only through updateBackgroundColor, so each change also rebuilds the drawable.
     */
    var backgroundColor: Int = Color.WHITE
        private set

    private var shadowStartColor: Int = Color.parseColor("#F3F2F7")
    private var shadowEndColor: Int = Color.WHITE

    /**
     * Used both as the drawable's corner radius and as the corner radius of the child clip path; a
     * new value rebuilds the drawable, but the clip path changes only at the next size change.
     */
    var backgroundRadius: Float = getPx(12f)
        set(value) {
            field = value
            initBackground()
        }

    var shadowSize: Float = getPx(8f)
        set(value) {
            field = value
            initBackground()
        }

    /**
     * Read from the shadowDx attribute and passed to the drawable and to both padding
     * calculations.
     */
    private var maxShadowSize: Float = getPx(0f)

    private var insetShadow: Int = getPx(2)

    private var mPreventCornerOverlap = false

    private var shadowClip = true

    private var isIgnoreCornerPadding = true

    /**
     * Several assignments here go through setters that each rebuild the drawable from whatever
     * fields are set so far, so values read later are not yet in effect in those rebuilds.
     */
    init {
        setupAttrs(attr, R.styleable.CustomCardView) {
            updateBackgroundColor(getColor(R.styleable.CustomCardView_backgroundColor, Color.WHITE))
            shadowStartColor = getColor(R.styleable.CustomCardView_shadowStartColor, Color.parseColor("#F3F2F7"))
            shadowEndColor = getColor(R.styleable.CustomCardView_shadowEndColor, Color.TRANSPARENT)
            backgroundRadius = getDimensionPixelSize(R.styleable.CustomCardView_backgroundRadius, getPx(12)).toFloat()
            shadowSize = getDimensionPixelSize(R.styleable.CustomCardView_shadowRadus, getPx(8)).toFloat()
            maxShadowSize = getDimensionPixelSize(R.styleable.CustomCardView_shadowDx, getPx(0)).toFloat()
            insetShadow = getDimensionPixelSize(R.styleable.CustomCardView_shadowDy, getPx(2))
            mPreventCornerOverlap = getBoolean(R.styleable.CustomCardView_preventCornerOverlap, false)
            shadowClip = getBoolean(R.styleable.CustomCardView_shadowClip, true)
            isIgnoreCornerPadding = getBoolean(R.styleable.CustomCardView_ignoreCornerPadding, true)
        }

        // Rebuilds once more now that every attribute has been read.
        initBackground()
        updatePadding()
    }

    fun updateBackgroundColor(value: Int) {
        backgroundColor = value
        initBackground()
    }

    private fun initBackground() {
        val backgroundDrawable = RoundRectDrawableWithShadow(
            ColorStateList.valueOf(backgroundColor),
            shadowStartColor,
            shadowEndColor,
            backgroundRadius,
            shadowSize,
            maxShadowSize,
            insetShadow,
            shadowClip
        )

        background = backgroundDrawable
    }

    /**
     * Padding comes out as zero on all sides when ignoreCornerPadding is true, which is its
     * default.
     */
    private fun updatePadding() {
        // Clearing first makes the reads below return zero, so any earlier padding is replaced by
        // the computed amounts rather than added to.
        setPadding(0, 0, 0, 0)

        val widthPadding = if (isIgnoreCornerPadding) 0 else ceil(
            RoundRectDrawableWithShadow.calculateHorizontalPadding(
                maxShadowSize,
                backgroundRadius,
                mPreventCornerOverlap
            )
        ).toInt()

        val heightPadding = if (isIgnoreCornerPadding) 0 else ceil(
            RoundRectDrawableWithShadow.calculateVerticalPadding(
                maxShadowSize,
                backgroundRadius,
                mPreventCornerOverlap
            )
        ).toInt()

        val newPaddingStart = paddingStart + widthPadding
        val newPaddingEnd = paddingEnd + widthPadding
        val newPaddingTop = paddingTop + heightPadding
        val newPaddingBottom = paddingBottom + heightPadding

        setPadding(newPaddingStart, newPaddingTop, newPaddingEnd, newPaddingBottom)
    }

    //CONTENT CLIPPING
    private val contentCornerPath = Path()

    private val contentRect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        contentCornerPath.reset()
        // Example: a 200 by 100 view with 10 px padding on each side clips children to the
        // rectangle from (10,10) to (190,90), rounded by backgroundRadius.
        contentRect.set(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            w.toFloat() - paddingEnd,
            h.toFloat() - paddingBottom,
        )
        contentCornerPath.addRoundRect(contentRect, backgroundRadius, backgroundRadius, Path.Direction.CW)
        contentCornerPath.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving and then restoring to the count keeps the clip from affecting drawing that
        // follows the children.
        val count = canvas.save()
        canvas.clipPath(contentCornerPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }
}
