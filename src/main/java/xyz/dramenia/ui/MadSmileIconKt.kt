/*
 * Builds a 44 dp face icon on a 38×38 viewport from three filled paths, each painted over the
 * earlier ones. The first is a solid smile1Color disc of radius about 17, centred near (19, 19).
 * The second uses even-odd fill to leave a 2-unit errorColor rim over that disc's edge. The third
 * holds five separate smile2Color features: two circles, a short curved stroke above each, and a
 * slanted curve below them.
 */
package xyz.dramenia.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Each colour's intValue goes to Color(Int) as packed ARGB, and a new ImageVector is built on
 * every call; one viewport unit is 44/38, about 1.16 dp.
 */
fun madSmileIcon(smile1Color: ColorValue, smile2Color: ColorValue, errorColor: ColorValue): ImageVector {
    return ImageVector.Builder(
        name = "Mad",
        defaultWidth = 44.dp,
        defaultHeight = 44.dp,
        viewportWidth = 38f,
        viewportHeight = 38f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Traces the disc clockwise from its top: the curve ends at (35.993, 19.049), the
                // arc at (18.933, 35.996), and the last two curves pass (1.993, 19.043) back to
                // the start.
                moveTo(18.993f, 1.996f)
                curveToRelative(9.2f, -0.04f, 17.026f, 7.425f, 17.0f, 17.053f)
                arcToRelative(16.965f, 16.965f, 0.0f, false, true, -17.06f, 16.947f)
                curveToRelative(-9.513f, -0.032f, -16.939f, -7.758f, -16.94f, -16.953f)
                curveToRelative(-0.003f, -9.45f, 7.57f, -17.047f, 17.0f, -17.047f)
                close()
            }.nodes,
            fill = SolidColor(Color(smile1Color.intValue)),
            stroke = null
        )

        // Two closed loops share this path, and even-odd fills only points inside exactly one of
        // them, so the radius-15 interior stays clear and smile1Color shows through.
        addPath(
            pathData = PathBuilder().apply {
                // Inner loop of radius 15: it steps to x 18.993, then passes (3.993, 19.043),
                // (18.94, 33.996) and (33.992, 19.043) back to the top.
                moveTo(19.002f, 3.996f)
                horizontalLineToRelative(-0.009f)
                curveToRelative(-8.32f, 0.0f, -15.003f, 6.696f, -15.0f, 15.047f)
                curveToRelative(0.001f, 8.11f, 6.554f, 14.925f, 14.947f, 14.953f)
                arcToRelative(14.965f, 14.965f, 0.0f, false, false, 15.052f, -14.953f)
                curveToRelative(0.023f, -8.497f, -6.88f, -15.082f, -14.99f, -15.047f)
                close()
                // Outer loop repeats the first path's outline in reverse; even-odd ignores
                // direction, so only the geometry matters.
                moveTo(18.932f, 35.996f)
                arcToRelative(16.965f, 16.965f, 0.0f, false, false, 17.06f, -16.947f)
                curveToRelative(0.027f, -9.628f, -7.8f, -17.093f, -16.999f, -17.053f)
                curveToRelative(-9.43f, 0.0f, -17.003f, 7.597f, -17.0f, 17.047f)
                curveToRelative(0.001f, 9.195f, 7.427f, 16.92f, 16.94f, 16.953f)
                close()
            }.nodes,
            stroke = null,
            fill = SolidColor(Color(errorColor.intValue)),
            fillAlpha = 1f,
            pathFillType = PathFillType.EvenOdd
        )

        // Added last, so these smile2Color shapes sit on top of both earlier layers. Each
        // moveTo starts a separate closed shape.
        addPath(
            pathData = PathBuilder().apply {
                // Short curved stroke above the left circle, rising from (8.255, 13.451) to near
                // (11, 10).
                moveTo(8.255f, 13.451f)
                curveToRelative(0.003f, -1.474f, 1.184f, -2.921f, 2.707f, -3.318f)
                lineToRelative(0.066f, -0.018f)
                curveToRelative(0.26f, -0.07f, 0.533f, -0.143f, 0.726f, 0.112f)
                curveToRelative(0.195f, 0.26f, -0.002f, 0.445f, -0.189f, 0.62f)
                lineToRelative(-0.040f, 0.038f)
                curveToRelative(-1.001f, 0.952f, -1.773f, 2.018f, -2.194f, 3.261f)
                curveToRelative(-0.077f, 0.226f, -0.223f, 0.387f, -0.518f, 0.376f)
                curveToRelative(-0.294f, -0.012f, -0.419f, -0.180f, -0.472f, -0.415f)
                arcToRelative(3.041f, 3.041f, 0.0f, false, true, -0.086f, -0.656f)
                close()
                // Left circle from four arcs of radius about 3.13, through (11.399, 23.47),
                // (8.259, 20.347) and (11.404, 17.207), then back.
                moveTo(14.523f, 20.34f)
                arcToRelative(3.133f, 3.133f, 0.0f, false, true, -3.124f, 3.13f)
                arcToRelative(3.145f, 3.145f, 0.0f, false, true, -3.14f, -3.123f)
                arcToRelative(3.139f, 3.139f, 0.0f, false, true, 3.145f, -3.140f)
                arcToRelative(3.128f, 3.128f, 0.0f, false, true, 3.119f, 3.133f)
                close()
                // Right circle, centred near (25.7, 20.3), passes its top at (25.715, 17.207) and
                // its right side at (28.837, 20.316).
                moveTo(22.574f, 20.318f)
                arcToRelative(3.100f, 3.100f, 0.0f, false, true, 0.920f, -2.208f)
                arcToRelative(3.118f, 3.118f, 0.0f, false, true, 2.221f, -0.903f)
                curveToRelative(1.721f, 0.006f, 3.122f, 1.401f, 3.122f, 3.109f)
                arcToRelative(3.133f, 3.133f, 0.0f, false, true, -3.134f, 3.154f)
                curveToRelative(-1.741f, 0.002f, -3.130f, -1.396f, -3.129f, -3.152f)
                close()
                // Curved band below the circles, spanning about x 15.5 to 22.6, lower at its left
                // end.
                moveTo(22.095f, 24.477f)
                curveToRelative(-0.367f, -0.075f, -0.738f, -0.127f, -1.066f, -0.109f)
                curveToRelative(-0.945f, 0.0f, -1.737f, 0.157f, -2.56f, 0.537f)
                curveToRelative(-1.442f, 0.666f, -2.505f, 1.684f, -3.004f, 3.204f)
                curveToRelative(-0.106f, 0.324f, -0.038f, 0.545f, 0.188f, 0.668f)
                curveToRelative(0.227f, 0.122f, 0.443f, 0.064f, 0.675f, -0.198f)
                curveToRelative(0.524f, -0.588f, 1.082f, -1.139f, 1.717f, -1.613f)
                curveToRelative(1.197f, -0.890f, 2.562f, -1.350f, 4.038f, -1.533f)
                curveToRelative(0.325f, -0.040f, 0.482f, -0.198f, 0.490f, -0.453f)
                curveToRelative(0.010f, -0.265f, -0.150f, -0.437f, -0.478f, -0.503f)
                close()
                // Counterpart stroke above the right circle, reaching about (29.6, 14.3).
                moveTo(24.748f, 15.867f)
                curveToRelative(0.511f, 0.316f, 1.066f, 0.440f, 1.647f, 0.443f)
                lineToRelative(0.079f, 0.001f)
                curveToRelative(0.059f, 0.002f, 0.118f, 0.003f, 0.177f, -0.002f)
                curveToRelative(0.110f, -0.010f, 0.222f, -0.026f, 0.330f, -0.046f)
                curveToRelative(1.103f, -0.206f, 2.008f, -0.758f, 2.636f, -1.797f)
                curveToRelative(0.135f, -0.223f, 0.172f, -0.453f, 0.0f, -0.669f)
                curveToRelative(-0.172f, -0.215f, -0.379f, -0.205f, -0.604f, -0.082f)
                curveToRelative(-0.658f, 0.358f, -1.326f, 0.687f, -2.047f, 0.869f)
                curveToRelative(-0.668f, 0.169f, -1.346f, 0.247f, -2.030f, 0.292f)
                horizontalLineToRelative(-0.004f)
                curveToRelative(-0.240f, 0.017f, -0.492f, 0.034f, -0.556f, 0.369f)
                curveToRelative(-0.065f, 0.337f, 0.148f, 0.484f, 0.372f, 0.623f)
                close()
            }.nodes,
            fill = SolidColor(Color(smile2Color.intValue)),
            stroke = null
        )
    }.build()
}
