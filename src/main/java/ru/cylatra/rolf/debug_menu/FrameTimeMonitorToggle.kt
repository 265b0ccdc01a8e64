/*
 * Handles a frame-time-monitor switch change by storing the new checked value in Compose state and
 * passing it on to the fragment.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState

private class FrameTimeMonitorToggle(
    private val switchEnabled: Boolean,
    private val fragment: DebugMenuFragment,
    private val isChecked: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // While the switch is disabled, every change is ignored.
        if (switchEnabled) {
            isChecked.value = checked
            with(fragment) { updateFrameTimeMonitorEnabled(checked) }
        }
    }
}
