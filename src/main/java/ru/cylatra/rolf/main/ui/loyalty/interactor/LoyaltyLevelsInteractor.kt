/*
 * Forwards two suspend calls to the remote repository: one for the current loyalty level and one
 * for the list of short level summaries. Each returns the repository's Result unchanged; nothing
 * is cached or mapped here.
 */
package ru.cylatra.rolf.main.ui.loyalty.interactor

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.main.model.loyalty.LoyaltyLevel
import ru.cylatra.rolf.main.ui.loyalty.data.ShortLoyaltyLevelInfo
import ru.cylatra.rolf.main.ui.loyalty.repository.LoyaltyLevelsRemoteRepository

internal class LoyaltyLevelsInteractor @Inject constructor(
    private val loyaltyLevelsRemoteRepository: LoyaltyLevelsRemoteRepository,
) {

    suspend fun getCurrentLoyaltyLevels(): Result<LoyaltyLevel> = loyaltyLevelsRemoteRepository.getCurrentLoyaltyLevelsInfo()

    suspend fun getLoyaltyLevelsInfo(): Result<List<ShortLoyaltyLevelInfo>> = loyaltyLevelsRemoteRepository.getLoyaltyLevelsInfo()
}
