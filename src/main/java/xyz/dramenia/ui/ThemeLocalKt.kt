/*
 * Without a provider, reads yield a new DialogController from NoOpAction and ShapeSet.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalFeedbackTheme: ProvidableCompositionLocal<DialogController> =
    compositionLocalOf { DialogController(NoOpAction, ShapeSet) }
