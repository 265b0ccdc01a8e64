/*
 * Draws the slider's horizontal track as one rounded line across the full width. The colour
 * prefers the error colour while the error state is set, then the active or inactive colour
 * depending on dotColor. Both ends are pushed out past the edges by half the thumb size minus the
 * thumb gap, so the track runs on under the thumb.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

@Composable
fun SliderTrack(dotColor: Boolean) {
    val feedbackTheme = LocalFeedbackTheme.current

    val trackColor = when {
        LocalErrorState.current.value -> feedbackTheme.errorColor()
        dotColor -> feedbackTheme.activeColor()
        else -> feedbackTheme.inactiveColor()
    }

    Canvas(
        Modifier
            .fillMaxWidth()
            .height(TRACK_HEIGHT)) {
        val adjustOffset = ((THUMB_SIZE / 2) - THUMB_TRACK_GAP).toPx()
        // Subtracting moves the start left of the canvas and adding moves the end right by the
        // same amount.
        val start = Offset(0f, center.y) - Offset(adjustOffset, 0f)
        val end = Offset(size.width, center.y) + Offset(adjustOffset, 0f)
        val lineColor = colorWithAlpha(77, trackColor)

        // colorWithAlpha returns a hex string, which is parsed by the platform's Color class and
        // wrapped for Compose.
        drawLine(
            color = Color(android.graphics.Color.parseColor(lineColor.hex)),
            start = start,
            end = end,
            strokeWidth = TRACK_HEIGHT.toPx(),
            cap = StrokeCap.Round,
        )
    }
}
