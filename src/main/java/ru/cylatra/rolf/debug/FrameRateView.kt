package ru.cylatra.rolf.debug

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Overlay of the debug frame monitor: FrameTimeMonitor reports the average frame time and FPS here
 * at each log interval.
 */
class FrameRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.argb(160, 0, 0, 0))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    fun updateFrameRateInfo(averageFrameTimeMs: Double, fps: Double) {
        text = String.format(Locale.US, "%.2f ms, %.1f FPS", averageFrameTimeMs, fps)
    }
}
