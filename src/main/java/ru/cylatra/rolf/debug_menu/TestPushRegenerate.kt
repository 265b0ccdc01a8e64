/*
 * Regenerates the payload for the type captured at construction and pushes its JSON and default
 * message through the change callbacks. It then records a success status. Because the type is
 * fixed per instance, a new instance is needed once the selection changes.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState

internal class TestPushRegenerate(
    private val onGeneratePayload: (Int) -> DebugPushPayload,
    private val selectedType: Int,
    private val onPayloadChanged: (String) -> Unit,
    private val onMessageChanged: (String) -> Unit,
    private val statusMessage: MutableState<String?>,
    private val statusIsError: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val payload = onGeneratePayload(selectedType)
        onPayloadChanged(payload.json)
        onMessageChanged(payload.defaultMessage)
        statusMessage.value = "Re-generated payload for type $selectedType"
        // Clears the error flag so a previous failure is not shown alongside this success text.
        statusIsError.value = false
    }
}
