/*
 * Renders a push card's expand button text: Hide while expanded, Details otherwise.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Лейбл кнопки раскрытия подробностей в карточке пуша (`PushHistoryCard`).
 */
internal class PushHistoryToggleLabel(
    private val isExpanded: Boolean
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        textButtonScope: RowScope
    ) {
        // The label is fixed when the object is built, so a new instance is needed whenever the
        // expansion state changes.
        androidx.compose.material.Text(
            color = androidx.compose.ui.graphics.Color(0xFF5A6075),
            text = if (isExpanded) "Hide" else "Details",
        )
    }
}
