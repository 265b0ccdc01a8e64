/*
 * Passes the loyalty card request straight to the remote repository and returns its Result
 * unchanged, with no state, caching or mapping.
 */
package ru.cylatra.rolf.main.ui.loyalty.interactor

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.main.persistance.LoyaltyCard
import ru.cylatra.rolf.main.ui.loyalty.repository.LoyaltyCardRemoteRepository

internal class LoyaltyCardInteractor @Inject constructor(
    private val loyaltyCardRemoteRepository: LoyaltyCardRemoteRepository,
) {

    suspend fun getLoyaltyCard(): Result<LoyaltyCard> = loyaltyCardRemoteRepository.getLoyaltyCard()
}
