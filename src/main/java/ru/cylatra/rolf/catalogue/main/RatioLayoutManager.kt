/*
 * A LinearLayoutManager that sizes each child along the scroll axis to ratio times the padded
 * space of the RecyclerView. All three layout-params factories pass the superclass result through
 * scaledLayoutParams, so the scaling applies whichever one RecyclerView calls.
 */
package ru.cylatra.rolf.catalogue.main

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RatioLayoutManager(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    val ratio: Float = .95f,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Recomputed on every read from the current width and padding.
     */
    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        super.generateDefaultLayoutParams().scaledLayoutParams()

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        super.generateLayoutParams(lp).scaledLayoutParams()

    override fun generateLayoutParams(
        c: Context?,
        attrs: AttributeSet?
    ): RecyclerView.LayoutParams =
        super.generateLayoutParams(c, attrs).scaledLayoutParams()

    // Sizes each item to a fraction of the available space along the scroll axis
    private fun RecyclerView.LayoutParams.scaledLayoutParams() =
        apply {
            when (orientation) {
                // Adding .5 before toInt rounds halves upward for non-negative sizes: 1000 px at
                // .95 gives 950.5, which truncates to 950.
                RecyclerView.HORIZONTAL -> width = (horizontalSpace * ratio + .5).toInt()
                // Any other orientation value leaves the params unchanged.
                RecyclerView.VERTICAL -> height = (verticalSpace * ratio + .5).toInt()
            }
        }
}
