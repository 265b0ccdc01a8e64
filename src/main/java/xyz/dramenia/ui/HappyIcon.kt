/*
 * Draws a 44dp smiley on a 38 by 38 viewport from three filled paths, in drawing order: a solid
 * face disc, a ring around its rim, and the eyes and mouth. The first two take smile1Color and the
 * third takes smile2Color. Each ColorValue's intValue is wrapped in a Compose Color, so it is read
 * as a packed ARGB int.
 */
package xyz.dramenia.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/** Singleton that builds the raw ImageVector for the "Happy" smiley face icon. */
object HappyIcon {

    /**
     * Lets Java callers reach this as a static method on HappyIcon. The vector is rebuilt from
     * scratch on each call, with nothing cached.
     */
    @JvmStatic
    fun buildHappyIcon(
        smile1Color: ColorValue,
        smile2Color: ColorValue,
        errorColor: ColorValue,
    ): ImageVector {
        // The viewport is scaled to the default size, so one viewport unit is 44 / 38, about 1.16
        // dp. The face spans x 2 to 36, which comes to about 39 dp of the 44 dp width.
        return ImageVector.Builder(
            name = "Happy",
            defaultWidth = 44.0.dp,
            defaultHeight = 44.0.dp,
            viewportWidth = 38.0f,
            viewportHeight = 38.0f,
        ).apply {
            // Face
            addPath(
                pathData = PathBuilder().apply {
                    // The outline runs from the top point (19, 2) to the right edge near (36,
                    // 19.05), arcs down to the bottom (18.94, 36), curves to the left edge (2,
                    // 19.05) and returns to the top. That makes a near circle of radius 17 around
                    // (19, 19).
                    moveTo(18.999f, 2.0f)
                    curveToRelative(9.199f, -0.04f, 17.024f, 7.425f, 16.998f, 17.053f)
                    arcTo(16.965f, 16.965f, 0f, isMoreThanHalf = false, isPositiveArc = true, 18.939f, 36.0f)
                    curveTo(9.427f, 35.968f, 2.0f, 28.242f, 1.999f, 19.047f)
                    curveTo(1.997f, 9.597f, 9.569f, 2.0f, 18.999f, 2.0f)
                    close()
                }.nodes,
                fill = SolidColor(Color(smile1Color.intValue)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            )
            // Face border
            addPath(
                pathData = PathBuilder().apply {
                    // This first contour is a radius 15 circle about the same centre. It runs top,
                    // left, bottom, right. EvenOdd fill leaves only the band between it and the
                    // radius 17 outer contour, a ring about 2 units wide.
                    moveTo(19.007f, 4.0f)
                    lineTo(19.0f, 4.0f)
                    curveTo(10.68f, 4.0f, 3.998f, 10.696f, 4.0f, 19.046f)
                    curveTo(4.002f, 27.158f, 10.554f, 33.972f, 18.946f, 34.0f)
                    arcToRelative(14.965f, 14.965f, 0f, isMoreThanHalf = false, isPositiveArc = false, 15.052f, -14.953f)
                    curveTo(34.02f, 10.55f, 27.117f, 3.965f, 19.007f, 4.0f)
                    close()
                    // The outer contour retraces the face outline from the bottom point (18.94,
                    // 36). Its relative segments end exactly on (36, 19.05), (19, 2), (2, 19.05)
                    // and back at the bottom.
                    moveTo(18.939f, 36.0f)
                    arcToRelative(16.965f, 16.965f, 0f, isMoreThanHalf = false, isPositiveArc = false, 17.058f, -16.947f)
                    curveTo(36.023f, 9.425f, 28.197f, 1.96f, 18.999f, 2.0f)
                    curveToRelative(-9.43f, 0f, -17.002f, 7.597f, -17f, 17.047f)
                    curveToRelative(0.002f, 9.195f, 7.428f, 16.92f, 16.94f, 16.953f)
                    close()
                }.nodes,
                fill = SolidColor(Color(smile1Color.intValue)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            )
            // Eyes and mouth
            addPath(
                pathData = PathBuilder().apply {
                    // Right eye: four arcs of radius about 3.1 pass through (29.63, 20.09),
                    // (26.53, 23.2) and (23.42, 20.07), giving a dot centred near (26.5, 20.1).
                    moveTo(26.532f, 16.99f)
                    arcToRelative(3.099f, 3.099f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.102f, 3.103f)
                    arcToRelative(3.125f, 3.125f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.108f, 3.108f)
                    arcToRelative(3.111f, 3.111f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.109f, -3.128f)
                    arcToRelative(3.085f, 3.085f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.115f, -3.082f)
                    close()
                    // Left eye: one arc and three curves close a similar dot of radius about 3.1
                    // centred near (11.5, 20.1), mirroring the right eye.
                    moveTo(11.476f, 16.99f)
                    arcToRelative(3.068f, 3.068f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.095f, 3.093f)
                    curveToRelative(0f, 1.733f, -1.397f, 3.141f, -3.11f, 3.115f)
                    curveToRelative(-1.93f, -0.029f, -3.123f, -1.646f, -3.088f, -3.144f)
                    curveToRelative(0.04f, -1.704f, 1.382f, -3.063f, 3.103f, -3.063f)
                    close()
                    // Mouth: one closed band of relative curves spanning x 14.2 to 23.8 and y 24.3
                    // to 28. The lower edge dips to y 28 and the upper edge to about 26.3, which
                    // leaves a filled crescent.
                    moveTo(14.741f, 26.07f)
                    curveToRelative(1.098f, 1.348f, 2.575f, 1.854f, 4.11f, 1.913f)
                    curveToRelative(1.04f, -0.014f, 1.902f, -0.178f, 2.71f, -0.575f)
                    curveToRelative(1.021f, -0.5f, 1.823f, -1.217f, 2.242f, -2.305f)
                    curveToRelative(0.132f, -0.343f, 0.06f, -0.608f, -0.193f, -0.748f)
                    curveToRelative(-0.272f, -0.15f, -0.535f, -0.065f, -0.75f, 0.246f)
                    curveToRelative(-0.264f, 0.384f, -0.6f, 0.714f, -0.99f, 0.97f)
                    curveToRelative(-1.155f, 0.755f, -2.43f, 0.97f, -3.77f, 0.753f)
                    curveToRelative(-1.225f, -0.197f, -2.275f, -0.724f, -2.995f, -1.787f)
                    curveToRelative(-0.167f, -0.244f, -0.437f, -0.32f, -0.68f, -0.201f)
                    curveToRelative(-0.243f, 0.117f, -0.357f, 0.378f, -0.268f, 0.657f)
                    curveToRelative(0.125f, 0.393f, 0.323f, 0.759f, 0.584f, 1.078f)
                    close()
                }.nodes,
                fill = SolidColor(Color(smile2Color.intValue)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            )
        }.build()
    }
}
