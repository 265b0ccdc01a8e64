/*
 * Declares two suspending loads, the current loyalty level in full and a list of short per-level
 * summaries, each wrapped in a Result.
 */
package ru.cylatra.rolf.main.ui.loyalty.repository

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.main.model.loyalty.LoyaltyLevel
import ru.cylatra.rolf.main.ui.loyalty.data.ShortLoyaltyLevelInfo

interface LoyaltyLevelsRemoteRepository {
    suspend fun getCurrentLoyaltyLevelsInfo(): Result<LoyaltyLevel>
    suspend fun getLoyaltyLevelsInfo(): Result<List<ShortLoyaltyLevelInfo>>
}
