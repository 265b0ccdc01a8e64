/*
 * Lays out a label taken from a string resource and a Material switch in one row, centred
 * vertically.
 */
package ru.cylatra.rolf.debug_menu

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * A labelled switch of the debug menu; [onChange] gets the new state.
 */
@Composable
fun CustomToggleButton(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    value: Boolean,
    onChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight takes all width the switch leaves, so the switch stays at the row's end and
        // long labels wrap.
        Text(
            text = stringResource(text),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.body1,
        )
        // Controlled: the switch shows only value, so a tap calls onChange and moves only once the
        // caller passes the new value.
        Switch(
            checked = value,
            onCheckedChange = onChange,
        )
    }
}
