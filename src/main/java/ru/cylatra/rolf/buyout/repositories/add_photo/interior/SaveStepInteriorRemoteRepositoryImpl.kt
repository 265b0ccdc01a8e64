/*
 * Implements the interior save by wrapping the id and body into one BaseSaveStepRequest, sending
 * it through BuyoutApi and mapping the response into a Result with the injected converter.
 */
package ru.cylatra.rolf.buyout.repositories.add_photo.interior

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.add_photo.StepSavePhotoOfCar
import ru.cylatra.rolf.buyout.model.add_photo.converter.SaveStepExteriorConverter
import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.PhotoOfCarModelRequest
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class SaveStepInteriorRemoteRepositoryImpl @Inject constructor(
    private val api: BuyoutApi,
    private val converter: SaveStepExteriorConverter
) : SaveStepInteriorRemoteRepository {

    override suspend fun saveStepPhotosInterior(
        applicationId: Int,
        body: PhotoOfCarModelRequest
    ): Result<StepSavePhotoOfCar> {
        val response = api.saveStepPhotosInterior(
            BaseSaveStepRequest(applicationId, body)
        )

        // The converter's convert is passed as the mapping for toResult, which turns the API
        // payload into StepSavePhotoOfCar.
        return response.toResult { converter.convert(it) }
    }

}
