/*
 * Wraps one chat history result, which defaults to an empty result.
 */
package ru.cylatra.rolf.main.api.responses

data class ChatHistoryResponse(val result: ChatHistoryResultResponse = ChatHistoryResultResponse())
