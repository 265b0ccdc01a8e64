/*
 * Requests an agreement for an osagoId through MainApiV3 as an RxJava Single, unwrapping the
 * response to its EOsagoRequestId data.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.AgreementRequest
import ru.cylatra.rolf.main.api.responses.data.EOsagoRequestId

class CreateAgreement @Inject constructor(private val api: MainApiV3) :
    UseCase<EOsagoRequestId, CreateAgreement.Params>() {

    /**
     * Null params are not rejected; they send an AgreementRequest with a null id.
     */
    override fun buildUseCaseObservable(params: Params?): Single<EOsagoRequestId> =
        api.createAgreement(AgreementRequest(params?.osagoId)).map { it.data }


    class Params(val osagoId: String)

}
