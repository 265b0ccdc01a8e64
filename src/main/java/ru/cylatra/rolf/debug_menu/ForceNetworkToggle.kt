/*
 * Handles a force-network switch change by storing the new checked value in Compose state and
 * passing it on to the fragment.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState

private class ForceNetworkToggle(
    private val switchEnabled: Boolean,
    private val fragment: DebugMenuFragment,
    private val isForceNetworkChecked: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // While the switch is disabled, every change is ignored.
        if (switchEnabled) {
            isForceNetworkChecked.value = checked
            with(fragment) { updateForceNetworkRequests(checked) }
        }
    }
}
