/*
 * Logs the ServiceRequestConfirmed analytics event through the view model's tracker on each call,
 * and never reads the Event it receives.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.mvvm.Event

class ServiceRequestConfirmedLogger(
    private val viewModel: ServiceRequestViewmodel
) : suspend (Event<String>) -> Unit {
    override suspend fun invoke(event: Event<String>) {
        viewModel.analyticsTracker.logEvent(AnalyticsEvent.ServiceRequestConfirmed)
    }
}
