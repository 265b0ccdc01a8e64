/*
 * Converts the response to saving a photo step into StepSavePhotoOfCar, keeping the id and handing
 * the nested step model to ExteriorStepModelConverter.
 */
package ru.cylatra.rolf.buyout.model.add_photo.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.add_photo.ExteriorStepModel
import ru.cylatra.rolf.buyout.model.add_photo.StepSavePhotoOfCar
import ru.cylatra.rolf.buyout.model.api.response.StepSavePhotoOfCarResponse
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class SaveStepExteriorConverter @Inject constructor(
    private val exteriorStepModelConverter: ExteriorStepModelConverter,
) : BaseDataConverter<StepSavePhotoOfCarResponse, StepSavePhotoOfCar> {

    override fun convert(response: StepSavePhotoOfCarResponse): StepSavePhotoOfCar {
        return StepSavePhotoOfCar(
            id = response.id,
            stepModel = exteriorStepModelConverter.convert(response = response.stepModel ?: return StepSavePhotoOfCar(
                id = response.id,
                stepModel = ExteriorStepModel(
                    photos = emptyList()
                )
            ))
        )
    }
}
