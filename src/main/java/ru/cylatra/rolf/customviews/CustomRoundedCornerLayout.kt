/*
 * Gives a RoundedCornerLayout its corner radius from the uiRounding attribute of the
 * RoundedCornerLayout styleable, which may come from XML or from the default style attribute; when
 * neither supplies it, the radius is 16dp converted to pixels.
 */
package ru.cylatra.rolf.customviews

import android.content.Context
import android.util.AttributeSet
import com.galvevo.sdk.core.ui.widgets.roundedlayout.RoundedCornerLayout
import com.galvevo.sdk.stories.utils.Sizes
import ru.cylatra.rolf.R

/**
 * Layout с закруглёнными углами. Радиус по умолчанию — 16dp.
 */
class CustomRoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedCornerLayout(context, attrs, defStyleAttr) {
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedCornerLayout,
            defStyleAttr,
            0
        ).also {
            setRadius(
                it.getDimensionPixelSize(
                    R.styleable.RoundedCornerLayout_uiRounding,
                    Sizes.dpToPxExt(16, context)
                )
            )
            // The typed array is recycled only after setRadius has read the dimension from it, and
            // it must not be used after this call.
            it.recycle()
        }
    }
}
