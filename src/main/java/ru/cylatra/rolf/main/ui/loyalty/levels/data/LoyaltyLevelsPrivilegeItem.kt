package ru.cylatra.rolf.main.ui.loyalty.levels.data

/**
 * One privilege row of a loyalty level: what the privilege page shows and the service type it
 * books.
 */
data class LoyaltyLevelsPrivilegeItem(
    val name: String,
    val description: String,
    val servTypeId: Int
)
