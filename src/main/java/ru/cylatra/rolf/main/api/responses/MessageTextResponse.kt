/*
 * Bundles a text result with its timing; both default to empty instances.
 */
package ru.cylatra.rolf.main.api.responses

data class MessageTextResponse(
    val result: MessageTextResponseResult = MessageTextResponseResult(),
    val time: MessageTextTime = MessageTextTime()
)
