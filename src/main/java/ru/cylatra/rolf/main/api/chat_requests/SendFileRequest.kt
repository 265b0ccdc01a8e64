/*
 * Holds sender name, phone, email and message id; the message text may be null.
 */
package ru.cylatra.rolf.main.api.chat_requests

data class SendFileRequest(
    val userId: String,
    val phone: Long,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val email: String,
    val message: String?,
    val messageId: String
)
