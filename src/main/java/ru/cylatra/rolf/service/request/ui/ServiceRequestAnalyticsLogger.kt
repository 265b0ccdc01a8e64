/*
 * For each result, logs one ServiceRequest analytics event through the view model's tracker, built
 * from its date utils, the request params and a success flag.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.service.request.domain.SendServiceRequest

class ServiceRequestAnalyticsLogger(
    private val viewModel: ServiceRequestViewmodel,
    private val params: SendServiceRequest.Params
) : suspend (Resource<String>) -> Unit {
    /**
     * The success flag is true only for Resource.Success, so a Loading or any other state is
     * logged as false.
     */
    override suspend fun invoke(result: Resource<String>) {
        viewModel.analyticsTracker.logEvent(
            AnalyticsEvent.ServiceRequest(
                viewModel.dateUtils,
                result is Resource.Success,
                params
            )
        )
    }
}
