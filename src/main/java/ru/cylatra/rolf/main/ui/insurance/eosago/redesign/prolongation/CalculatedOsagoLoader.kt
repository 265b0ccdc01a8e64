/*
 * Runs the calculated-OSAGO request for a given requestId and collects its flow through a
 * CalculatedOsagoCollector.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.CoroutineScope
import ru.cylatra.rolf.main.domain.repositories.CalculatedOsagoRepository
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

internal class CalculatedOsagoLoader(
    val requestId: String?,
    val viewModel: OsagoProlongationViewModel,
    val calculatedResult: (EOsagoCalculatedResult) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null requestId skips the request and returns Unit; otherwise the call suspends until the
     * flow completes, because collect only returns then.
     */
    override suspend fun invoke(scope: CoroutineScope) = requestId?.let {
        viewModel.calculatedOsago.invoke(CalculatedOsagoRepository.Params(it))
            .collect(
                CalculatedOsagoCollector(viewModel, calculatedResult)
            )
    } ?: Unit
}
