/*
 * Applies a successful mileage update response: it posts the result event, stores the new mileage
 * only when the data is true, and logs an analytics event in every case.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event

 internal class UpdateMileageResultHandler(
    private val viewModel: CarDescriptionViewModel,
    private val mileage: Int?,
    private val params: AnalyticsEvent.MyCarMileageUpdate.Params
) : suspend (Resource.Success<Boolean>) -> Unit {
    override suspend fun invoke(it: Resource.Success<Boolean>) {
        viewModel.mUpdateMileageResult.value = Event(it.data == true)
        if (it.data == true) {
            viewModel.mUpdatedMileage.value = mileage
        }
        // A null result is logged as false, the same as a rejected update.
        viewModel.analyticsTracker.logEvent(AnalyticsEvent.MyCarMileageUpdate(it.data ?: false, params))
    }
}
