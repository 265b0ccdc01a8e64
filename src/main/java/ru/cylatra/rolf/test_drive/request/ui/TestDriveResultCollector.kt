/*
 * Receives test-drive submission results and hands each one to the viewmodel's handle, creating a
 * new TestDriveResultHandler with the same analytics params as the success callback.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource

internal class TestDriveResultCollector(
    private val viewmodel: TestDriveRequestViewmodel,
    private val testDriveParams: AnalyticsEvent.TestDrive.Params
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        viewmodel.handle(value, doOnSuccess = TestDriveResultHandler(viewmodel, testDriveParams))
    }

}
