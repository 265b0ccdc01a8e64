/*
 * Draws a 24 dp circular radio indicator from the current feedback theme's colors, in either a
 * selected or an unselected look. The indicator is built as stacked modifier layers: each
 * background fills the area left by the padding before it, and each padding then shrinks the area
 * for the next layer. Selected, it shows three nested rings around a small accent disc.
 * Unselected, it shows one surface-colored ring around a disc in the text color. The final Box
 * background paints whatever centre area remains.
 */
package xyz.dramenia.ui

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun FeedbackRadioItemImage(modifier: Modifier = Modifier, selected: Boolean) {
    val colors = LocalFeedbackTheme.current

    val borderBlockSize = 4.dp
    val borderBlockSize2 = 2.dp

    // The incoming modifier is shadowed so each branch can append layers in order; the outer size
    // is 24 dp before any padding.
    var modifier = modifier
        .size(24.dp)

    var circleColorResult = colors.text

    // Selected trace: first background over 24 dp, inset 4 to 16 dp, accent ring, inset 2 to 12
    // dp, accent-border ring, inset 3 to 6 dp, leaving a 6 dp accent centre.
    if (selected) {
        modifier = modifier.then(
            Modifier
                .background(
                    Color(
                        AndroidColor.parseColor(
                            ColorLookup.colorParser(
                                77,
                                colorLong = colors.accent
                            ).colorString
                        )
                    ),
                    CircleShape,
                )
                .padding(borderBlockSize)
        )

        modifier = modifier.then(
            Modifier
                .background(
                    colors.accent.let(ColorConverter::toColor), CircleShape
                )
                .padding(borderBlockSize2)
        )

        modifier = modifier.then(
            Modifier
                .background(
                    colors.accentBorder.let(ColorConverter::toColor),
                    CircleShape
                )
                .padding(borderBlockSize2 + 1.dp)
        )

        // The centre colour is switched to the accent only in the selected branch; otherwise it
        // stays the text colour.
        circleColorResult = colors.accent
    } else {
        // Unselected trace: inset 4 dp first, so nothing is painted in the outer ring, then a
        // surface background over 16 dp, inset 2 to a 12 dp text-coloured disc.
        modifier = modifier.then(
            Modifier
                .padding(borderBlockSize)
                .background(
                    colors.surface.let(ColorConverter::toColor),
                    CircleShape
                )
                .padding(borderBlockSize2)
        )
    }

    Box(
        modifier.background(
            circleColorResult.let(ColorConverter::toColor),
            CircleShape
        )
    )
}
