package ru.cylatra.rolf.buyout.ui.input_flow.add_photo.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [bottomMargin] pixels below every row of the photo list.
 */
class BottomMarginDecoration(private val bottomMargin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = bottomMargin
    }
}
