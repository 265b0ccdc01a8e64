/*
 * Checks the personal data processing agreement status for a phone number through the auth API and
 * yields the agreementCheck flag as a Resource flow.
 */
package ru.cylatra.rolf.authorization.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.authorization.api.AuthApiV3
import ru.cylatra.rolf.authorization.model.api.PersonalProcessingDataEsopdCheck
import ru.cylatra.rolf.authorization.model.main.EsopdCheckResponse
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource

class EsopdCheckRequestRepository @Inject constructor(
    private val api: AuthApiV3,
) : Repository2.NoConverter<
        Boolean?,
        EsopdCheckRequestRepository.Params
        >() {

    class Params(val phone: String)

    override suspend fun run(params: Params): Flow<Resource<Boolean?>> {
        return execute {
            val checkRequest = PersonalProcessingDataEsopdCheck(params.phone)
            // The phone is wrapped in a PersonalProcessingDataEsopdCheck body before it is sent.
            val response: EsopdCheckResponse? = api.sendPersonalProcessingDataAgreementCheck(checkRequest).data
            // A null response body gives a null result rather than false, so callers see three
            // outcomes: true, false or null.
            response?.agreementCheck
        }
    }
}
