/*
 * Copies a next-step response field by field into the parcelable SaveStepNextModel;
 * SaveStepConverter calls it for a response's optional next step.
 */
package ru.cylatra.rolf.buyout.model.input_flow.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.SaveStepNextModelResponse
import ru.cylatra.rolf.buyout.model.input_flow.SaveStepNextModel
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class SaveStepNextModelConverter @Inject constructor() : BaseDataConverter<SaveStepNextModelResponse, SaveStepNextModel>{
    override fun convert(response: SaveStepNextModelResponse): SaveStepNextModel {
        // A null name or type passes through unchanged.
        return SaveStepNextModel(
            response.id,
            response.name,
            response.type,
            response.isCompleted,
            response.isAvailable
        )
    }

}
