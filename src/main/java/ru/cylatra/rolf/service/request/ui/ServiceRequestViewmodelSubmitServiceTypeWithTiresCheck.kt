/*
 * Submits a service type, but for tire fitting it first checks whether the selected car has active
 * tires to decide whether to show the tires dialog.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.main.domain.repositories.HasTiresActiveRepository

internal suspend fun ServiceRequestViewmodel.submitServiceTypeWithTiresCheckInternal(
    serviceType: ServiceType?
) {
    // Any other type, null included, resets the tires fitting type to None.
    if (serviceType?.id != ServiceTypeId.TireFitting.typeId) {
        mTiresFittingType.value = TiresFittingType.None
        submitServiceType(serviceType)
        return
    }

    val car = selectedCar.value
    if (car == null) {
        submitServiceType(serviceType)
        return
    }
    // Collect suspends until this flow completes, so submission waits for every result.
    hasTiresActiveRepository.invoke(HasTiresActiveRepository.Params(car.carId))
        .collect { resource ->
            handle(resource) {
                mShouldShowTiresDialog.emit(it.data == true)
            }
        }
    submitServiceType(serviceType)
}
