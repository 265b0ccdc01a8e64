/*
 * Chat history payload: messages default to empty, and success and session-close flags to false;
 * the snake_case JSON keys map through SerializedName.
 */
package ru.cylatra.rolf.main.api.responses

import com.google.gson.annotations.SerializedName

import ru.cylatra.rolf.main.api.responses.chat_data.ChatMessageResponse

data class ChatHistoryResultResponse(
    val messages: List<ChatMessageResponse> = listOf(),
    val success: Boolean = false,

    @SerializedName("session_close")
    val sessionClose: Boolean = false,

    @SerializedName("error_message")
    val errorMessage: String? = null
)
