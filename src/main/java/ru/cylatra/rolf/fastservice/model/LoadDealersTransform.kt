/*
 * Builds the service request params from the view model and runs the getDealers use case. Every
 * resource that use case emits is forwarded to the given collector, paired with the original
 * params through LoadDealersParamsCollector. The call suspends until that flow completes.
 */
package ru.cylatra.rolf.fastservice.model

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.domain.DealersNewService

internal class LoadDealersTransform(private val model: NewServiceRequestViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<NewServiceRequestViewModel.LoadDealersParams, Resource<List<Dealer>?>?>>,
        params: NewServiceRequestViewModel.LoadDealersParams
    ) {
        val serviceRequestParams: DealersNewService.Params = model.createDealersParams(params)
        Log.d("YES", "loadDealers called with params $params")

        val serviceRequest = model.getDealers.run(serviceRequestParams)
        serviceRequest.collect(LoadDealersParamsCollector(collector, params))
    }
}
