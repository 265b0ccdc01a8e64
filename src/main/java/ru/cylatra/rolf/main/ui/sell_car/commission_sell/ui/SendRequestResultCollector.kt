package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

/**
 * Collector for commission request send result (Resource<Unit>); on Error emits the failure, on Success calls isSuccess.
 */
private class SendRequestResultCollector(
    private val viewModel: CommissionSellRequestViewModel,
    private val isSuccess: () -> Unit
) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        // A failure is emitted to mErrorCommissionRequest. isSuccess is called only from
        // doOnSuccess, and the Unit payload is ignored.
        viewModel.handle(
            resource = value,
            doOnError = { resource: Resource.Error<Unit> ->
                viewModel.mErrorCommissionRequest.emit(resource.failure)
            },
            doOnSuccess = { isSuccess() }
        )
    }
}
