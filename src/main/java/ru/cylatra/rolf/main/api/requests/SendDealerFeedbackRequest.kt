/*
 * Feedback payload: type, text and grade are required; the remaining fields are nullable.
 */
package ru.cylatra.rolf.main.api.requests

class SendDealerFeedbackRequest(
    val requestType: Int,
    val dcId: Int?,
    val requestText: String,
    val brandId: Int?,
    val contactClient: Boolean?,
    val grade: Int
)
