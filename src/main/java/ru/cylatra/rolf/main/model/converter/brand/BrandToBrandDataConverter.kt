package ru.cylatra.rolf.main.model.converter.brand

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.BrandData

class BrandToBrandDataConverter @Inject constructor() : BaseDataConverter<Brand, BrandData> {
    /**
     * serviceDirections is always null in the result. A round trip back to Brand
     * calls ProfType.from without serviceDirections.
     */
    override fun convert(data: Brand) = BrandData(
        id = data.id,
        imageUrl = data.imageUrl,
        phone = data.phone,
        name = data.name,
        prof = data.prof,
        textColor = data.textColor,
        backgroundColor = data.backgroundColor,
        cyrillicName = data.cyrillicName,
        typeCode = data.typeCode,
        brandCode = data.brandCode,
        isPopular = data.isPopular,
        serviceDirections = null
    )
}
