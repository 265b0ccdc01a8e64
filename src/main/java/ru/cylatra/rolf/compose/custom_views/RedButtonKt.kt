/*
 * Red, rounded Material 3 button wrapped in ButtonStyle; callers supply the click handler and
 * content, and may override the modifier, enabled state and padding.
 */
package ru.cylatra.rolf.compose.custom_views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.cylatra.rolf.compose.theme.ButtonStyle
import ru.cylatra.rolf.compose.theme.Colors

@Composable
fun RedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(vertical = 15.dp),
    content: @Composable () -> Unit,
) {
    // The whole Button is emitted inside the content lambda of ButtonStyle.
    ButtonStyle {
        // When enabled is false the container turns Colors.LightPink while the content stays
        // Colors.White; the default padding is 15 dp vertically and zero horizontally.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Colors.Red,
                contentColor = Colors.White,
                disabledContainerColor = Colors.LightPink,
                disabledContentColor = Colors.White
            ),
            contentPadding = contentPadding,
            content = { content() }
        )
    }
}
