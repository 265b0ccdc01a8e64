/*
 * Renders an HTML string as Compose text. It parses the markup with HtmlCompat, copies the plain
 * characters into an AnnotatedString, and re-applies only URL spans, as underlined, link-coloured
 * ranges tagged "url_tag". Base colour, size and typeface come from the FontConfig and ColorValue
 * arguments. When a click callback is given, a tap is mapped back to the URL annotation at the
 * tapped offset; otherwise the text is drawn with no click handling.
 */
package xyz.dramenia.ui

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

@Composable
public fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    font: FontConfig,
    color: ColorValue,
    linkColor: ColorValue,
    onLinkClick: ((String) -> Unit)? = null
) {
    val defaultStyle = TextStyle(
        color = Color(color.intValue),
        fontSize = font.size().value().sp,
        fontFamily = FontFamily(font.resolveTypeface(Typeface.DEFAULT))
    )

    val linkStyle = SpanStyle(
        color = Color(linkColor.intValue),
        textDecoration = TextDecoration.Underline
    )

    val annotatedString = buildAnnotatedString {
        // Paragraph tags are stripped before parsing, so they add no paragraph line breaks in
        // compact mode.
        val charSequence: Spanned = HtmlCompat.fromHtml(
            text.replace("(<p>)|(</p>)".toRegex(), ""),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        val spans = charSequence.getSpans(0, charSequence.length, Any::class.java)

        // Span offsets stay valid because the appended text is the Spanned's characters unchanged,
        // starting at index 0.
        append(charSequence.toString())

        // Bullet spans are skipped, and any span other than URLSpan maps to null, so it adds no
        // style.
        spans.asSequence()
            .filterNot { it is BulletSpan }
            .forEach { span ->
                val start = charSequence.getSpanStart(span)
                val end = charSequence.getSpanEnd(span)

                when (span) {
                    is URLSpan -> {
                        addStringAnnotation("url_tag", span.url, start, end)
                        linkStyle
                    }
                    else -> null
                }?.also { addStyle(it, start, end) }
            }
    }

    if (onLinkClick != null) {
        // The first url annotation that covers the tap offset is passed to the callback; taps
        // outside links do nothing.
        ClickableText(
            text = annotatedString,
            modifier = modifier,
            style = defaultStyle,

            onClick = { offset ->
                annotatedString
                    .getStringAnnotations("url_tag", offset, offset)
                    .firstOrNull()
                    ?.let { onLinkClick(it.item) }
            }
        )
    } else {
        Text(
            text = annotatedString,
            modifier = modifier,
            style = defaultStyle,
        )
    }
}
