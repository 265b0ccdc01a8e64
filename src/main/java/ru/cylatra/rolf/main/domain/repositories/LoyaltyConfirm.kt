/*
 * Sends a loyalty confirmation code to MainApiV3 and returns the integer data of the reply as a
 * flow of Resource. Nothing is cached.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.LoyaltyConfirmRequest

class LoyaltyConfirm @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<Int?, LoyaltyConfirm.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Int?>> = execute {
        api.loyaltyConfirm(LoyaltyConfirmRequest(params.cod)).data
    }

    /**
     * The code is passed unchanged into LoyaltyConfirmRequest.
     */
    class Params(val cod: String)
}
