/*
 * Contract for loading the interior photo step of an application as a Result of PhotoOfCarData.
 */
package ru.cylatra.rolf.buyout.repositories.add_photo.interior

import ru.cylatra.rolf.buyout.model.add_photo.PhotoOfCarData
import ru.cylatra.rolf.core.data.Result

interface StepInteriorRemoteRepository {

    suspend fun getStepPhotosInterior(
        applicationId: Int
    ): Result<PhotoOfCarData>

}
