/*
 * Collects the agreement-creation response and stores its request id in the view model. When an id
 * is present, it asks getAgreementFun for that agreement, and the agreement handed back is passed
 * to the callback.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.EOsagoRequestId
import ru.cylatra.rolf.main.model.Agreement

internal class CreateAgreementCollector(
    private val viewModel: OsagoProlongationViewModel,
    private val agreementResult: (Agreement) -> Unit,
) : FlowCollector<Resource<EOsagoRequestId?>> {
    override suspend fun emit(value: Resource<EOsagoRequestId?>) {
        viewModel.handle(value) {
            // Assigned before the null check, so a missing id overwrites any earlier one with
            // null.
            viewModel.mEosagoRequestId.value = it.data?.requestId
            it.data?.requestId?.let { requestId ->
                viewModel.getAgreementFun(requestId) { agreement -> agreementResult(agreement) }
            }
        }
    }
}
