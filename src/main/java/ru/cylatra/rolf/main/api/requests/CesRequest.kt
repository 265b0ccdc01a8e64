/*
 * Carries a feedback score, service type codes, optional comment and callback flag, with version
 * defaulting to "1.0".
 */
package ru.cylatra.rolf.main.api.requests

class CesRequest(
    val score: Int,
    val cesServiceType: Int,
    val serviceTypeId: Int?,
    val comment: String?,
    val isCallRequested: Boolean,
    val version: String = "1.0")
