/*
 * Makes a linear layout manager that refuses horizontal scrolling and, after every completed
 * layout pass, shifts all children 32 pixels to the left.
 */
package ru.cylatra.rolf.customviews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NonScrollableLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Runs after super, so the offset applies to the finished positions.
        offsetChildrenHorizontal(-32)
    }
}
