// Stand-in for the stories SDK's com.galvevo.sdk.core.ui.widgets.roundedlayout.RoundedCornerLayout (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.core.ui.widgets.roundedlayout

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/** A FrameLayout whose content is clipped to rounded corners of the given radius in pixels. */
open class RoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cornerRadius = 0

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }
        }
        clipToOutline = true
    }

    fun setRadius(radius: Int) {
        cornerRadius = radius
        invalidateOutline()
    }
}
