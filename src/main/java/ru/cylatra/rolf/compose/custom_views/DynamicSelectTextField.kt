/*
 * Drop-down chooser for Compose screens. The field only shows the caller's value, while a
 * remembered expanded flag opens and closes the menu; choosing an item closes the menu and hands
 * the option to the caller, who must pass it back as selectedValue for the field to change.
 */
package ru.cylatra.rolf.compose.custom_views

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A read-only text field that opens a drop-down of [options]; picking one reports it through
 * [onValueChangedEvent]. The shown value is [selectedValue], owned by the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DynamicSelectTextField(
    selectedValue: String,
    options: List<String>,
    label: String,
    onValueChangedEvent: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The expanded flag is local UI state and survives recomposition through remember, but it is
    // not saved across configuration changes.
    var expanded by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        OutlinedTextField(
            value = selectedValue,
            onValueChange = {},
            readOnly = true,
            label = { Text(text = label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier = Modifier,
        )

        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // One item per option, in list order. An empty list opens an empty menu.
            options.forEach { option ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        onValueChangedEvent(option)
                    },
                ) {
                    Text(text = option)
                }
            }
        }
    }
}
