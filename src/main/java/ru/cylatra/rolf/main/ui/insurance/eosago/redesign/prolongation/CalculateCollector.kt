/*
 * Collects calculation results from a flow: each emitted resource goes to the view model's handle
 * together with a block that forwards non-null calculated data to the callback.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

internal class CalculateCollector(
    private val viewModel: OsagoProlongationViewModel,
    private val eOsagoCalculatedResult: (EOsagoCalculatedResult) -> Unit
) : FlowCollector<Resource<EOsagoCalculatedResult?>> {
    override suspend fun emit(value: Resource<EOsagoCalculatedResult?>) {
        viewModel.handle(value) {
            // Null data is dropped here, so the callback never receives null.
            it.data?.let { data -> eOsagoCalculatedResult(data) }
        }
    }
}
