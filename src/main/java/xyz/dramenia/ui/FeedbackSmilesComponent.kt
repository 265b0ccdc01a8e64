/*
 * Renders a row of five selectable face icons for one feedback item and reports the chosen index,
 * 0 to 4, to the caller. The selection lives in a single MutableState that starts at -1. That same
 * state object goes to each of the five SmileOption calls and to a SelectionHandler registered
 * with the feedback state under the item's id. Row width comes from the theme variant, and colours
 * come from the feedback theme; the ring colour switches while the error flag is set. After the
 * row is emitted, the current rating passes through a wrapper that drops -1, so the caller only
 * ever receives 0 to 4.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Needs FeedbackItemLocal, LocalFeedbackState, the feedback theme, ThemeLocal and ErrorStateLocal
 * to be provided by an enclosing composition. The theme variant index must be 0 or 1, or composing
 * throws. resultCallback can be invoked on any run of this body, not only right after a tap.
 */
@Composable
internal fun FeedbackSmilesComponent(resultCallback: (Int) -> Unit) {
  // -1 stands for "no smile selected" and is never reported
  val finalCallback = remember(resultCallback) {
    { it: Int ->
      if (it != -1) {
        resultCallback(it)
      }
    }
  }
  val item = FeedbackItemLocal.current
  val state = LocalFeedbackState.current
  // Keyed on resultCallback, so passing a new callback creates a fresh state at -1 and drops any
  // earlier selection. Because the handler below is keyed on this object, that also yields a new
  // handler.
  val mutableFeedbackRating = remember(resultCallback) { mutableStateOf(-1) }
  // Rebuilt only when the state object or the wrapper changes, and both follow resultCallback. The
  // handler therefore holds the very MutableState that the five options below receive.
  val handler = remember(mutableFeedbackRating, finalCallback) {
    SelectionHandler(feedbackRating = mutableFeedbackRating, resultCallback = finalCallback)
  }
  // Called on every recomposition with the same key, the item id as a string, and the handler
  // remembered for the current callback.
  state.register(item.id.toString(), handler)

  val feedbackTheme = ComposeLocals.feedbackTheme.current
  // Only the variant's index is used: 0 selects a 280dp row and 1 a 328dp row. Any other index
  // ends composition with NoWhenBranchMatchedException rather than falling back to a default.
  val sizePosition = ThemeLocal.current.variant().index
  val errorState = ErrorStateLocal.current.value
  val width =
    when (sizePosition) {
      0 -> 280
      1 -> 328
      else -> throw NoWhenBranchMatchedException()
    }.dp
  // These theme colours are read as ints and wrapped with Color(...) inside each path. colorOne
  // fills the face and colorTwo the inner shapes, while feedbackTheme.smile3Color goes only to the
  // last icon.
  val colorOne = feedbackTheme.smile1Color
  val colorTwo = feedbackTheme.smile2Color
  // The error colour replaces colorOne only while the error state is set; it paints the ring of
  // every icon.
  val errorColor = if (errorState) feedbackTheme.errorColor else colorOne

  // Five children, each with weight 1, split the fixed width equally: 280dp gives 56dp per slot
  // and 328dp gives 65.6dp. Height wraps the tallest child, and children are top-aligned.
  Row(
    modifier = Modifier.width(width = width).wrapContentHeight(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // smileNumber tells the five options apart (0 to 4, left to right), and every option receives
    // the same rating state.
    SmileOption(
      smileNumber = 0,
      feedbackRating = mutableFeedbackRating,
      icon =
        ImageVector.Builder(
            name = "Angry",
            defaultWidth = 44.0.dp,
            defaultHeight = 44.0.dp,
            viewportWidth = 38.0f,
            viewportHeight = 38.0f,
          )
          .apply {
            // This icon is built inline, so a new ImageVector is created on each run of this body
            // and picks up the current colours. The 38-unit viewport maps onto 44dp, about 1.16dp
            // per unit. This first path is the filled disc of radius 17 around (19, 19).
            path(
              fill = SolidColor(Color(colorOne.intValue)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero,
            ) {
              moveTo(19.0f, 2.0f)
              curveToRelative(9.2f, -0.04f, 17.026f, 7.425f, 17.0f, 17.053f)
              arcTo(16.966f, 16.966f, 0.0f, false, true, 18.94f, 36.0f)
              curveTo(9.427f, 35.968f, 2.001f, 28.242f, 2.0f, 19.047f)
              curveTo(1.997f, 9.597f, 9.569f, 2.0f, 19.0f, 2.0f)
              close()
            }
            // Holds two contours around the same centre, an inner one of radius 15 and an outer
            // one of radius 17. With EvenOdd, only the 2-unit band between them takes errorColor,
            // about 2.3dp at the default 44dp size.
            path(
              fill = SolidColor(Color(errorColor.intValue)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.EvenOdd,
            ) {
              moveTo(19.009f, 4.0f)
              horizontalLineTo(19.0f)
              curveTo(10.68f, 4.0f, 3.997f, 10.696f, 4.0f, 19.046f)
              curveTo(4.001f, 27.158f, 10.554f, 33.972f, 18.947f, 34.0f)
              arcTo(14.966f, 14.966f, 0.0f, false, false, 34.0f, 19.047f)
              curveTo(34.023f, 10.55f, 27.12f, 3.964f, 19.009f, 4.0f)
              close()
              // Retraces the base disc's outline exactly, so the ring's outer edge lies on the
              // face edge.
              moveTo(19.0f, 2.0f)
              curveToRelative(9.2f, -0.04f, 17.026f, 7.425f, 17.0f, 17.053f)
              arcTo(16.966f, 16.966f, 0.0f, false, true, 18.94f, 36.0f)
              curveTo(9.427f, 35.968f, 2.001f, 28.242f, 2.0f, 19.047f)
              curveTo(1.997f, 9.597f, 9.569f, 2.0f, 19.0f, 2.0f)
              close()
            }
            // Drawn last, so these colorTwo shapes sit over both the disc and the ring. Each of
            // the three closed subpaths starts with its own moveTo.
            path(
              fill = SolidColor(Color(colorTwo.intValue)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero,
            ) {
              moveTo(28.39f, 17.684f)
              curveToRelative(0.586f, 0.486f, 0.961f, 1.076f, 1.12f, 1.802f)
              curveToRelative(0.357f, 1.64f, -0.75f, 3.332f, -2.396f, 3.65f)
              curveToRelative(-1.705f, 0.33f, -3.349f, -0.764f, -3.648f, -2.427f)
              arcToRelative(1.545f, 1.545f, 0.0f, false, true, -0.017f, -0.164f)
              curveToRelative(-0.008f, -0.127f, -0.017f, -0.254f, -0.084f, -0.31f)
              curveToRelative(-0.069f, -0.058f, -0.19f, -0.051f, -0.314f, -0.044f)
              curveToRelative(-0.06f, 0.003f, -0.122f, 0.007f, -0.177f, 0.003f)
              curveToRelative(-0.804f, -0.06f, -1.434f, -0.548f, -1.577f, -1.224f)
              curveToRelative(-0.043f, -0.203f, -0.08f, -0.414f, 0.104f, -0.575f)
              curveToRelative(0.184f, -0.16f, 0.39f, -0.112f, 0.577f, -0.014f)
              curveToRelative(0.644f, 0.337f, 1.29f, 0.186f, 1.93f, 0.009f)
              curveToRelative(0.912f, -0.253f, 1.73f, -0.709f, 2.547f, -1.165f)
              curveToRelative(0.164f, -0.091f, 0.328f, -0.183f, 0.493f, -0.272f)
              curveToRelative(0.42f, -0.23f, 0.83f, -0.476f, 1.239f, -0.723f)
              arcToRelative(25.701f, 25.701f, 0.0f, false, true, 1.592f, -0.91f)
              curveToRelative(0.07f, -0.038f, 0.143f, -0.073f, 0.217f, -0.103f)
              curveToRelative(0.195f, -0.072f, 0.376f, -0.052f, 0.504f, 0.126f)
              curveToRelative(0.124f, 0.174f, 0.104f, 0.355f, -0.03f, 0.518f)
              curveToRelative(-0.398f, 0.488f, -0.874f, 0.893f, -1.369f, 1.277f)
              curveToRelative(-0.211f, 0.165f, -0.424f, 0.328f, -0.648f, 0.498f)
              lineToRelative(-0.062f, 0.048f)
              close()
              moveTo(8.432f, 20.103f)
              curveToRelative(0.004f, -0.909f, 0.348f, -1.668f, 1.017f, -2.276f)
              curveToRelative(0.144f, -0.13f, 0.126f, -0.179f, -0.02f, -0.285f)
              curveToRelative(-0.655f, -0.483f, -1.3f, -0.978f, -1.837f, -1.597f)
              curveToRelative(-0.164f, -0.19f, -0.251f, -0.383f, -0.091f, -0.601f)
              curveToRelative(0.162f, -0.223f, 0.378f, -0.188f, 0.6f, -0.08f)
              curveToRelative(0.58f, 0.283f, 1.13f, 0.616f, 1.68f, 0.95f)
              curveToRelative(0.374f, 0.226f, 0.748f, 0.452f, 1.13f, 0.662f)
              curveToRelative(0.164f, 0.09f, 0.327f, 0.182f, 0.49f, 0.274f)
              curveToRelative(0.77f, 0.433f, 1.542f, 0.866f, 2.385f, 1.148f)
              curveToRelative(0.575f, 0.192f, 1.161f, 0.36f, 1.785f, 0.245f)
              curveToRelative(0.123f, -0.023f, 0.235f, -0.071f, 0.346f, -0.12f)
              curveToRelative(0.06f, -0.026f, 0.119f, -0.051f, 0.18f, -0.073f)
              curveToRelative(0.402f, -0.144f, 0.655f, 0.04f, 0.619f, 0.469f)
              curveToRelative(-0.05f, 0.586f, -0.4f, 0.96f, -0.906f, 1.2f)
              arcToRelative(1.99f, 1.99f, 0.0f, false, true, -0.991f, 0.182f)
              curveToRelative(-0.164f, -0.01f, -0.232f, 0.031f, -0.252f, 0.208f)
              curveToRelative(-0.178f, 1.585f, -1.401f, 2.733f, -2.958f, 2.79f)
              curveToRelative(-1.52f, 0.055f, -2.829f, -1.003f, -3.137f, -2.535f)
              arcToRelative(2.627f, 2.627f, 0.0f, false, true, -0.037f, -0.458f)
              lineToRelative(-0.003f, -0.103f)
              close()
              moveTo(14.283f, 26.27f)
              curveToRelative(-0.076f, 0.16f, -0.15f, 0.324f, -0.156f, 0.486f)
              curveToRelative(0.003f, 0.265f, 0.122f, 0.443f, 0.348f, 0.51f)
              curveToRelative(0.25f, 0.075f, 0.477f, 0.016f, 0.63f, -0.224f)
              curveToRelative(0.31f, -0.483f, 0.723f, -0.863f, 1.216f, -1.15f)
              curveToRelative(1.11f, -0.648f, 2.313f, -0.838f, 3.569f, -0.633f)
              curveToRelative(1.233f, 0.201f, 2.29f, 0.728f, 3.014f, 1.801f)
              arcToRelative(0.521f, 0.521f, 0.0f, false, false, 0.684f, 0.186f)
              curveToRelative(0.235f, -0.12f, 0.344f, -0.384f, 0.25f, -0.665f)
              arcToRelative(3.493f, 3.493f, 0.0f, false, false, -1.041f, -1.566f)
              curveToRelative(-1.651f, -1.42f, -3.548f, -1.72f, -5.596f, -1.128f)
              curveToRelative(-1.295f, 0.375f, -2.32f, 1.13f, -2.918f, 2.383f)
              close()
            }
          }
          .build(),
      modifier = Modifier.weight(1F),
    )
    // The icon comes from a helper that receives the same colorOne, colorTwo and errorColor as the
    // inline icons.
    SmileOption(
      smileNumber = 1,
      feedbackRating = mutableFeedbackRating,
      icon = madSmileIcon(colorOne = colorOne, colorTwo = colorTwo, errorColor = errorColor),
      modifier = Modifier.weight(1F),
    )
    // Slot 2 repeats the three-layer scheme of slot 0: a disc in colorOne, an EvenOdd ring in
    // errorColor, then inner shapes in colorTwo.
    SmileOption(
      smileNumber = 2,
      feedbackRating = mutableFeedbackRating,
      icon =
        ImageVector.Builder(
            name = "Confused",
            defaultWidth = 44.0.dp,
            defaultHeight = 44.0.dp,
            viewportWidth = 38.0f,
            viewportHeight = 38.0f,
          )
          .apply {
            path(
              fill = SolidColor(Color(colorOne.intValue)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero,
            ) {
              // Same radius-17 disc as in slot 0, shifted up by 0.003 units, with the lower-right
              // quarter written as a relative arc ending at (18.94, 35.997).
              moveTo(19.0f, 1.997f)
              curveToRelative(9.2f, -0.04f, 17.026f, 7.425f, 17.0f, 17.053f)
              arcToRelative(16.965f, 16.965f, 0.0f, false, true, -17.06f, 16.947f)
              curveTo(9.429f, 35.965f, 2.003f, 28.239f, 2.0f, 19.044f)
              curveTo(1.998f, 9.594f, 9.57f, 1.997f, 19.0f, 1.997f)
              close()
            }
            path(
              fill = SolidColor(Color(errorColor.intValue)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.EvenOdd,
            ) {
              moveTo(19.01f, 3.997f)
              lineTo(19.0f, 3.997f)
              curveToRelative(-8.32f, 0.0f, -15.002f, 6.696f, -15.0f, 15.047f)
              curveToRelative(0.002f, 8.11f, 6.555f, 14.925f, 14.948f, 14.953f)
              arcTo(14.965f, 14.965f, 0.0f, false, false, 34.0f, 19.044f)
              curveToRelative(0.023f, -8.497f, -6.88f, -15.082f, -14.99f, -15.047f)
              close()
              // This outer contour runs bottom, right, top, left, the reverse of the base disc's
              // order. Under EvenOdd the direction of a contour does not change which area gets
              // filled.
              moveTo(18.94f, 35.997f)
              arcTo(16.965f, 16.965f, 0.0f, false, false, 36.0f, 19.05f)
              curveToRelative(0.026f, -9.628f, -7.8f, -17.093f, -17.0f, -17.053f)
              curveToRelative(-9.43f, 0.0f, -17.003f, 7.597f, -17.0f, 17.047f)
              curveToRelative(0.002f, 9.195f, 7.428f, 16.92f, 16.94f, 16.953f)
              close()
            }
            // Three closed subpaths again. The first two are near-circles of radius about 3.1
            // built from arcs, centred near (11.5, 20.1) and (26.5, 20.1), and the third is a thin
            // band below them.
            path(
              fill = SolidColor(Color(colorTwo.intValue)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero,
            ) {
              moveTo(8.373f, 20.08f)
              arcToRelative(3.098f, 3.098f, 0.0f, false, true, 3.095f, -3.108f)
              curveToRelative(1.72f, -0.003f, 3.14f, 1.415f, 3.12f, 3.119f)
              arcToRelative(3.126f, 3.126f, 0.0f, false, true, -3.118f, 3.098f)
              arcToRelative(3.105f, 3.105f, 0.0f, false, true, -3.097f, -3.109f)
              close()
              moveTo(29.622f, 20.084f)
              arcToRelative(3.105f, 3.105f, 0.0f, false, true, -3.1f, 3.105f)
              arcToRelative(3.127f, 3.127f, 0.0f, false, true, -3.116f, -3.102f)
              curveToRelative(-0.013f, -1.708f, 1.404f, -3.12f, 3.126f, -3.115f)
              arcToRelative(3.097f, 3.097f, 0.0f, false, true, 3.09f, 3.112f)
              close()
              moveTo(23.262f, 24.803f)
              curveToRelative(-1.412f, -0.182f, -2.831f, -0.222f, -4.252f, -0.22f)
              curveToRelative(-1.44f, -0.005f, -2.876f, 0.04f, -4.304f, 0.223f)
              curveToRelative(-0.355f, 0.045f, -0.551f, 0.255f, -0.545f, 0.576f)
              curveToRelative(0.006f, 0.305f, 0.208f, 0.508f, 0.548f, 0.549f)
              lineToRelative(0.197f, 0.024f)
              curveToRelative(0.244f, 0.03f, 0.489f, 0.06f, 0.734f, 0.077f)
              curveToRelative(2.535f, 0.174f, 5.07f, 0.19f, 7.599f, -0.096f)
              curveToRelative(0.383f, -0.043f, 0.592f, -0.235f, 0.597f, -0.557f)
              curveToRelative(0.005f, -0.328f, -0.193f, -0.527f, -0.574f, -0.576f)
              close()
            }
          }
          .build(),
      modifier = Modifier.weight(1F),
    )
    // Slot 3 gets its icon from buildHappyIcon with the same three colours.
    SmileOption(
      smileNumber = 3,
      feedbackRating = mutableFeedbackRating,
      icon = buildHappyIcon(colorOne = colorOne, colorTwo = colorTwo, errorColor = errorColor),
      modifier = Modifier.weight(1F),
    )
    // Slot 4's helper takes a fourth colour, smile3Color, which no other option receives.
    SmileOption(
      smileNumber = 4,
      feedbackRating = mutableFeedbackRating,
      icon =
        buildSadSmileIcon(
          colorOne = colorOne,
          colorTwo = colorTwo,
          colorThree = feedbackTheme.smile3Color,
          errorColor = errorColor,
        ),
      modifier = Modifier.weight(1F),
    )
  }

  // Reading .value in the composable body subscribes this function to the rating, so any change to
  // it recomposes the function and reaches this line. The callback therefore also fires on
  // recompositions caused by other inputs, repeating the same rating. This call runs after the
  // handler is registered and the row is emitted, and a value of -1 is dropped by the wrapper.
  finalCallback(mutableFeedbackRating.value)
}
