/*
 * Loads the interior photo step in one call: BuyoutApi fetches it by application id, and toResult
 * maps it with the injected StepPhotoOfCarDataConverter.
 */
package ru.cylatra.rolf.buyout.repositories.add_photo.interior

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.add_photo.PhotoOfCarData
import ru.cylatra.rolf.buyout.model.add_photo.converter.StepPhotoOfCarDataConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class StepInteriorRemoteRepositoryImpl @Inject constructor(
    private val buyoutApi: BuyoutApi,
    private val stepPhotoOfCarDataConverter: StepPhotoOfCarDataConverter
) : StepInteriorRemoteRepository {

    override suspend fun getStepPhotosInterior(applicationId: Int): Result<PhotoOfCarData> {
        val response = buyoutApi.getStepPhotosInterior(applicationId)

        // The converter object itself is handed to toResult, where the save repository passes a
        // lambda instead.
        return response.toResult(stepPhotoOfCarDataConverter)
    }

}
