/*
 * Puts the content in a one-item lazy list inside a Box and overlays gradient strips at the list's
 * ends. The caller's LazyListState drives the scrolling and tells which ends still have content,
 * and each strip is drawn only while the list can scroll toward it.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Scrolls [content] along [directionVector] (vertically when y is not 0, else horizontally) and
 * fades the edges where more content lies beyond, over [scrollFadingHeight], with [colors] running
 * from the edge inwards.
 */
@Composable
fun ScrollableWithFading(
    modifier: Modifier = Modifier,
    scrollState: LazyListState,
    colors: List<Color>,
    directionVector: Vector2D,
    scrollFadingHeight: Dp,
    content: @Composable () -> Unit,
) {
    // Only y is tested: Vector2D(1, 0) gives a row, while (0, 1), (0, -1) and (1, 1) all give a
    // column.
    val vertical = directionVector.y != 0
    Box(modifier = modifier) {
        if (vertical) {
            // The whole content is one item, so it is composed as a single piece and the list only
            // moves it.
            LazyColumn(state = scrollState) { item { content() } }
        } else {
            LazyRow(state = scrollState) { item { content() } }
        }
        val edgeColors = colors
        // Example with colors [white, transparent]: the start strip runs white to transparent, and
        // the end strip, painted in the same direction, runs transparent to white, so both are
        // solid at the outer edge.
        val innerColors = colors.reversed()
        // The strip is drawn after the list so it lies on top, and reading canScrollBackward here
        // makes it appear or vanish as the list leaves or reaches its start.
        if (scrollState.canScrollBackward) {
            Box(
                modifier = if (vertical) {
                    Modifier.align(Alignment.TopCenter).fillMaxWidth().height(scrollFadingHeight)
                        .background(Brush.verticalGradient(edgeColors))
                } else {
                    Modifier.align(Alignment.CenterStart).fillMaxHeight().width(scrollFadingHeight)
                        .background(Brush.horizontalGradient(edgeColors))
                },
            )
        }
        if (scrollState.canScrollForward) {
            Box(
                modifier = if (vertical) {
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(scrollFadingHeight)
                        .background(Brush.verticalGradient(innerColors))
                } else {
                    Modifier.align(Alignment.CenterEnd).fillMaxHeight().width(scrollFadingHeight)
                        .background(Brush.horizontalGradient(innerColors))
                },
            )
        }
    }
}
