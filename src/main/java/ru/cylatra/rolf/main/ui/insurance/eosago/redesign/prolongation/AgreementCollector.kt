/*
 * Adapts a flow of agreement Resources for the prolongation screen by passing each emitted value
 * to the view model's handle, with a GetAgreementSuccessHandler as doOnSuccess.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Agreement

internal class AgreementCollector(
    private val viewModel: OsagoProlongationViewModel,
    private val agreementResult: (Agreement) -> Unit
) : FlowCollector<Resource<Agreement?>> {
    /**
     * A new handler is built for each emission, wrapping the same view model and callback.
     */
    override suspend fun emit(value: Resource<Agreement?>) {
        viewModel.handle(value, doOnSuccess = GetAgreementSuccessHandler(viewModel, agreementResult))
    }
}
