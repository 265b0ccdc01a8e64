/*
 * Signs a policy agreement by sending the request id and confirmation code to the API and emitting
 * the SignPolicyResponse it returns inside a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.SignPolicy
import ru.cylatra.rolf.main.api.responses.data.SignPolicyResponse

/**
 * Unlike the other classes here, this extends Repository, whose type arguments put Params first
 * and the result type second.
 */
class SignPolicyRepository @Inject constructor(private val api: MainApiV3) : Repository<SignPolicyRepository.Params, SignPolicyResponse>() {

    class Params(val AgreementRequestId: String, val ConfirmationCode: String)


    override suspend fun run(params: Params): Flow<Resource<SignPolicyResponse>> {
        return execute {
            // Both Params values are copied into SignPolicy under the same capitalised names.
            val policy = SignPolicy(
                AgreementRequestId = params.AgreementRequestId,
                ConfirmationCode = params.ConfirmationCode
            )
            api.signPolicy(policy).data
        }
    }
}
