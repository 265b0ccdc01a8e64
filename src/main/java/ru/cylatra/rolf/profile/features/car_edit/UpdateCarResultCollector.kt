/*
 * Reacts to car update results: each resource goes to the view model's handle with a block that
 * publishes the outcome as an Event and logs an analytics event mixing the car's stored fields
 * with the model's current selections.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.model.Car

internal class UpdateCarResultCollector(
    private val model: CarEditViewModel,
    private val car: Car
) : FlowCollector<Resource<Boolean>> {

    override suspend fun emit(value: Resource<Boolean>) {
        model.handle(value) {
            // Success is true only when data is exactly true; null or false both count as failure.
            model.mUpdateResult.value = Event(it.data == true)

            // Selections are read from the second element of each pair; missing mileage is logged
            // as 0.
            model.analyticsTracker.logEvent(
                AnalyticsEvent.MyCarChangeData(
                    isSuccess = it.data == true, AnalyticsEvent.MyCarChangeData.Params(
                        carId = car.carId,
                        brand = car.brand,
                        model = model.mModel.value?.second,
                        mileage = car.mileage ?: 0,
                        equipment = null,
                        carYear = car.carYear?.toInt(),
                        fuelType = model.mTechParam.value?.second,
                        vin = car.vin ?: "",
                        govNumber = car.carRegNumber ?: "",
                        generation = model.mGeneration.value?.second,
                        configuration = model.mConfiguration.value?.second
                    )
                )
            )
        }
    }
}
