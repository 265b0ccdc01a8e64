/*
 * Builds list dividers that leave out the last item. horizontalDecoration wraps
 * NoLastDividerItemDecoration with a spacing drawable. The decoration reserves no offset and draws
 * nothing for the final adapter position or for views without a position. Each drawn divider sits
 * at the trailing edge of its child's decorated bounds, shifted by the child's translation so it
 * follows item animations.
 */
package ru.cylatra.rolf.core.ui.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.cylatra.rolf.R

/**
 * If the drawable cannot be loaded, setDrawable is skipped and the base class's drawable stays.
 */
fun horizontalDecoration(context: Context, @DrawableRes space: Int = R.drawable.divider_space_8): DividerItemDecoration {
    return NoLastDividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
        ContextCompat.getDrawable(context, space)?.let { setDrawable(it) }
    }
}

/**
 * A divider between the items of a list, with none after the last item.
 */
open class NoLastDividerItemDecoration(context: Context?, private val orientation: Int) :
    DividerItemDecoration(context!!, orientation) {

    private val bounds = Rect()

    private fun isLast(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Views with NO_POSITION count as last. With 5 items, position 4 or higher is last. With
        // no adapter the bound is -1, so every view is last.
        return position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(parent, view)) outRect.setEmpty() else super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a drawable, nothing is drawn.
        val divider = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(parent, child)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // A vertical list gets a line ending at the item's bottom edge, and a horizontal list
            // gets one ending at its right edge, both kept inside the parent's padding.
            if (orientation == VERTICAL) {
                val bottom = bounds.bottom + child.translationY.roundToInt()
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + child.translationX.roundToInt()
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }
}
