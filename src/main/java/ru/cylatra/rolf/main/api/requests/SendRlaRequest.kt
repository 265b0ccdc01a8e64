package ru.cylatra.rolf.main.api.requests

/**
 * запрос на отправку заявки РЯ
 * Send Rla Request
 */
class SendRlaRequest(
    val car: String?,
    val requestReason: String?,
    val comment: String?
)
