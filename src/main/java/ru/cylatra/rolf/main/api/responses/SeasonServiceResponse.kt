/*
 * Carries one nullable flag, isTireService, so a missing value stays distinct from false.
 */
package ru.cylatra.rolf.main.api.responses

data class SeasonServiceResponse(
    val isTireService: Boolean?
)
