/*
 * Implements the loyalty card repository by passing the MainApiV3 response straight through
 * toResult, with no converter between them.
 */
package ru.cylatra.rolf.main.ui.loyalty.repository

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.persistance.LoyaltyCard

class LoyaltyCardRemoteRepositoryImpl @Inject constructor(
    private val api: MainApiV3
) : LoyaltyCardRemoteRepository {
    override suspend fun getLoyaltyCard(): Result<LoyaltyCard> =
        api.loyaltyCard().toResult()
}
