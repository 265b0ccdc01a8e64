/*
 * Fetches one agreement by id inside execute and returns the data field of the API response, which
 * may be null. The converter is wrapped with nullable() so that its types match AgreementResponse?
 * to Agreement?.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.AgreementResponse
import ru.cylatra.rolf.main.model.converter.agreement.AgreementResponseConverter
import ru.cylatra.rolf.main.model.Agreement

class GetAgreement @Inject constructor(
    private val api: MainApiV3,
    agreementResponseConverter: AgreementResponseConverter,
) : Repository2<AgreementResponse?, Agreement?, GetAgreement.Params>(agreementResponseConverter.nullable()) {

    override suspend fun run(params: Params): Flow<Resource<AgreementResponse?>> = execute {
        // Only the data field of the API envelope is kept as the repository's raw value.
        api.getAgreementSuspend(params.id).data
    }

    class Params(
        val id: String
    )

}
