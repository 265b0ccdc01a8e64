/*
 * Renders the privacy indicator for the current feedback item, which it reads from composition
 * locals. Depending on the item's display type, it shows a checkbox that mirrors the given state,
 * a 16 dp lock icon drawn from an inline vector path, or nothing. The icon's fill color is read
 * from the theme during composition, so a theme change reaches the icon on the next recomposition.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Composable
internal fun FeedbackPrivacyButton(checkedItem: MutableState<Boolean>) {
    val theme = LocalFeedbackTheme.current
    // privacy() may yield null; a null item or a null display type makes the when subject null,
    // which falls to the else branch and draws nothing.
    val item = FeedbackItemLocal.current.privacy()

    // Display types 0 and 1 show a checkbox, 2 shows a lock icon, others show nothing
    when (item?.displayType?.ordinal) {
        // Only the current Boolean is passed down, and reading .value here subscribes this
        // composable to the state, so the checkbox redraws when it changes.
        0, 1 -> PrivacyCheckBox(checkedItem = checkedItem.value)
        2 -> {
            val color = theme.iconColor()
            val privacyIcon =
                ImageVector.Builder(
                    name = "_08",
                    defaultWidth = 16.dp,
                    defaultHeight = 16.dp,
                    viewportWidth = 16.0f,
                    viewportHeight = 16.0f,
                ).apply {
                    // The three subpaths below are the lock's outer outline, a keyhole circle
                    // centered near (8, 10) with a radius of about 1.333, and the inner edge of
                    // the shackle between x 5.934 and 10.067; under NonZero, the winding direction
                    // decides whether the inner two show as holes.
                    addPath(
                        pathData =
                            PathBuilder().apply {
                                moveTo(12.0f, 5.333f)
                                horizontalLineToRelative(-0.666f)
                                lineTo(11.334f, 4.0f)
                                // A relative arc of radius 3.335 that moves 6.667 units left, from
                                // x 11.334 to 4.667, forming the top of the shackle.
                                arcToRelative(3.335f, 3.335f, 0.0f, false, false, -6.667f, 0.0f)
                                verticalLineToRelative(1.333f)
                                lineTo(4.0f, 5.333f)
                                curveToRelative(-0.733f, 0.0f, -1.333f, 0.6f, -1.333f, 1.334f)
                                verticalLineToRelative(6.666f)
                                curveToRelative(0.0f, 0.734f, 0.6f, 1.334f, 1.333f, 1.334f)
                                horizontalLineToRelative(8.0f)
                                curveToRelative(0.734f, 0.0f, 1.334f, -0.6f, 1.334f, -1.334f)
                                lineTo(13.334f, 6.667f)
                                curveToRelative(0.0f, -0.734f, -0.6f, -1.334f, -1.334f, -1.334f)
                                close()
                                moveTo(8.0f, 11.333f)
                                curveToRelative(-0.733f, 0.0f, -1.333f, -0.6f, -1.333f, -1.333f)
                                reflectiveCurveTo(7.267f, 8.667f, 8.0f, 8.667f)
                                curveToRelative(0.734f, 0.0f, 1.334f, 0.6f, 1.334f, 1.333f)
                                reflectiveCurveToRelative(-0.6f, 1.333f, -1.334f, 1.333f)
                                close()
                                moveTo(10.067f, 5.333f)
                                lineTo(5.934f, 5.333f)
                                lineTo(5.934f, 4.0f)
                                curveToRelative(0.0f, -1.14f, 0.926f, -2.067f, 2.066f, -2.067f)
                                curveToRelative(1.14f, 0.0f, 2.067f, 0.927f, 2.067f, 2.067f)
                                verticalLineToRelative(1.333f)
                                close()
                            }.nodes,
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color(color.intValue)),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                    )
                }.build()
            // A null contentDescription means accessibility services do not announce the icon, and
            // the 16 dp size matches the vector's default size, so the icon is not scaled.
            Image(
                privacyIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
        else -> Unit
    }
}
