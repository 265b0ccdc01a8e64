/*
 * Sends a callback request for a given reason and city through MainApiV3. The response's nullable
 * Boolean data is returned inside execute as a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CallBackRequest

class SendCallBackRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, SendCallBackRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean?>> = execute {
        api.sendCallBack(CallBackRequest(params.reasonId, params.cityId)).data
    }

    /**
     * Both ids go into CallBackRequest unchanged, with no range checks here.
     */
    class Params(val reasonId: Int, val cityId: Int)
}
