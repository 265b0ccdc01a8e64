package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.AgreementRequest
import ru.cylatra.rolf.main.api.responses.data.EOsagoRequestId

class CreateAgreement @Inject constructor(private val api: MainApiV3) : Repository2.NoConverter<EOsagoRequestId?, CreateAgreement.Params>() {

    class Params(
            val osagoId: String
    )

    /**
     * The osago id is sent as CalculatedOsagoId. Only the response's data field is emitted, so
     * the result may be null.
     */
    override suspend fun run(params: Params): Flow<Resource<EOsagoRequestId?>> {
        return execute {
            api.createAgreementSuspend(AgreementRequest(
                    CalculatedOsagoId = params.osagoId
            )).data
        }
    }
}
