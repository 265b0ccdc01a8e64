package ru.cylatra.rolf.main.ui.components.common.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.cylatra.rolf.R

/**
 * The card shown in place of a Home section that failed to load; a click on it retries.
 */
class ErrorCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_error_card, this, true)
    }
}
