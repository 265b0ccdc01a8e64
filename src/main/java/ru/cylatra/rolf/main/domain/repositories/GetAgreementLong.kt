/*
 * Fetches an agreement by id like a single fetch, but polls while the converted status is
 * PROCESSING. Each retry waits 15 seconds, and the counter caps it at four retries, so there are
 * at most five requests and about a minute of waiting.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.delay
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.AgreementResponse
import ru.cylatra.rolf.main.model.Status
import ru.cylatra.rolf.main.model.converter.agreement.AgreementResponseConverter
import ru.cylatra.rolf.main.model.converter.status.StatusConverter
import ru.cylatra.rolf.main.model.Agreement

class GetAgreementLong @Inject constructor(
    private val api: MainApiV3,
    private val statusConverter: StatusConverter,
    converter: AgreementResponseConverter,
) : Repository2<AgreementResponse?, Agreement?, GetAgreementLong.Params>(converter.nullable()) {

    override suspend fun run(params: Params) = execute {
        var response = api.getAgreementSuspend(params.id).data
        var counter = 0
        // Re-request while the agreement is still processing, at most 4 more times
        while (statusConverter.nullable().convert(response?.status) == Status.PROCESSING && counter < 4) {
            // The delay suspends rather than blocks, so a cancelled caller stops the polling here.
            delay(15000)
            counter++
            response = api.getAgreementSuspend(params.id).data
        }
        // The last response is returned even if it is still PROCESSING after the final retry.
        response
    }

    class Params(
        val id: String
    )

}
