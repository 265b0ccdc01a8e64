/*
 * Provides a composition local for the current AppCompatDialog; reading it without a provider
 * throws.
 */
package xyz.dramenia.ui

import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.compositionLocalOf

internal val dialogLocal = compositionLocalOf<AppCompatDialog> { error("NonImplementLocally") }
