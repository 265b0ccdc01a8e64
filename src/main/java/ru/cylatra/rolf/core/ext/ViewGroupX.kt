package ru.cylatra.rolf.core.ext

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * The natural height of the children (with their margins and padding), each measured at maxWidth
 * with the height left unspecified; children with one of excludeViewIds count as 0.
 */
fun ViewGroup.calcTotalHeight(maxWidth: Int, vararg excludeViewIds: Int): Int {
    return children.sumOf {
        if (it.id !in excludeViewIds) {
            it.measure(
                View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            it.measuredHeight + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        } else {
            0
        }
    }
}
