/*
 * Acts as a suspend function over successful agreement responses: it stores the agreement in the
 * view model's mAgreement, then passes a non-null agreement to the callback.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Agreement

internal class GetAgreementSuccessHandler(
    private val viewModel: OsagoProlongationViewModel,
    private val agreementResult: (Agreement) -> Unit
) : suspend (Resource.Success<Agreement?>) -> Unit {
    override suspend fun invoke(it: Resource.Success<Agreement?>) {
        // Stored even when null, so an empty success clears the previous agreement.
        viewModel.mAgreement.value = it.data
        it.data?.let { data -> agreementResult(data) }
    }
}
