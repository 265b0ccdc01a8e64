package ru.cylatra.rolf.dealer.map.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.dealer.DealerMapState

/**
 * The map's two-way switch between dealer centers and charging points. A tap is handled by the
 * screen's click listener; setState marks the side that is shown.
 */
class DealerSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dealers = option(R.string.dealer_switch_dealers)
    private val chargingPoints = option(R.string.dealer_switch_charging_points)

    init {
        orientation = HORIZONTAL
        isClickable = true
        addView(dealers, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(chargingPoints, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setState(DealerMapState.DEALER_CENTERS)
    }

    fun setState(state: DealerMapState) {
        mark(dealers, state == DealerMapState.DEALER_CENTERS)
        mark(chargingPoints, state == DealerMapState.ELECTRONIC_CHARGING_STATION)
    }

    private fun option(text: Int) = TextView(context).apply {
        setText(text)
        gravity = Gravity.CENTER
        // Taps go to the switch itself, so the screen's listener sees them.
        isClickable = false
        isDuplicateParentStateEnabled = false
    }

    private fun mark(option: TextView, selected: Boolean) {
        option.isSelected = selected
        option.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
