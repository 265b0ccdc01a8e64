/*
 * Pairs a request id with a dc id, without the serialization annotation.
 */
package ru.cylatra.rolf.service.auto_garant_request.data

data class CancelInspectionRequest(
    val requestId: Int,
    val dcId: Int
)
