/*
 * Copies each loaded car into the edit view model's form fields, then passes the car downstream.
 * When the car is null, the form is reset instead: text fields become empty strings, mileage
 * becomes "0", and the ids inside the generation, bodywork and tech-param objects become 0. After
 * all fields are set, a validation delay is started through the model if either the fill-data flag
 * or the price-proposal flag is true.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

import ru.cylatra.rolf.common.mvvm.converter.nullable

import timber.log.Timber

internal class CarEditFillFormCollector(
    private val collector: FlowCollector<Car>,
    private val model: CarEditViewModel
) : FlowCollector<Resource<Car?>> {
    override suspend fun emit(value: Resource<Car?>) {
        val car = value.data

        Timber.d("alarm1: car.vin.viewmodel=${car?.vin}")
        Timber.d("alarm1: car.carId.viewmodel=${car?.carId}")

        model.mStateNumber.value = car?.carRegNumber ?: ""
        model.mVin.value = car?.vin ?: ""
        // The car type is matched by key against the brand's type code; no match leaves it null.
        model.mCarType.value = CarType.list().firstOrNull { it.key == car?.brand?.typeCode }
        model.mBrand.value = model.brandToBrandDataConverter.nullable().convert(car?.brand)
        model.mModel.value = Model.with(car?.carModel)
        model.mGeneration.value =
            Generation(car?.generationId ?: 0, car?.generationName, car?.brand?.id ?: 0, car?.carModel?.id ?: 0)
        model.mCreateDate.value = car?.carYear ?: ""
        model.mBodywork.value =
            Configuration(car?.configurationId ?: 0, car?.bodyTypeName, car?.carModel?.id ?: 0, car?.brand?.id ?: 0)
        model.mTechParam.value = TechParam(car?.techParamsId ?: 0, car?.techConfigurationName)
        // For example, a null car or a null actualMileage() gives "0".
        model.mMileage.value =
            car?.actualMileage()?.toString() ?: "0"
        if (model.isFillDataTo.value == true || model.isPriceProposalFlow.value == true) {
            model.launch { CarValidationDelay(model).run() }
        }
        // A null car still resets the form above but is never emitted, so downstream only sees
        // non-null cars.
        car?.let { collector.emit(it) }
    }

}
