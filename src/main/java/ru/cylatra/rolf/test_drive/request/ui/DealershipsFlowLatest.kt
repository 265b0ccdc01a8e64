/*
 * Chooses which dealer list to stream from a nullable String. A non-null value selects the view
 * model's feedback dealers, and null selects the general dealership query.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.main.domain.repositories.GetDealerships

class DealershipsFlowLatest(private val viewmodel: TestDriveRequestViewmodel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(
            if (value as String? != null)
                viewmodel.feedbackDealers.invoke(Unit)
            else
                viewmodel.getDealerships.invoke(
                    GetDealerships.Params(
                        0
                    )
                )
        )
    }
}
