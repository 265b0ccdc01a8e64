/*
 * Applies one TextSpanItem per call to a shared AnnotatedString.Builder, so repeated calls build
 * up a single styled string. Each span variant maps the item to a span style through
 * FeedbackTextStyler and adds it over the item's own start..end range of the builder's text. A
 * Paragraph item instead appends its own text, wrapped in a paragraph style built from its
 * alignment and in its span style. The builder is held, not copied, so every call mutates the
 * caller's builder.
 */
package xyz.dramenia.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class StyledTextApplier(
    private val builder: AnnotatedString.Builder,
    private val styleMapper: FeedbackTextStyler,
    private val textStyleMapper: ParagraphStyleMapper,
) : Lambda<Unit>(1),
    Function1<TextSpanItem, Unit> {
    override fun invoke(spanItem: TextSpanItem) {
        when (spanItem) {
            is TextSpanItem.Span1 -> {
                // Each span branch applies its style from start inclusive to end exclusive; for
                // example, start 0 and end 5 style the first five characters.
                builder.addStyle(
                    styleMapper.toSpanStyle(spanItem),
                    start = spanItem.start,
                    end = spanItem.end,
                )
            }

            is TextSpanItem.Span2.A -> {
                builder.addStyle(
                    styleMapper.toSpanStyle(spanItem),
                    start = spanItem.start,
                    end = spanItem.end,
                )
            }

            is TextSpanItem.Span2.B -> {
                builder.addStyle(
                    styleMapper.toSpanStyle(spanItem),
                    start = spanItem.start,
                    end = spanItem.end,
                )
            }

            is TextSpanItem.Span3 -> {
                builder.addStyle(
                    styleMapper.toSpanStyle(spanItem),
                    start = spanItem.start,
                    end = spanItem.end,
                )
            }

            is TextSpanItem.Span4 -> {
                builder.addStyle(
                    styleMapper.toSpanStyle(spanItem),
                    start = spanItem.start,
                    end = spanItem.end,
                )
            }

            is TextSpanItem.Span5 -> {
                builder.addStyle(
                    styleMapper.toSpanStyle(spanItem),
                    start = spanItem.start,
                    end = spanItem.end,
                )
            }

            is TextSpanItem.Span6 -> {
                builder.addStyle(
                    styleMapper.toSpanStyle(spanItem),
                    start = spanItem.start,
                    end = spanItem.end,
                )
            }

            is TextSpanItem.Paragraph -> {
                // withStyle pushes the paragraph style, runs the block and then pops the style, so
                // text appended inside gets both the alignment and the span style; "Hi" appended
                // when the builder holds 10 characters is styled over 10..12.
                builder.withStyle(
                    ParagraphStyle(
                        textAlign =
                            when (spanItem.alignment) {
                                AlignType.CENTER -> TextAlign.Center
                                AlignType.LEFT -> TextAlign.Left
                                AlignType.RIGHT -> TextAlign.Right
                            },
                    ),
                ) {
                    withStyle(styleMapper.toSpanStyle(spanItem)) {
                        append(spanItem.text)
                    }
                }
            }
        }
    }
}
