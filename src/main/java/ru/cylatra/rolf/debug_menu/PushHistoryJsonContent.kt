/*
 * Draws a push's already formatted JSON payload as one full-width block of dark text on a white
 * rounded panel.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Отформатированный JSON payload в карточке пуша (`PushHistoryCard`).
 */
internal class PushHistoryJsonContent(
    private val prettyJson: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Modifier order matters: the background comes before the padding, so the white rounded
        // panel also covers the 12 dp inset around the text.
        Text(
            text = prettyJson,
            color = androidx.compose.ui.graphics.Color(0xFF1D2233),
            style = MaterialTheme.typography.body2,
            modifier = Modifier
                .fillMaxWidth()
                .background(androidx.compose.ui.graphics.Color.White, RoundedCornerShape(12.dp))
                .padding(12.dp)
        )
    }
}
