/*
 * Turns an exterior step response into an ExteriorStepModel that carries its photos list.
 */
package ru.cylatra.rolf.buyout.model.add_photo.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.add_photo.ExteriorStepModel
import ru.cylatra.rolf.buyout.model.api.response.ExteriorStepModelResponse
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class ExteriorStepModelConverter @Inject constructor() :
    BaseDataConverter<ExteriorStepModelResponse, ExteriorStepModel> {
    override fun convert(response: ExteriorStepModelResponse): ExteriorStepModel {
        // A null photos list becomes an empty list, so users of the model never get null photos.
        return ExteriorStepModel(photos = response.photos ?: emptyList())
    }

}
