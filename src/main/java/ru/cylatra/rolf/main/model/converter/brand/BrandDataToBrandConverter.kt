/*
 * Maps BrandData to the Brand model by the same rules as BrandDataResponseToBrandConverter.
 */
package ru.cylatra.rolf.main.model.converter.brand

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.ProfType

class BrandDataToBrandConverter @Inject constructor() : BaseDataConverter<BrandData, Brand> {
    /**
     * type comes from ProfType.from using typeCode, prof and serviceDirections. BrandData built by
     * BrandToBrandDataConverter has serviceDirections set to null, so for such data ProfType.from
     * receives null there.
     */
    override fun convert(data: BrandData) = Brand(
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
