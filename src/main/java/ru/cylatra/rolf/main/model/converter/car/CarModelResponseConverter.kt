/*
 * Maps a car model API response to the CarModel model, copying brand details, image URL, phone and
 * model identifiers field by field.
 */
package ru.cylatra.rolf.main.model.converter.car

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.CarModelResponse
import ru.cylatra.rolf.main.model.CarModel

class CarModelResponseConverter @Inject constructor() :
    BaseDataConverter<CarModelResponse, CarModel> {
    override fun convert(response: CarModelResponse): CarModel {
        // This is a plain copy, so nulls and empty strings in the response reach CarModel
        // unchanged.
        return CarModel(
            brandId = response.brandId,
            brandCode = response.brandCode,
            brandName = response.brandName,
            imageUrl = response.imageUrl,
            phone = response.phone,
            id = response.id,
            name = response.name,
            modelCode = response.modelCode
        )
    }
}
