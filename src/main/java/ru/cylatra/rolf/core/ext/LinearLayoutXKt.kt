/*
 * Moves a child of a LinearLayout so it sits directly after another child.
 */
@file:JvmName("LinearLayoutXKt")

package ru.cylatra.rolf.core.ext

import android.view.View
import android.widget.LinearLayout

fun LinearLayout.moveViewAfter(movableView: View, anchorView: View) {
    var anchorIndex = this.indexOfChild(anchorView)
    val fromIndex = this.indexOfChild(movableView)
    if (anchorIndex != -1 && fromIndex != -1) {
        anchorIndex += 1
        if (anchorIndex != fromIndex) {
            this.removeView(movableView)
            // The anchor index is read again because removing a view in front of the anchor shifts
            // the anchor down one.
            this.addView(movableView, this.indexOfChild(anchorView) + 1)
        }
    }
}
