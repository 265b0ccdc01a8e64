/*
 * Pairs a message result with its time, each defaulting to a no-argument instance.
 */
package ru.cylatra.rolf.main.api.responses

data class MessageFileResponse(
    val result: MessageResponseResult = MessageResponseResult(),
    val time: MessageTime = MessageTime()
)
