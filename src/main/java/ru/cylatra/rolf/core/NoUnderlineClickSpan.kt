/*
 * A clickable span drawn in the app's red color with no underline. Its click does nothing, so
 * subclasses supply the behavior.
 */
package ru.cylatra.rolf.core

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import ru.cylatra.rolf.R

open class NoUnderlineClickSpan(val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {}

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        textPaint.color = ContextCompat.getColor(context, R.color.red)
    }
}
