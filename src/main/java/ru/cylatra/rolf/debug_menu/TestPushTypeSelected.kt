/*
 * Handles a type picked by its label. It resolves the id, reports it through the type callback,
 * regenerates the payload and message for that id and records a success status that names the
 * type.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState

internal class TestPushTypeSelected(
    private val pushTypes: List<DebugPushTypeOption>,
    private val selectedType: Int,
    private val onTypeChanged: (Int) -> Unit,
    private val onGeneratePayload: (Int) -> DebugPushPayload,
    private val onPayloadChanged: (String) -> Unit,
    private val onMessageChanged: (String) -> Unit,
    private val statusMessage: MutableState<String?>,
    private val statusIsError: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // An unmatched label keeps the previously selected type, and with duplicate labels the
        // first match in the list wins.
        val newType = pushTypes.find { it.label == value }?.id ?: selectedType
        onTypeChanged(newType)
        val payload = onGeneratePayload(newType)
        onPayloadChanged(payload.json)
        onMessageChanged(payload.defaultMessage)
        statusMessage.value = "Payload updated for type $newType"
        statusIsError.value = false
    }
}
