package ru.cylatra.rolf.core.dadata.models

/**
 * The suggestions for one query, best match first.
 */
data class DaDataResponse(
    val suggestions: List<DaDataSuggestions> = emptyList()
)
