package ru.cylatra.rolf.core.span

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Collects text blocks, each with its own spans, into one spannable text.
 */
class SpanBuilder {
    internal val text = SpannableStringBuilder()
}

/**
 * The spans of one block of text.
 */
class SpanBlock {
    internal val spans = mutableListOf<Any>()
}

fun SpanBuilder.block(value: String, body: SpanBlock.() -> Unit = {}) {
    val start = text.length
    text.append(value)
    SpanBlock().apply(body).spans.forEach {
        text.setSpan(it, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun SpanBuilder.space() {
    text.append(' ')
}

fun SpanBlock.setTextColor(color: Int) {
    spans.add(ForegroundColorSpan(color))
}

fun SpanBlock.setFont(context: Context, @FontRes font: Int) {
    ResourcesCompat.getFont(context, font)?.let { spans.add(FontSpan(it)) }
}

/**
 * Makes the block a link that runs action; its colour comes from setTextColor, not the link
 * style, and it is not underlined.
 */
fun SpanBlock.onClick(action: () -> Unit) {
    spans.add(object : ClickableSpan() {
        override fun onClick(widget: View) = action()

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    })
}

fun TextView.buildSpannableText(body: SpanBuilder.() -> Unit) {
    text = SpanBuilder().apply(body).text
}

/**
 * Like buildSpannableText, and lets the links of onClick blocks be tapped.
 */
fun TextView.buildClickableText(body: SpanBuilder.() -> Unit) {
    buildSpannableText(body)
    movementMethod = LinkMovementMethod.getInstance()
}

private class FontSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeface
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.typeface = typeface
    }
}
