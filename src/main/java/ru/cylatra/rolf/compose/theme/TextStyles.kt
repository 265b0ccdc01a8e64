package ru.cylatra.rolf.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Named text styles for Compose screens: colour, then size in sp.
 */
object TextStyles {
    val textBlack15 = TextStyle(
        color = Colors.Black,
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp
    )
}
