/*
 * Forwards edited payload text to the callback, then sets the status text to null so an earlier
 * result is not left showing after an edit.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState

internal class TestPushPayloadChanged(
    private val onPayloadChanged: (String) -> Unit,
    private val statusMessage: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onPayloadChanged(it)
        statusMessage.value = null
    }
}
