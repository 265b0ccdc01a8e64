/*
 * Holds three optional notification preference flags, each null unless set at construction.
 */
package ru.cylatra.rolf.main.api.responses.data

data class NotificationSettingsData(
        val allowPromoNotifications: Boolean? = null,
        val allowLoyaltyProgramNotifications: Boolean? = null,
        val allowVehiclePriceNotifications: Boolean? = null
)
