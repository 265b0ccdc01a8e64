/*
 * Handles a crash-logging switch change by storing the value in Compose state and passing it to
 * the fragment, with no enabled check.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState

private class CrashLoggingToggle(
    private val fragment: DebugMenuFragment,
    private val isCrashLoggingChecked: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        isCrashLoggingChecked.value = checked
        with(fragment) { updateCrashLoggingEnabled(checked) }
    }
}
