/*
 * Adds one divider to a vertical list. getItemOffsets reserves the drawable's intrinsic height
 * below the item whose adapter position equals index, and onDraw paints the drawable into that gap
 * across the list's width inside its horizontal padding. A null drawable gives no space and no
 * drawing.
 */
package ru.cylatra.rolf.core.ui.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * One divider in a vertical list, drawn only below the item at [index] (for example, between the
 * unvisited and the visited items).
 */
class IndexDividerItemDecoration(
    context: Context,
    @DrawableRes drawableRes: Int,
    private val index: Int
) : RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, drawableRes)
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == index) {
            outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) != index) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // These bounds include decorations and margins, so their bottom is the bottom of the
            // reserved gap. Adding translationY keeps the divider with the item while it animates.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            // For example, a bottom of 300 and a 2 px drawable fill 298 to 300.
            divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            divider.draw(c)
        }
    }
}
