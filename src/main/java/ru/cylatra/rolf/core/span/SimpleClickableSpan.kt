/*
 * A text span that runs the given action when tapped and draws the text without an underline.
 */
package ru.cylatra.rolf.core.span

import android.graphics.Color
import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class SimpleClickableSpan(
    private val action: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) = action()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // underlineColor exists only from API 29, so older versions rely on isUnderlineText alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ds.underlineColor = Color.TRANSPARENT
        }
        ds.isUnderlineText = false
    }
}
