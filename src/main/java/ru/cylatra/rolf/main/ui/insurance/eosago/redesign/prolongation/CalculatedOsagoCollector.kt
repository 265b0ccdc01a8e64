/*
 * Feeds calculated OSAGO Resources from a flow into the view model's handle, pairing each with a
 * CalculatedOsagoSuccessHandler that stores the result and forwards non-null data to
 * calculatedResult.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

internal class CalculatedOsagoCollector(
    private val viewModel: OsagoProlongationViewModel,
    private val calculatedResult: (EOsagoCalculatedResult) -> Unit,
) : FlowCollector<Resource<EOsagoCalculatedResult?>> {
    override suspend fun emit(
        value: Resource<EOsagoCalculatedResult?>,
    ) {
        viewModel.handle(
            value,
            doOnSuccess = CalculatedOsagoSuccessHandler(viewModel, calculatedResult)
        )
    }
}
