package ru.cylatra.rolf.main.api.requests

/**
 * запрос на отправку подтверждения записи
 */
class SendConfirmServiceRequest(
    val userId: Int,
    val agId: Int,
    val dealerCenterId: Int
)
