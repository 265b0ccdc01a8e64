/*
 * Collects rent request results and reports each emission to the view model's result event and to
 * analytics.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event

class RentResultCollector(
    private val viewModel: RentViewmodel,
    private val rentRequestParams: AnalyticsEvent.Rent.Params
) : FlowCollector<Resource<Boolean>> {

    override suspend fun emit(value: Resource<Boolean>) {

        // The block posts a one-shot Event that is true only when data is exactly true, so null
        // data posts false.
        viewModel.handle(value) { success ->
            viewModel.analyticsTracker.logEvent(AnalyticsEvent.RentRequestSent)

            viewModel.mRentRequestResult.value = Event(success.data == true)
        }

        // Each non-loading emission logs a Rent event flagged by whether the value is a Success,
        // alongside any RentRequestSent logged above.
        if (value !is Resource.Loading) viewModel.analyticsTracker.logEvent(
            AnalyticsEvent.Rent(
                viewModel.dateUtils,
                value is Resource.Success,

                rentRequestParams
            )
        )
    }
}
