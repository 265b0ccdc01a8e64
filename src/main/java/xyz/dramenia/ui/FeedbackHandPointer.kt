/*
 * Draws a 41 by 56 dp vector image filled with the icon color from LocalFeedbackColors and moves
 * it up and down without end. An infinite transition animates a float from -16 to 16 over 600 ms
 * at constant speed, reversing direction each cycle. That float is applied as a vertical offset in
 * dp. The image is built in code from one path holding two closed subpaths.
 */
package xyz.dramenia.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Composable
internal fun showHandPointer() {
    val colors = LocalFeedbackColors.current
    // Remembering the transition keeps the animation running across recompositions instead of
    // restarting it; the label only names it in tooling.
    val infiniteTransition = rememberInfiniteTransition(label = "HandPointer")

    // Vertical offset in dp, animated as a plain float
    val animSpecOffset by infiniteTransition.animateFloat(
        initialValue = -(16.dp.value),
        targetValue = 16.dp.value,
        animationSpec = infiniteRepeatable(
            animation = tween(600, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "HandPointer"
    )

    // Its intValue is wrapped with Color(Int), which reads it as a packed ARGB value.
    val backgroundColor = colors.iconColor()
    // The viewport equals the default size, so one path unit maps to one dp.
    Image(
        imageVector = ImageVector.Builder(
            name = "feedbackScreenshotTakeIconHand",
            defaultWidth = 41.dp,
            defaultHeight = 56.dp,
            viewportWidth = 41f,
            viewportHeight = 56f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // First subpath: from (12.333, 21.973) it rises to y = 12, then two arcs of
                    // radius 6.67 pass through (19, 5.333) to (25.667, 12), tracing an inner half
                    // circle around (19, 12).
                    moveTo(12.333f, 21.973f)
                    lineTo(12.333f, 12f)
                    arcTo(
                        horizontalEllipseRadius = 6.67f,
                        verticalEllipseRadius = 6.67f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 19f,
                        y1 = 5.333f
                    )
                    arcTo(
                        horizontalEllipseRadius = 6.67f,
                        verticalEllipseRadius = 6.67f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 25.667f,
                        y1 = 12f
                    )
                    verticalLineToRelative(9.973f)
                    // These curves trace an outer circle of radius 12 around (19, 12): out to (31,
                    // 12), up to (19, 0), mirrored to (7, 12), and back to the start.
                    curveTo(28.893f, 19.813f, 31f, 16.16f, 31f, 12f)
                    curveToRelative(0f, -6.64f, -5.36f, -12f, -12f, -12f)
                    reflectiveCurveTo(7f, 5.36f, 7f, 12f)
                    curveToRelative(0f, 4.16f, 2.107f, 7.813f, 5.333f, 9.973f)
                    close()
                    // Second subpath: from (38.573, 34.32) the outline goes left, rises along x =
                    // 23 to y = 12, rounds a radius-4 top through (19, 8) to (15, 12), then drops
                    // 28.64 to y = 40.64.
                    moveTo(38.573f, 34.32f)
                    lineTo(26.467f, 28.293f)
                    arcToRelative(
                        a = 3.757f,
                        b = 3.757f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = -1.44f,
                        dy1 = -0.293f
                    )
                    lineTo(23f, 28f)
                    lineTo(23f, 12f)
                    curveToRelative(0f, -2.213f, -1.787f, -4f, -4f, -4f)
                    reflectiveCurveToRelative(-4f, 1.787f, -4f, 4f)
                    verticalLineToRelative(28.64f)
                    lineToRelative(-9.147f, -1.92f)
                    curveToRelative(-0.213f, -0.027f, -0.4f, -0.08f, -0.64f, -0.08f)
                    curveToRelative(-0.826f, 0f, -1.573f, 0.347f, -2.106f, 0.88f)
                    // From (1, 41.653) the edge runs diagonally to (14.173, 54.827), arcs to the
                    // bottom at (17, 56), then runs along y = 56 to x = 35.107 before curving back
                    // up to the start.
                    lineTo(1f, 41.653f)
                    lineToRelative(13.173f, 13.174f)
                    arcTo(
                        horizontalEllipseRadius = 4.014f,
                        verticalEllipseRadius = 4.014f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        x1 = 17f,
                        y1 = 56f
                    )
                    horizontalLineToRelative(18.107f)
                    curveToRelative(2f, 0f, 3.546f, -1.467f, 3.84f, -3.413f)
                    lineToRelative(2f, -14.054f)
                    curveToRelative(0.026f, -0.186f, 0.053f, -0.373f, 0.053f, -0.533f)
                    curveToRelative(0f, -1.653f, -1.013f, -3.093f, -2.427f, -3.68f)
                    close()
                }.nodes,
                fill = SolidColor(Color(backgroundColor.intValue)),
            )
        }.build(),
        contentDescription = null,
        modifier = Modifier
            .wrapContentWidth()
            .offset(y = animSpecOffset.dp)
    )
}
