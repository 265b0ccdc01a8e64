/*
 * Carries one nullable integer count, which callers must check for null.
 */
package ru.cylatra.rolf.main.api.responses.data

data class FinesMonitoringStatusResponse(
    val count: Int?
)
