/*
 * Posts the given CommissionRequestBody through sendCommissionRequest inside execute.
 */
package ru.cylatra.rolf.main.ui.sell_car.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.ui.sell_car.repo.data.CommissionRequestBody

class SendCommissionRequest @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<Unit, CommissionRequestBody>() {

    /**
     * The result type is Unit, so the returned Flow of Resource reports how the request went
     * rather than any response content.
     */
    override suspend fun run(params: CommissionRequestBody): Flow<Resource<Unit>> =
        execute { api.sendCommissionRequest(params).data }
}
