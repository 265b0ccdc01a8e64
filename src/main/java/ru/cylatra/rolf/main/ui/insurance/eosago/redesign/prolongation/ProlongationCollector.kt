/*
 * Routes each prolongation Resource from the flow to the view model's handle with a
 * ProlongationSuccessHandler, in the same way CalculatedOsagoCollector handles calculation
 * results.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

internal class ProlongationCollector(
    private val viewModel: OsagoProlongationViewModel,
    private val calculatedResult: (EOsagoCalculatedResult) -> Unit,
) : FlowCollector<Resource<EOsagoCalculatedResult?>> {
    override suspend fun emit(
        value: Resource<EOsagoCalculatedResult?>,
    ) {
        viewModel.handle(
            value,
            doOnSuccess = ProlongationSuccessHandler(viewModel, calculatedResult),
        )
    }
}
