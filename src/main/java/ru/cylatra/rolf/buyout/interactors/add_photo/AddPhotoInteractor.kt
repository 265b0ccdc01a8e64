/*
 * Gives callers one injected entry point for the exterior and interior car-photo steps of an
 * application. Each method hands its arguments unchanged to one of four repositories and returns
 * that repository's Result as is. Reads and saves for each side go through separate repositories,
 * and the class itself keeps no state between calls.
 */
package ru.cylatra.rolf.buyout.interactors.add_photo

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.add_photo.PhotoOfCarData
import ru.cylatra.rolf.buyout.model.add_photo.StepSavePhotoOfCar
import ru.cylatra.rolf.buyout.model.api.request.PhotoOfCarModelRequest
import ru.cylatra.rolf.buyout.model.documents.DocumentsSaveStep
import ru.cylatra.rolf.buyout.repositories.add_photo.exterior.SaveStepExteriorRemoteRepository
import ru.cylatra.rolf.buyout.repositories.add_photo.exterior.StepExteriorRemoteRepository
import ru.cylatra.rolf.buyout.repositories.add_photo.interior.SaveStepInteriorRemoteRepository
import ru.cylatra.rolf.buyout.repositories.add_photo.interior.StepInteriorRemoteRepository
import ru.cylatra.rolf.core.data.Result

class AddPhotoInteractor @Inject constructor(
    private val stepExteriorRemoteRepository: StepExteriorRemoteRepository,
    private val stepInteriorRemoteRepository: StepInteriorRemoteRepository,
    private val saveStepExteriorRemoteRepository: SaveStepExteriorRemoteRepository,
    private val saveStepInteriorRemoteRepository: SaveStepInteriorRemoteRepository
) {

    suspend fun getStepPhotosExterior(applicationId: Int): Result<PhotoOfCarData> {
        return stepExteriorRemoteRepository.getStepPhotosExterior(applicationId)
    }

    suspend fun getStepPhotosInterior(applicationId: Int): Result<PhotoOfCarData> {
        return stepInteriorRemoteRepository.getStepPhotosInterior(applicationId)
    }

    /**
     * Unlike the interior save, this returns DocumentsSaveStep rather than StepSavePhotoOfCar, so
     * callers handle the two save results as different types.
     */
    suspend fun saveStepPhotosExterior(applicationId: Int, body: PhotoOfCarModelRequest): Result<DocumentsSaveStep> {
        return saveStepExteriorRemoteRepository.saveStepPhotosExterior(applicationId, body)
    }

    suspend fun saveStepPhotosInterior(applicationId: Int, body: PhotoOfCarModelRequest): Result<StepSavePhotoOfCar> {
        return saveStepInteriorRemoteRepository.saveStepPhotosInterior(applicationId, body)
    }

}
