/*
 * Receives params and result pairs, and only for a successful result turns each dealer into
 * DealersData with an optional distance. It then hands the list to the view model's
 * sortAndFilterDealers together with the promo flag. Every other resource state is dropped without
 * effect. Distance stays null when the params ask to ignore location or no current position is
 * known.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

internal class LoadDealersResultCollector(
    private val model: NewServiceRequestViewModel
) : FlowCollector<Pair<NewServiceRequestViewModel.LoadDealersParams, Resource<List<Dealer>?>?>> {
    override suspend fun emit(value: Pair<NewServiceRequestViewModel.LoadDealersParams, Resource<List<Dealer>?>?>) {
        val params: NewServiceRequestViewModel.LoadDealersParams = value.first
        val result = value.second
        if (result is Resource.Success<List<Dealer>?>) {
            // A null data list is passed on as null rather than as an empty list.
            model.sortAndFilterDealers(result.data?.map { data ->
                val dealerData = when (params.isIgnoreLocation) {
                    true -> DealersData(data, null)
                    else -> {
                        val location = model._location.value
                        val currentPos = location?.data

                        // distance in kilometres from the current position
                        val dif = if (location != null && currentPos != null) {
                            val res = FloatArray(3)
                            android.location.Location.distanceBetween(
                                currentPos.latitude, currentPos.longitude,
                                data.lat, data.lng, res
                            )

                            // distanceBetween writes the distance in metres into index 0, and
                            // dividing by 1000 gives kilometres, so 2500 m becomes 2.5.
                            res.firstOrNull()?.div(1000)
                        } else null

                        DealersData(data, dif)
                    }
                }

                dealerData
            }, params.isFromPromo)
        }
    }
}
