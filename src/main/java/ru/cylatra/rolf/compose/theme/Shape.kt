/*
 * Material shape set passed to MaterialTheme by RolfTheme: 4 dp rounded small and medium corners,
 * square large ones.
 */
package ru.cylatra.rolf.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
