/*
 * Confirms a service entry by sending the user, ag and dealer-centre ids in a
 * SendConfirmServiceRequest. The response's data field is returned unchanged through execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.SendConfirmServiceRequest

class SendConfirmServiceEntry @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, SendConfirmServiceEntry.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean?>> = execute {
        // Unlike the archive calls, the nullable Boolean is passed through, so callers must handle
        // null separately from false.
        api.sendConfirmServiceEntry(
            body = SendConfirmServiceRequest(
                userId = params.userId,
                agId = params.agId,
                dealerCenterId = params.dealerCenterId
            )
        ).data
    }

    class Params(
        val userId: Int,
        val agId: Int,
        val dealerCenterId: Int
    )
}
