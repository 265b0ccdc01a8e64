/*
 * Full-screen loading overlay: a box that fills its parent with a Colors.Black80 background and
 * shows a red circular progress spinner in its centre.
 */
package ru.cylatra.rolf.compose.custom_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.cylatra.rolf.compose.theme.Colors

@Composable
fun SpinnerLoading() {
    // Filling all available space lets the background span the whole parent, with the spinner
    // centred inside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.Black80),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the indicator is indeterminate and keeps spinning while
        // it is composed.
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = Color.Red,
            strokeWidth = 4.dp
        )
    }
}
