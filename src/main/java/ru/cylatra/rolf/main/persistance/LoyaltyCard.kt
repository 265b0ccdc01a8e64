/*
 * Room entity for a user's loyalty card, keyed by the pair of user ids, that maps its numeric
 * level id to a drawable resource in a wide and a regular size.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Entity
import ru.cylatra.rolf.R

@Entity(
    tableName = "loyalty_card",
    primaryKeys = ["userInternalId", "loyaltyUserId"],
)
class LoyaltyCard(
    val userInternalId: Long,
    val loyaltyUserId: Long,
    val loyaltyLevelId: Int?,
    val nextLevelThreshold: Double?,
    val currentImplementation: Double?,
    val loyaltyLevelName: String?,
) {
    /**
     * A null or unlisted level id, e.g. 40, falls to the else branch and yields null, so callers
     * must handle a missing image.
     */
    fun drawableWide(): Int? = when (loyaltyLevelId) {
        LEVEL_WELCOME -> R.drawable.ic_loyalty_welcome_wide
        LEVEL_BRONZE -> R.drawable.ic_loyalty_bronze_wide
        LEVEL_SILVER -> R.drawable.ic_loyalty_silver_wide
        LEVEL_GOLD -> R.drawable.ic_loyalty_gold_wide
        else -> null
    }

    fun drawable(): Int? = when (loyaltyLevelId) {
        LEVEL_WELCOME -> R.drawable.ic_loyalty_welcome
        LEVEL_BRONZE -> R.drawable.ic_loyalty_bronze
        LEVEL_SILVER -> R.drawable.ic_loyalty_silver
        LEVEL_GOLD -> R.drawable.ic_loyalty_gold
        else -> null
    }

    /**
     * Level ids as they arrive in loyaltyLevelId; drawable and drawableWide both branch on these
     * four values only.
     */
    companion object {
        const val LEVEL_WELCOME = 36
        const val LEVEL_BRONZE = 37
        const val LEVEL_SILVER = 38
        const val LEVEL_GOLD = 39
    }
}
