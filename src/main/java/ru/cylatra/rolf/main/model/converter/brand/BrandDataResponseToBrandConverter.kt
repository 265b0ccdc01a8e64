/*
 * Maps a BrandDataResponse straight to the Brand model without going through BrandData.
 */
package ru.cylatra.rolf.main.model.converter.brand

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.BrandDataResponse
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.ProfType

class BrandDataResponseToBrandConverter @Inject constructor() : BaseDataConverter<BrandDataResponse, Brand> {
    /**
     * The brand type is not read from the response. ProfType.from works it out from typeCode, prof
     * and serviceDirections. serviceDirections itself is not passed to Brand, and the other fields
     * are assigned as they are.
     */
    override fun convert(data: BrandDataResponse) = Brand(
        id = data.id,
        imageUrl = data.imageUrl,
        phone = data.phone,
        name = data.name,
        prof = data.prof,
        textColor = data.textColor,
        backgroundColor = data.backgroundColor,
        type = ProfType.from(data.typeCode, data.prof, data.serviceDirections),
        cyrillicName = data.cyrillicName,
        typeCode = data.typeCode,
        brandCode = data.brandCode,
        isPopular = data.isPopular
    )
}
