/*
 * Requests test-drive time slots for a chosen dealer, day and brand, and forwards the view model's
 * time-slot flow to the collector.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.service.request.ui.date.Day
import ru.cylatra.rolf.test_drive.request.domain.TestDriveTimeSlots

class TimeSlotsFlowLatest(private val viewmodel: TestDriveRequestViewmodel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(
            viewmodel.getTimeSlots.invoke(
                TestDriveTimeSlots.Params(
                    viewmodel.brandDataToBrandConverter.convert((value as Triple<*, *, *>).third as BrandData),
                    (value as Triple<*, *, *>).first as Dealer,
                    (value as Triple<*, *, *>).second as Day
                )
            )
        )
    }
}
