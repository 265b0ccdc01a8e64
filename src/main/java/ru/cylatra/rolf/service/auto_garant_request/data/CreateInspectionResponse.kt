/*
 * Holds an optional alert title and alert body, both null by default.
 */
package ru.cylatra.rolf.service.auto_garant_request.data

data class CreateInspectionResponse(
    val alertTitle: String? = null,
    val alertContent: String? = null
)
