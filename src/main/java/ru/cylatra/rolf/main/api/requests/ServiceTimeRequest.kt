/*
 * Bundles optional service-time query fields, each defaulting to null so callers can set only the
 * ones they need.
 */
package ru.cylatra.rolf.main.api.requests

class ServiceTimeRequest(
    val serviceDate: Long? = null,
    val brandId: Int? = null,
    val serviceType: Int? = null,
    val mcId: List<Int>? = null,
    val endDateTimestamp: Long? = null,
    val currentMcId: Long? = null
)
