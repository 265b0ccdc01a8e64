package ru.cylatra.rolf.main.model.converter.brand

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.BrandData

class BrandToBrandDataConverter @Inject constructor() : BaseDataConverter<Brand, BrandData> {
    /**
     * textColor and serviceDirections are always null in the result. A round trip back to Brand
     * loses textColor and calls ProfType.from without serviceDirections.
     */
    override fun convert(data: Brand) = BrandData(
        id = data.id,
        imageUrl = data.imageUrl,
        phone = data.phone,
        name = data.name,
        prof = data.prof,
        textColor = null,
        backgroundColor = data.backgroundColor,
        cyrillicName = data.cyrillicName,
        typeCode = data.typeCode,
        brandCode = data.brandCode,
        isPopular = data.isPopular,
        serviceDirections = null
    )
}
