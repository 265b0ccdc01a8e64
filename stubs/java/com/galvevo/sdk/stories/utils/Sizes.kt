// Stand-in for the stories SDK's com.galvevo.sdk.stories.utils.Sizes (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.stories.utils

import android.content.Context
import kotlin.math.roundToInt

object Sizes {
    /** dp to pixels with the context's display density. */
    @JvmStatic
    fun dpToPxExt(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
