/*
 * Implements StepExteriorRemoteRepository by requesting the exterior photos step from BuyoutApi
 * and converting the response.
 */
package ru.cylatra.rolf.buyout.repositories.add_photo.exterior

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.add_photo.PhotoOfCarData
import ru.cylatra.rolf.buyout.model.add_photo.converter.StepPhotoOfCarDataConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class StepExteriorRemoteRepositoryImpl @Inject constructor(
    private val api: BuyoutApi,
    private val stepPhotoOfCarDataConverter: StepPhotoOfCarDataConverter
) : StepExteriorRemoteRepository {

    override suspend fun getStepPhotosExterior(applicationId: Int): Result<PhotoOfCarData> {
        // applicationId goes straight to the API call, with none of the BaseSaveStepRequest
        // wrapping used on the save path, and toResult receives StepPhotoOfCarDataConverter itself
        // to map the response into PhotoOfCarData.
        return api.getStepPhotosExterior(applicationId)
            .toResult(stepPhotoOfCarDataConverter)
    }
}
