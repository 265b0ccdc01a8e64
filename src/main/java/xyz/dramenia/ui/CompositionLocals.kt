package xyz.dramenia.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Предоставляет состояние Compose UI.
 */
internal val LocalFeedbackState: ProvidableCompositionLocal<DialogRotateHelper> = compositionLocalOf { DialogRotateHelper() }
