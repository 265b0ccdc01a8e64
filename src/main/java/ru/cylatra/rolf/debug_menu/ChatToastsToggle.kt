/*
 * Handles a chat-toasts switch change by storing the new checked value in Compose state and
 * passing it on to the fragment.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState

private class ChatToastsToggle(
    private val switchEnabled: Boolean,
    private val fragment: DebugMenuFragment,
    private val isChatToastsChecked: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // While the switch is disabled, every change is ignored.
        if (switchEnabled) {
            isChatToastsChecked.value = checked
            with(fragment) { updateChatToastsEnabled(checked) }
        }
    }
}
