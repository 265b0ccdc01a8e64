/*
 * Draws a toggle switch on a canvas as a rounded track and a round thumb, with the thumb placed by
 * thumbPosition, from 0 for unchecked to 1 for checked. The track color is blended between the
 * unchecked and checked colors by that same position. Touches either toggle on a tap (simple mode)
 * or let the user grab and drag the thumb. On release, the switch settles by fling direction or by
 * which half the thumb is in. Every state change goes through setChecked(value, silent), which
 * notifies the listener and then animates or snaps thumbPosition; each write to thumbPosition
 * triggers a redraw.
 */
package ru.cylatra.rolf.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import com.google.android.material.animation.ArgbEvaluatorCompat
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getBooleanAttributeData
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.getTypedAttributeData
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.round

/**
 * Кастомный Switch
 */
class CustomSwitch @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attr, defStyleAttr, defStyleRes) {

    /**
     * Stays within 0..1 because drag clamps it and the animator only runs between the current
     * value and 0 or 1; the setter invalidates, so every drag step and animation frame is redrawn.
     */
    var thumbPosition = 0F
        set(value) {
            field = value
            invalidate()
        }

    private var argbEvaluator = ArgbEvaluatorCompat.getInstance()
    private var positionAnimator: ValueAnimator? = null

    /**
     * Used only when the parent gives no width constraint (UNSPECIFIED); otherwise trackWidth or
     * the given size applies.
     */
    private val defaultWidth: Int = 55.getPx()

    private val antiAliasPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    var radius: Float = 32.getPx().toFloat()
    /**
     * Shifts the drawn thumb centre inward: plus thumbPadding at position 0 and minus thumbPadding
     * at position 1, so the thumb never touches the track ends.
     */
    var thumbPadding: Float = 2.5f.getPx()
    var trackStrokeWidth = 0.getPx()
    /**
     * Animation length in milliseconds for the thumb to travel to 0 or 1.
     */
    var thumbAnimationDuration = 300L
    var trackWidth = 0
    var trackHeight = 0
    var thumbSize = 0
    var isSimpleSwitchMode = true
    /**
     * Last committed checked state; setChecked moves the thumb only when the new value differs
     * from it.
     */
    private var lastCheckedValue = false
    private var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    private val isAnimationReversed =
        context.getBooleanAttributeData(R.attr.customSwitchIsAnimationReversed)

    /**
     * Derived from the thumb position, so during a drag or an animation it reports the side of the
     * middle the thumb is currently on.
     */
    val isChecked: Boolean
        get() = thumbPosition > 0.5f

    private val thumbBgPaint =
        Paint(antiAliasPaint).apply {
            color = context.getTypedAttributeData(R.attr.customSwitchThumbBgColor)
        }

    private val thumbCirclePaint =
        Paint(antiAliasPaint).apply {
            color = context.getTypedAttributeData(R.attr.customSwitchThumbCircleColor)
        }

    private val trackPaint = Paint(antiAliasPaint)

    private val trackColor = context.getTypedAttributeData(R.attr.customSwitchTrackColor)
    private val trackCheckedColor = context.getTypedAttributeData(R.attr.customSwitchTrackCheckedColor)

    private val trackStrokePaint =
        Paint().apply {
            color = context.getTypedAttributeData(R.attr.customSwitchTrackStrokeColor)
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = trackStrokeWidth.toFloat()
        }

    /**
     * Reused across gestures; it is cleared on every ACTION_DOWN so velocity reflects only the
     * current gesture.
     */
    private var mVelocityTracker: VelocityTracker = VelocityTracker.obtain()
    private var touchSlop = 0
    private var minFlingVelocity = 0

    private var touchX = 0f
    private var touchY = 0f
    /**
     * Holds one of the TOUCH_MODE constants and moves from IDLE to DOWN to DRAGGING, returning to
     * IDLE on up or cancel.
     */
    private var touchMode = 0

    init {

        val configuration = ViewConfiguration.get(context)

        touchSlop = configuration.scaledTouchSlop
        minFlingVelocity = configuration.scaledMinimumFlingVelocity

        val ta = context.obtainStyledAttributes(attr, R.styleable.CustomSwitch, 0, 0)
        trackWidth = ta.getDimensionPixelSize(R.styleable.CustomSwitch_switchWidth, 52.getPx())
        trackHeight = ta.getDimensionPixelSize(R.styleable.CustomSwitch_switchHeight, 32.getPx())
        thumbSize = ta.getDimensionPixelSize(R.styleable.CustomSwitch_switchThumbSize, 27.getPx())
        isSimpleSwitchMode = ta.getBoolean(R.styleable.CustomSwitch_isSimpleSwitch, true)
        radius = ta.getDimensionPixelSize(
            R.styleable.CustomSwitch_switchRadius, 32.getPx()
        ).toFloat()
        // The attributes are read with defaults of 52dp width, 32dp height, 27dp thumb, 32dp
        // radius and simple mode on, and the typed array is released once they are read.
        ta.recycle()
    }

