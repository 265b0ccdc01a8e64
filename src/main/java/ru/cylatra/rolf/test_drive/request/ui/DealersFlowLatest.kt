/*
 * Turns a selected brand and optional model into the view model's test-drive dealer query and
 * forwards every emission of that query to the collector.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.test_drive.request.domain.TestDriveDealers

class DealersFlowLatest(private val viewmodel: TestDriveRequestViewmodel) {
    /**
     * The value must be a Pair whose first element is a BrandData and whose second is a Model or
     * null; any other shape fails the cast and throws.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(
            viewmodel.testDriveDealers.invoke(
                TestDriveDealers.Params(
                    (value as Pair<*, *>).first as BrandData,
                    value.second as Model?
                )
            )
        )
    }
}
