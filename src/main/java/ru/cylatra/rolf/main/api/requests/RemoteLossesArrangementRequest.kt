/*
 * Request with a brand code, dcId, car id and comment, all nullable.
 */
package ru.cylatra.rolf.main.api.requests

class RemoteLossesArrangementRequest(
    val brandCode: String?,
    val dcId: Int?,
    val carId: Int?,
    val comment: String?
)
