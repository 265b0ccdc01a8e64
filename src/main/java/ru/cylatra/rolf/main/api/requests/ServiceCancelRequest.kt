package ru.cylatra.rolf.main.api.requests

/**
 * запрос на отмену записи на сервис
 * Service Cancel Request
 */
class ServiceCancelRequest(
    val clientEntryId: Long?,
    val dealerCenterId: Int?,
    val refusalReasonId: Int?,
    val comment: String?
)
