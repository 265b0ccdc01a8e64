/*
 * Paints a LinearLayout's children as step segments, the first activeSegments active and the rest
 * inactive.
 */
package ru.cylatra.rolf.main.ui.near_cards

import android.widget.LinearLayout
import ru.cylatra.rolf.R

fun LinearLayout.updateStepIndicator(activeSegments: Int) {
    val count = childCount
    if (count <= 0) return
    // With four children, 0 becomes 1 and 7 becomes 4.
    val targetActive = activeSegments.coerceIn(1, count)
    repeat(count) { index ->
        getChildAt(index)?.setBackgroundResource(
            if (index < targetActive) {
                R.drawable.bg_near_registration_step_active
            } else {
                R.drawable.bg_near_registration_step_inactive
            }
        )
    }
}
