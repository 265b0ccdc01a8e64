/*
 * Converts each TextSpanItem into a Compose SpanStyle, sizing text from the active FontConfig
 * times a scale factor and collecting link spans so that clickListener can route taps to
 * onLinkClick. State carries over between calls: a Scale item sets textScale and fontVariant and
 * clears the collected links, and those values then apply to every later span until the next
 * Scale. customTypeface lives only within one toSpanStyle call, where the bold and italic branches
 * set it and getFontFamily reads it. Spans therefore need converting in text order, with each
 * Scale item before the spans it governs.
 */
package xyz.dramenia.ui

import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.graphics.TypefaceCompat

class FeedbackTextStyler(
    private val defaultFont: FontConfig,
    private val color: ColorValue,
    private val linkColor: ColorValue,
    private val feedbackTheme: FeedbackTheme,
    private val onLinkClick: ((url: String) -> Unit)?
) {
    /**
     * Set only by a Scale item; decides which FontConfig getFont returns for sizes and typefaces.
     */
    private var fontVariant: FontChoice = FontChoice.Default
    /**
     * Multiplier used by getTextSize; stays 1 until a Scale item changes it.
     */
    private var textScale: Float = 1f
    private var customTypeface: Typeface? = null

    /**
     * Links seen since the last Scale item, in conversion order; clickListener searches them.
     */
    private val links = ArrayList<TextSpanItem.Link>()

    // Passes the url of every collected link whose range contains the clicked offset to onLinkClick.
    val clickListener = object : (Int) -> Unit {
        override fun invoke(offset: Int) {
            links.forEach {
                // The end is exclusive, so an offset on a shared boundary fires only the link that
                // starts there.
                if (it.start <= offset && it.end > offset) {
                    onLinkClick?.invoke(it.url)
                }
            }
        }
    }

    fun toSpanStyle(textStyle: TextSpanItem):SpanStyle {
        // Reset first so a bold or italic typeface from the previous span does not leak into this
        // span's font family.
        customTypeface = null
        return when(textStyle) {
            is TextSpanItem.Bold -> {
                // Builds from the current font's typeface, falling back to Typeface.DEFAULT,
                // forced to bold weight and not italic.
                customTypeface = TypefaceCompat.create(SdkComponent.sdkComponent.context, getFont().typeface(Typeface.DEFAULT), FontWeight.Bold.weight, false)
                SpanStyle(
                    fontSize = getTextSize(),
                    fontFamily = getFontFamily()
                )
            }
            is TextSpanItem.Italic -> {
                // Keeps the font's own weight and only adds italic.
                customTypeface = TypefaceCompat.create(SdkComponent.sdkComponent.context, getFont().typeface(Typeface.DEFAULT), getFont().weight(), true)
                SpanStyle(
                    fontSize = getTextSize(),
                    fontFamily = getFontFamily()
                )
            }
            is TextSpanItem.BoldItalic -> {
                customTypeface = TypefaceCompat.create(SdkComponent.sdkComponent.context, getFont().typeface(Typeface.DEFAULT), FontWeight.Bold.weight, true)
                SpanStyle(
                    fontSize = getTextSize(),
                    fontFamily = getFontFamily()
                )
            }
            is TextSpanItem.Link.UnderlineLink -> {
                // Recorded so taps inside its range reach onLinkClick; no fontSize is set, so the
                // size comes from the enclosing style.
                links.add(textStyle)
                SpanStyle(
                    color = linkColor.convertColor(),
                    textDecoration = TextDecoration.Underline
                )
            }
            is TextSpanItem.StrikeThrough -> {
                SpanStyle(
                    fontSize = getTextSize(),
                    textDecoration = TextDecoration.LineThrough
                )
            }
            is TextSpanItem.Link.StrikeLink -> {
                links.add(textStyle)
                SpanStyle(
                    fontSize = getTextSize(),
                    color = linkColor.convertColor(),
                    textDecoration = TextDecoration.LineThrough + TextDecoration.Underline
                )
            }
            is TextSpanItem.Scale -> {
                // Each Scale item starts a new block, so links from earlier blocks stop responding
                // to clicks.
                links.clear()
                // Only Small and Large vary by font; Medium and Default always give 1, e.g. Large
                // with Tertiary gives 1.1 and Small with Quaternary gives 0.88.
                when (textStyle.scaleLevel) {
                    ScaleLevel.Small -> when (textStyle.fontChoice) {
                        FontChoice.Default -> textScale = 1f
                        FontChoice.Secondary -> textScale = .91f
                        FontChoice.Tertiary -> textScale = .9f
                        FontChoice.Quaternary -> textScale = .88f
                    }
                    ScaleLevel.Medium -> textScale = 1f
                    ScaleLevel.Large -> when (textStyle.fontChoice) {
                        FontChoice.Default -> textScale = 1f
                        FontChoice.Secondary -> textScale = 1.09f
                        FontChoice.Tertiary -> textScale = 1.1f
                        FontChoice.Quaternary -> textScale = 1.13f
                    }
                }

                // Set before the SpanStyle below so getTextSize and getFontFamily already use the
                // new font.
                fontVariant = textStyle.fontChoice
                SpanStyle(
                    color = color.convertColor(),
                    fontSize = getTextSize(),
                    fontFamily = getFontFamily()
                )
            }
            is TextSpanItem.ErrorText -> SpanStyle(
                color = feedbackTheme.errorColor().convertColor(),
                fontSize = getTextSize(),
                fontFamily = getFontFamily()
            )
        }
    }

    private fun getTextSize(): TextUnit {
        // Scales the pixel size and divides by display density, then truncates, e.g. 42 px at
        // scale 1.1 and density 2.625 gives 17.6, stored as 17 sp.
        val scaleText = (getFont().textSize().inPixels() * textScale / Resources.getSystem().displayMetrics.density).toInt()
        return scaleText.sp
    }

    fun getFont(): FontConfig {
        return when (fontVariant) {
            FontChoice.Default -> defaultFont
            FontChoice.Secondary -> feedbackTheme.secondaryFont()
            FontChoice.Tertiary -> feedbackTheme.tertiaryFont()
            FontChoice.Quaternary -> feedbackTheme.quaternaryFont()
        }
    }

    private fun getFontFamily(): FontFamily {
        // A bold or italic typeface built in this call wins; otherwise the current font's typeface
        // is used.
        return FontFamily(customTypeface ?: getFont().typeface(Typeface.DEFAULT))

    }
}
