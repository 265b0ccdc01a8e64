/*
 * Registers for loyalty through MainApiV3, wrapping the call in Repository2's execute so callers
 * collect a Flow of Resource holding the nullable LoyaltyResult.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.LoyaltyResult

class LoyaltyRegister @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<LoyaltyResult?, LoyaltyRegister.Params>() {

    override suspend fun run(params: Params): Flow<Resource<LoyaltyResult?>> {
        // Only the response's data field is emitted, and it may be null.
        return execute { api.loyaltyRegister().data }
    }

    class Params(val email: String)
}
