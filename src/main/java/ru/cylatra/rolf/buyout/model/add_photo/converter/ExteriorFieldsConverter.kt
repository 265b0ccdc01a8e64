/*
 * Maps one photo-field response to a FieldsOfPhotoOfCar model by copying all eight values across
 * unchanged, with no defaults or checks. StepPhotoOfCarDataConverter calls it for each non-null
 * entry of a photo step's field list.
 */
package ru.cylatra.rolf.buyout.model.add_photo.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.add_photo.FieldsOfPhotoOfCar
import ru.cylatra.rolf.buyout.model.api.response.FieldsOfPhotoOfCarResponse
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class ExteriorFieldsConverter @Inject constructor() :
    BaseDataConverter<FieldsOfPhotoOfCarResponse, FieldsOfPhotoOfCar> {
    override fun convert(response: FieldsOfPhotoOfCarResponse): FieldsOfPhotoOfCar {
        return FieldsOfPhotoOfCar(
            id = response.id,
            type = response.type,
            name = response.name,
            valueName = response.valueName,
            valueId = response.valueId,
            isEditable = response.isEditable,
            isRequired = response.isRequired,
            inputType = response.inputType,
        )
    }

}
