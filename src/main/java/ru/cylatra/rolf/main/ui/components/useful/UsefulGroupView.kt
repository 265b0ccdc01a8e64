/*
 * Vertical LinearLayout that inflates its group layout into itself when constructed and exposes
 * the generated binding so callers can fill its views.
 */
package ru.cylatra.rolf.main.ui.components.useful

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import ru.cylatra.rolf.databinding.ViewUsefulGroupBinding

@SuppressLint("ViewConstructor")
class UsefulGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    /**
     * This view is passed as the root and the layout is attached to it, so the layout's views
     * become its direct children, before the init block runs.
     */
    val binding = ViewUsefulGroupBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Turning off child and padding clipping lets child views draw outside this view's bounds and
     * padding.
     */
    init {
        orientation = VERTICAL
        clipToPadding = false
        clipChildren = false
    }
}
