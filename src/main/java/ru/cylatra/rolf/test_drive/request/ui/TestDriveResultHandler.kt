/*
 * Runs when a test-drive submission succeeds: it wraps the boolean outcome in an Event on the
 * viewmodel's mTestDriveResult, then logs the test-drive and sent analytics events.
 */
package ru.cylatra.rolf.test_drive.request.ui

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event

internal class TestDriveResultHandler(
    private val viewmodel: TestDriveRequestViewmodel,
    private val testDriveParams: AnalyticsEvent.TestDrive.Params
) : suspend (Resource.Success<Boolean>) -> Unit {
    override suspend fun invoke(success: Resource.Success<Boolean>) {
        // A null payload counts as false here and in every analytics event below.
        viewmodel.mTestDriveResult.value = Event(success.data == true)
        viewmodel.analyticsTracker.logEvent(
            AnalyticsEvent.TestDrive(
                viewmodel.dateUtils,
                success.data ?: false,
                testDriveParams
            )
        )
        viewmodel.analyticsTracker.logEvent(AnalyticsEvent.TestDriveSent)

        // The car-specific event is logged only when carValue currently holds a car; otherwise it
        // is skipped.
        viewmodel.carValue.value?.let {
            viewmodel.analyticsTracker.logEvent(
                AnalyticsEvent.CarTestDriveRequest(
                    success.data ?: false,
                    it,
                    viewmodel.userStorage.getProfile()
                )
            )
        }
    }

}