    /**
     * Not silent, so the listener always receives value, even when the state does not change.
     */
    fun setChecked(value: Boolean) {
        setChecked(value, false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        widthSize = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> trackWidth.coerceAtMost(widthSize)
            MeasureSpec.UNSPECIFIED -> defaultWidth
            else -> widthSize
        }

        // The height must fit the thumb when it is taller than the track; for example, a 27px
        // track with a 30px thumb measures 30px.
        val maxTrackHeight = trackHeight.coerceAtLeast(thumbSize)

        heightSize = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> maxTrackHeight.coerceAtMost(heightSize)
            MeasureSpec.UNSPECIFIED -> maxTrackHeight
            else -> heightSize
        }

        // Padding is added after the mode is resolved, so under EXACTLY the measured size exceeds
        // the given size by the padding.
        setMeasuredDimension(
            widthSize + (paddingLeft + paddingRight),
            heightSize + (paddingTop + paddingBottom)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            mVelocityTracker.clear()
        }
        mVelocityTracker.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isEnabled) {
                    return super.onTouchEvent(event)
                } else if (isSimpleSwitchMode || isHitThumb(event.x, event.y)) {
                    touchMode = TOUCH_MODE_DOWN
                    touchX = event.x
                    touchY = event.y
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {

                // Simple mode ignores movement, so a drag never moves the thumb there.
                if (isSimpleSwitchMode) {
                    return super.onTouchEvent(event)
                }

                when (touchMode) {
                    TOUCH_MODE_DOWN -> {
                        val xDiff = abs(event.x - touchX)
                        val yDiff = (abs(event.y - touchY))
                        // Dragging starts only once movement passes the touch slop. The parent is
                        // then told not to intercept so a scrolling container cannot take the
                        // gesture, and the reference point is reset so the thumb does not jump.
                        if (xDiff > touchSlop || yDiff > touchSlop) {
                            touchMode = TOUCH_MODE_DRAGGING
                            parent.requestDisallowInterceptTouchEvent(true)
                            touchX = event.x
                            touchY = event.y
                            return true
                        }
                    }
                    TOUCH_MODE_DRAGGING -> {
                        // The pixel offset is turned into a change of position. For example, with
                        // a 52px track and a 27px thumb the range is 25, so moving 5px adds 0.2.
                        val thumbScrollRange = trackWidth - thumbSize
                        val thumbScrollOffset = event.x - touchX

                        val thumbScrollRatio = if (thumbScrollRange != 0) {
                            thumbScrollOffset / thumbScrollRange
                        } else {
                            (if ((thumbScrollOffset > 0)) 1 else -1).toFloat()
                        }
                        val newPos = (thumbPosition + thumbScrollRatio).coerceIn(0F, 1F)
                        // touchX advances only when the position changed. After the thumb reaches
                        // an end, further movement past it must be undone before the thumb moves
                        // back.
                        if (newPos != thumbPosition) {
                            touchX = event.x
                            thumbPosition = newPos
                        }
                        return true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when (touchMode) {
                    // A press without a drag counts as a tap, but the switch toggles only on
                    // ACTION_UP and not on ACTION_CANCEL.
                    TOUCH_MODE_DOWN -> {
                        touchMode = TOUCH_MODE_IDLE
                        if (event.action == MotionEvent.ACTION_UP) {
                            performClick()
                        }
                        return true
                    }
                    TOUCH_MODE_DRAGGING -> {
                        stopDrag(event)
                        return true
                    }
                    else -> {
                        touchMode = TOUCH_MODE_IDLE
                        mVelocityTracker.clear()
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Toggles first, then lets View run its click listener and accessibility handling.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The track rectangle spans trackWidth by trackHeight from the padding corner, whatever
        // size was measured.
        val left: Float = round(paddingStart.toDouble()).toFloat()
        val top: Float = paddingTop.toFloat()
        val right: Float = floor((paddingStart + trackWidth).toDouble()).toFloat()
        val bottom = (paddingTop + trackHeight).toFloat()

        // This is the thumb centre relative to the padding start. With trackWidth 52, thumbSize 27
        // and thumbPadding 2.5, position 0 gives 2.5 + 0 + 13.5 = 16 and position 1 gives -2.5 +
        // 25 + 13.5 = 36.
        val thumbOffset =
            thumbPadding * (-thumbPosition + 0.5F) * 2 +
            (trackWidth - thumbSize) * thumbPosition + thumbSize / 2f

        val thumbCenterX: Float = floor(thumbOffset.toDouble()).toFloat() + paddingStart

        // Цвет трека плавно меняется между выключенным и включённым состоянием
        trackPaint.color = argbEvaluator.evaluate(
            thumbPosition, trackColor, trackCheckedColor
        ) as Int

        canvas.drawRoundRect(
            left, top, right, bottom, radius, radius,
            trackPaint
        )

        // The thumb is centred vertically on the track, not on the measured height.
        canvas.drawCircle(
            thumbCenterX,
            top + (bottom - top) / 2,
            thumbSize / 2f,
            thumbCirclePaint
        )
    }

    private fun stopDrag(ev: MotionEvent) {
        touchMode = TOUCH_MODE_IDLE
        var newState: Boolean
        // Velocity decides only on ACTION_UP while enabled; a cancel or a disabled view keeps the
        // side the thumb already sits on.
        val doCommit: Boolean = ev.action == MotionEvent.ACTION_UP && isEnabled
        if (doCommit) {
            // Velocity is in pixels per second; a fling to the right faster than the minimum means
            // checked and one to the left means unchecked.
            mVelocityTracker.computeCurrentVelocity(1000)
            val xVel: Float = mVelocityTracker.xVelocity
            if (abs(xVel) > minFlingVelocity) {
                newState = xVel > 0
            } else {
                newState = isChecked
            }
        } else {
            newState = isChecked
        }

        // lastCheckedValue is set to the opposite of newState so that setChecked always settles
        // the thumb to 0 or 1 from where the drag left it. The listener is silenced when the
        // result equals the state before the drag.
        val lastState = lastCheckedValue
        lastCheckedValue = !newState
        setChecked(newState, lastState == newState)
        // Sends View a cancel so the press it tracked for this gesture ends without producing a
        // click.
        cancelSuperTouch(ev)
    }

    fun toggle() {
        setChecked(!isChecked)
    }

    /**
     * Unless silent, the listener fires on every call, including when value equals the current
     * state; the thumb moves only when value differs from lastCheckedValue.
     */
    fun setChecked(value: Boolean, silent: Boolean) {
        if (!silent) {
            onCheckedChangeListener?.invoke(value)
        }

        if (value != lastCheckedValue) {
            // The thumb animates only when the view is attached and laid out. Otherwise any
            // running animator is cancelled so it cannot overwrite the position, which is set
            // directly.
            if (windowToken != null && ViewCompat.isLaidOut(this)) {
                animateThumbToCheckedState(value)
            } else {
                cancelPositionAnimator()
                thumbPosition = if (value) 1F else 0F
            }
        }
        lastCheckedValue = value
    }

    fun setOnCheckedChangeListener(block: ((Boolean) -> Unit)?) {
        onCheckedChangeListener = block
    }

    fun removeOnCheckedChangeListener() {
        onCheckedChangeListener = null
    }

    private fun isHitThumb(x: Float, y: Float): Boolean {
        // This uses the same centre as onDraw but without thumbPadding and with integer halving.
        // The hit box is the thumb's width across and the track's height down, with its edges
        // excluded.
        val thumbOffset = ((trackWidth - thumbSize) * thumbPosition + thumbSize / 2).toInt()
        val top = paddingTop
        val left = thumbOffset - thumbSize / 2 + paddingStart
        val right = thumbOffset + thumbSize / 2 + paddingStart
        val bottom = top + trackHeight
        return x > left && x < right && y > top && y < bottom
    }

    private fun animateThumbToCheckedState(newCheckedState: Boolean) {

        val targetPosition: Float = if (newCheckedState) 1F else 0F

        // A running animation is stopped so two animators never write thumbPosition at once. The
        // new one starts from the current position, so reversing mid-way continues smoothly.
        cancelPositionAnimator()
        positionAnimator =
            ValueAnimator.ofFloat(thumbPosition, targetPosition).apply {
                duration = thumbAnimationDuration
                addUpdateListener { animation ->
                    thumbPosition = animation.animatedValue as Float
                }
                start()
            }
    }

    private fun cancelPositionAnimator() {
        positionAnimator?.cancel()
    }

    private fun cancelSuperTouch(ev: MotionEvent) {
        // A copy of the event with ACTION_CANCEL is built so the original event is left unchanged,
        // and the copy is recycled after use.
        val cancel = MotionEvent.obtain(ev)
        cancel.action = MotionEvent.ACTION_CANCEL
        super.onTouchEvent(cancel)
        cancel.recycle()
    }

    companion object {

        /**
         * These values are the states of touchMode during a gesture.
         */
        private const val TOUCH_MODE_IDLE = 0
        private const val TOUCH_MODE_DOWN = 1
        private const val TOUCH_MODE_DRAGGING = 2
    }
}
