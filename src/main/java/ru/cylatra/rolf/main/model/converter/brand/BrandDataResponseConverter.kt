/*
 * Maps a BrandDataResponse to BrandData field by field, with no value converted along the way.
 */
package ru.cylatra.rolf.main.model.converter.brand

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.BrandDataResponse
import ru.cylatra.rolf.main.model.BrandData

class BrandDataResponseConverter @Inject constructor() :
    BaseDataConverter<BrandDataResponse, BrandData> {

    /**
     * serviceDirections is kept here, so BrandDataToBrandConverter can later pass it to
     * ProfType.from when it works out the brand type.
     */
    override fun convert(response: BrandDataResponse) = BrandData(
        id = response.id,
        imageUrl = response.imageUrl,
        phone = response.phone,
        name = response.name,
        prof = response.prof,
        serviceDirections = response.serviceDirections,
        textColor = response.textColor,
        backgroundColor = response.backgroundColor,
        typeCode = response.typeCode,
        cyrillicName = response.cyrillicName,
        brandCode = response.brandCode
    )
}
