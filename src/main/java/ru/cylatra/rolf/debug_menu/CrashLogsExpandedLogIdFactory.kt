/*
 * Creates a fresh Compose state for the expanded crash log id, starting null.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CrashLogsExpandedLogIdFactory : () -> MutableState<Long?> {
    override fun invoke(): MutableState<Long?> = mutableStateOf(null)
}
