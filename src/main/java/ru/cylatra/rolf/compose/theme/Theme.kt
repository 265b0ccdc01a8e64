/*
 * Wraps Compose content in Material themes. RolfTheme installs the app palette, Typography and
 * Shapes. ButtonStyle nests inside the current theme and overrides only the primary colour, the
 * corner shapes and the button text style, so its content inherits everything else from the
 * enclosing theme.
 */
package ru.cylatra.rolf.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only primary is set; every other colour keeps its lightColors default.
 */
private val LightColorPalette = lightColors(
    primary = Colors.WhiteTwo,
)

@Composable
fun RolfTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}

@Composable
fun ButtonStyle(
    content: @Composable() () -> Unit
) {
    // Copies the enclosing theme's values, so it should sit inside RolfTheme; outside any
    // MaterialTheme it copies the library defaults.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(primary = Colors.Red),
        shapes = MaterialTheme.shapes.copy(
            small = RoundedCornerShape(12.dp),
            medium = RoundedCornerShape(12.dp),
            large = RoundedCornerShape(12.dp)
        ),
        typography = MaterialTheme.typography.copy(
            button = MaterialTheme.typography.button.merge(
                TextStyle(
                    color = Colors.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.SansSerif,
                    letterSpacing = 0.sp,
                    lineHeight = 18.sp,
                )
            )
        ),
        content = { content() }
    )
}
