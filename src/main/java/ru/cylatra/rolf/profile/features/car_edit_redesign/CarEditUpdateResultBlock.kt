/*
 * Handles a successful update response by publishing the outcome as a one-shot event and logging
 * an analytics event that describes the edit.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.model.Car

internal class CarEditUpdateResultBlock(
    private val model: CarEditViewModel,
    private val car: Car
) : suspend (Resource.Success<Boolean>) -> Unit {
    override suspend fun invoke(success: Resource.Success<Boolean>) {
        // Success carrying false or null data shows a failed update, and the analytics event logs
        // it as unsuccessful.
        model.mUpdateResult.value = Event(success.data == true)
        // Fields come from two sources. The id, brand, mileage, year, VIN and plate come from the
        // passed car. The model, tech params, generation and body come from the view model's
        // current form values. A null mileage is logged as 0, a null VIN or plate as an empty
        // string, and the unnamed fifth parameter is always null.
        model.analyticsTracker.logEvent(
            AnalyticsEvent.MyCarChangeData(
                isSuccessful = success.data == true, params = AnalyticsEvent.MyCarChangeData.Params(
                    carId = car.carId,
                    brand = car.brand,
                    model = model.mModel.value,
                    mileage = car.mileage ?: 0,
                    null,
                    carYear = car.carYear?.toInt(),
                    techParams = model.mTechParam.value,
                    vin = car.vin ?: "",
                    regNumber = car.carRegNumber ?: "",
                    generation = model.mGeneration.value,
                    body = model.mBodywork.value,
                )
            )
        )
    }
}
