/*
 * Calls the loyalty registration endpoint through the shared execute wrapper and emits the
 * response data as a flow of Resource values, with no conversion step.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import javax.inject.Inject

class RegistrationInLoyalty @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<Unit?, RegistrationInLoyalty.Params?>() {
    override suspend fun run(params: Params?): Flow<Resource<Unit?>> =
        execute {
            api.registrationInLoyalty().data
        }

    class Params(val userId: Int)
}
