/*
 * Body for getHistory: a user id, a limit and an optional message id.
 */
package ru.cylatra.rolf.main.api.chat_requests

import androidx.annotation.Keep

@Keep
class ChatHistoryRequest(
    val user_id: String,
    val limit: Int,
    val message_id: String?
)
