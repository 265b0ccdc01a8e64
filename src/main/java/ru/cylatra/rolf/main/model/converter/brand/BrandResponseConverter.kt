/*
 * Maps a BrandResponse, whose brand type already arrives as a ProfTypeResponse, to the Brand
 * model. type is translated to the model's ProfType, and every other field is assigned directly.
 */
package ru.cylatra.rolf.main.model.converter.brand

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.BrandResponse
import ru.cylatra.rolf.main.api.responses.data.ProfTypeResponse
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.ProfType

class BrandResponseConverter @Inject constructor() : BaseDataConverter<BrandResponse, Brand> {

    /**
     * The when is used as a value and has no else branch, so the compiler demands a branch for
     * each ProfTypeResponse case. A new case stops this file compiling until it is mapped here.
     * Each case maps to the ProfType of the same name, for example OtherBus to ProfType.OtherBus.
     */
    override fun convert(response: BrandResponse) = Brand(
        id = response.id,
        imageUrl = response.imageUrl,
        phone = response.phone,
        name = response.name,
        prof = response.prof,
        textColor = response.textColor,
        backgroundColor = response.backgroundColor,
        type = when (response.type) {
            is ProfTypeResponse.PopularCar -> ProfType.PopularCar
            is ProfTypeResponse.PopularMoto -> ProfType.PopularMoto
            is ProfTypeResponse.PopularBus -> ProfType.PopularBus
            is ProfTypeResponse.Car -> ProfType.Car
            is ProfTypeResponse.Bus -> ProfType.Bus
            is ProfTypeResponse.Moto -> ProfType.Moto
            is ProfTypeResponse.OtherCar -> ProfType.OtherCar
            is ProfTypeResponse.OtherBus -> ProfType.OtherBus
            is ProfTypeResponse.OtherMoto -> ProfType.OtherMoto
            // A missing type stays null on Brand instead of getting a default.
            null -> null
        },
        cyrillicName = response.cyrillicName,
        typeCode = response.typeCode,
        brandCode = response.brandCode,
        isPopular = response.isPopular
    )

}
