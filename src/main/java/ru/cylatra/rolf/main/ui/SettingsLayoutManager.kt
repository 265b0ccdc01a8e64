/*
 * Horizontal layout manager that sizes each item so that the given number of columns spans the
 * RecyclerView width. It enables scrolling only when the list has enough entries.
 */
package ru.cylatra.rolf.main.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.main.model.SettingsContent

class SettingsLayoutManager(
    private val columns: Int,
    private val subList: List<SettingsContent>,
    context: Context
) : LinearLayoutManager(context, HORIZONTAL, false) {
    /**
     * Overwrites every child's width whenever params are checked, so item layouts' own widths are
     * ignored, and it always accepts the params.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // Share the width without side paddings and gaps evenly between columns
        lp.width = (width - (columns - 1) * 8.px - 32.px) / columns
        return true
    }

    override fun canScrollHorizontally(): Boolean {
        // Scrolling depends only on having more than four entries, whatever the column count.
        return subList.size > 4
    }
}
