/*
 * Forwards edited message text to the callback, then sets the status text to null so an earlier
 * result is not left showing after an edit.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState

internal class TestPushMessageChanged(
    private val onMessageChanged: (String) -> Unit,
    private val statusMessage: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onMessageChanged(it)
        statusMessage.value = null
    }
}
