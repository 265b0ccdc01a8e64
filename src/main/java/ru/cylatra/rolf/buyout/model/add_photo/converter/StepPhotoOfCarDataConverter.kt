/*
 * Converts a photo step's response into PhotoOfCarData, copying the plain values directly and
 * passing each field entry through ExteriorFieldsConverter.
 */
package ru.cylatra.rolf.buyout.model.add_photo.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.add_photo.PhotoOfCarData
import ru.cylatra.rolf.buyout.model.api.response.PhotoOfCarDataResponse
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class StepPhotoOfCarDataConverter @Inject constructor(
    private val exteriorFieldsConverter: ExteriorFieldsConverter,
) : BaseDataConverter<PhotoOfCarDataResponse, PhotoOfCarData> {
    override fun convert(response: PhotoOfCarDataResponse): PhotoOfCarData {
        return PhotoOfCarData(
            id = response.id,
            name = response.name,
            type = response.type,
            isCompleted = response.isCompleted,
            isAvailable = response.isAvailable,
            fields = response.fields.map {
                // Null entries stay null instead of being dropped, so the result keeps the
                // response's length and order: [a, null, b] maps to [A, null, B].
                it?.let { field -> exteriorFieldsConverter.convert(field) }
            }
        )
    }
}
