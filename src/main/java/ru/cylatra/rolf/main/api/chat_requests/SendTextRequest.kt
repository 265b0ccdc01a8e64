/*
 * Holds sender name, phone, email and message id; here the message text cannot be null.
 */
package ru.cylatra.rolf.main.api.chat_requests

data class SendTextRequest(
    val userId: String,
    val phone: Long,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val email: String,
    val message: String,
    val messageId: String
)
