/*
 * Hands each resource from the mileage update flow to the view model's handleMultiple, building a
 * new UpdateMileageResultHandler for each success the lambda receives.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource

 internal class UpdateMileageCollector(
    private val viewModel: CarDescriptionViewModel,
    private val mileage: Int?,
    private val params: AnalyticsEvent.MyCarMileageUpdate.Params
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(resource: Resource<Boolean>) {
        viewModel.handleMultiple(resource) {
            UpdateMileageResultHandler(viewModel, mileage, params)(it)
        }
    }
}
