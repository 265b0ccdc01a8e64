/*
 * Collects a calculation flow in the same way as the plain calculation collector, but also stores
 * the data in the view model's mCalculatedVskResult before forwarding non-null results.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

internal class CalculateVskCollector(
    private val viewModel: OsagoProlongationViewModel,
    private val calculatedVsk: (EOsagoCalculatedResult) -> Unit
) : FlowCollector<Resource<EOsagoCalculatedResult?>> {
    override suspend fun emit(value: Resource<EOsagoCalculatedResult?>) {
        viewModel.handle(value) {
            // Assigned before the null check, so a null result replaces any earlier stored value.
            viewModel.mCalculatedVskResult.value = it.data
            it.data?.let { data -> calculatedVsk(data) }
        }
    }
}
