/*
 * Shrinks a text view's measured width to its widest laid-out line plus compound padding, keeping
 * the height from the normal measure pass.
 */
package ru.cylatra.rolf.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/* TextView, ширина которого равна ширине самой длинной строки текста
* */
class TightTextView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var maxWidth = 0.0f

        for (i in 0 until layout.lineCount) {
            val lineWidth = layout.getLineMax(i)
            if (lineWidth > maxWidth)
                maxWidth = lineWidth
        }
        // Line breaks stay as computed at the wider width; for example, lines of 120.3 and 98 px
        // with 8 px padding on each side give 121 + 16 = 137.
        setMeasuredDimension(ceil(maxWidth).toInt() + compoundPaddingLeft + compoundPaddingRight,
            measuredHeight)
    }
}
