/*
 * A rating bar that reads a horizontal touch offset from its styled attributes, defaulting to
 * 24dp, and moves each touch event left by that offset before the normal rating handling.
 */
package ru.cylatra.rolf.feedback.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatRatingBar
import ru.cylatra.rolf.R

class CustomAppCompatRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : AppCompatRatingBar(context, attrs, defStyleAttrs) {

    private var touchOffsetX = dpToPx(24F)

    init {
        if (attrs != null) {
            val styleable = R.styleable.CustomAppCompatRatingBar
            val typedArray = context.obtainStyledAttributes(attrs, styleable, defStyleAttrs, 0)
            // A missing attribute falls back to 24dp times the display density, for example 48px
            // at density 2.
            touchOffsetX = typedArray.getDimension(0, dpToPx(24F))
            typedArray.recycle()
        }
    }

    // Shifts the touch point left by touchOffsetX before the rating bar handles it
    override fun onTouchEvent(touchEvent: MotionEvent): Boolean {
        // The copy keeps only the times, action, shifted x, y and meta state, and is recycled once
        // super has handled it because obtain takes events from a shared pool.
        val customEvent = MotionEvent.obtain(
            touchEvent.downTime, touchEvent.eventTime,
            touchEvent.action, touchEvent.x - touchOffsetX,
            touchEvent.y, touchEvent.metaState
        )
        val result = super.onTouchEvent(customEvent)
        customEvent.recycle()
        return result
    }

    private fun dpToPx(dp: Float) = dp * context.resources.displayMetrics.density

}
