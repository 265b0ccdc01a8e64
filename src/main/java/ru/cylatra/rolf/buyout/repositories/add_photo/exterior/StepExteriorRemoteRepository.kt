/*
 * Contract for loading an application's exterior photos step as a Result of PhotoOfCarData.
 */
package ru.cylatra.rolf.buyout.repositories.add_photo.exterior

import ru.cylatra.rolf.buyout.model.add_photo.PhotoOfCarData
import ru.cylatra.rolf.core.data.Result

interface StepExteriorRemoteRepository {

    suspend fun getStepPhotosExterior(
        applicationId: Int
    ): Result<PhotoOfCarData>
}
