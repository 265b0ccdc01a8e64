/*
 * Maps the selected brand to its test-drive model list and forwards the results to the collector.
 * With no brand it emits one successful empty list instead of running the query.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.test_drive.request.domain.TestDriveModels

class ModelsFlowLatest(private val viewmodel: TestDriveRequestViewmodel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(
            if (value as BrandData? == null) flowOf(Resource.Success(emptyList())) else
                viewmodel.testDriveModels.invoke(
                    TestDriveModels.Params(
                        value as BrandData
                    )
                ).onEach(ModelsHandler(viewmodel))
        )
    }
}
