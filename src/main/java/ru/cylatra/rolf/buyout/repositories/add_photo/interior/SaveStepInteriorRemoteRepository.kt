/*
 * Contract for saving interior photos of a car for one application id, returning a Result that
 * wraps StepSavePhotoOfCar.
 */
package ru.cylatra.rolf.buyout.repositories.add_photo.interior

import ru.cylatra.rolf.buyout.model.add_photo.StepSavePhotoOfCar
import ru.cylatra.rolf.buyout.model.api.request.PhotoOfCarModelRequest
import ru.cylatra.rolf.core.data.Result

interface SaveStepInteriorRemoteRepository {

    suspend fun saveStepPhotosInterior(
        applicationId: Int,
        body: PhotoOfCarModelRequest
    ): Result<StepSavePhotoOfCar>

}
