/*
 * Declares one suspending call that loads the loyalty card wrapped in a Result.
 */
package ru.cylatra.rolf.main.ui.loyalty.repository

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.main.persistance.LoyaltyCard

interface LoyaltyCardRemoteRepository {
    suspend fun getLoyaltyCard(): Result<LoyaltyCard>
}
