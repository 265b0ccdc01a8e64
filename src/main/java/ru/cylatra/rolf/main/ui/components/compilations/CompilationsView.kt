/*
 * Inflates the compilations layout into this vertical container and sets its list up to scroll
 * sideways without clipping or overscroll glow.
 */
package ru.cylatra.rolf.main.ui.components.compilations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ru.cylatra.rolf.databinding.ViewCompilationsBinding

/**
 * Home screen block: a title, a "more" icon and a horizontal list (compilation_pager) for the
 * predefined catalogue filters.
 */
class CompilationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The two-argument inflate attaches the layout's views straight into this view as children.
     */
    private val binding = ViewCompilationsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Both flags off let the list's items draw past this view's bounds and padding.
        clipChildren = false
        clipToPadding = false

        binding.compilationPager.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The list then does not hand its scrolling on to an enclosing scrolling parent.
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }
}
