/*
 * Creates a fresh Compose state seeded with the given payload's JSON text on each invocation.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class GeneratorPayloadInit(
    private val initialPayload: DebugPushPayload
) : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf(initialPayload.json)
}
