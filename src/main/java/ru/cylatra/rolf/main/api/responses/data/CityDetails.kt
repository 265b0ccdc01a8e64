package ru.cylatra.rolf.main.api.responses.data

/**
 * A city the user can choose for the profile: its name, the region shown under it and its KLADR
 * code, which is saved in the profile.
 */
data class CityDetails(
    val name: String,
    val regionName: String?,
    val cityKladrCode: String?,
)
