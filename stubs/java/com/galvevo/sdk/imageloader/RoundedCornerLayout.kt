// Stand-in for the stories SDK's com.galvevo.sdk.imageloader.RoundedCornerLayout (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.imageloader

import android.content.Context
import android.util.AttributeSet

/** The rounded-corner cell frame the SDK's list item layout uses. */
open class RoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : com.galvevo.sdk.core.ui.widgets.roundedlayout.RoundedCornerLayout(context, attrs, defStyleAttr)
