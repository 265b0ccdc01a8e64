/*
 * Request payload for a usage period; only the end date is non-null.
 */
package ru.cylatra.rolf.main.api.requests

class VehicleUsagePeriod (
    val StartDate: String?,
    val EndDate: String
)
