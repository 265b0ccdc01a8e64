/*
 * Pairs each resource emitted by the dealer-loading flow, including a null one, with the params
 * that started the request and passes the pair downstream, so later stages know which request
 * produced the result.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

internal class LoadDealersParamsCollector(
    private val transformCollector: FlowCollector<Pair<NewServiceRequestViewModel.LoadDealersParams, Resource<List<Dealer>?>?>>,
    private val params: NewServiceRequestViewModel.LoadDealersParams
) : FlowCollector<Resource<List<Dealer>?>?> {
    override suspend fun emit(value: Resource<List<Dealer>?>?) {
        transformCollector.emit(params to value)
    }
}
