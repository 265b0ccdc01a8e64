package ru.cylatra.rolf.buyout.model.input_damage.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.DamageTypeResponse
import ru.cylatra.rolf.buyout.model.damage.DamageType
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class DamageTypesListConverter @Inject constructor() :
    BaseDataConverter<List<DamageTypeResponse>, List<DamageType>> {

    /**
     * A null type name becomes an empty string; isSelected is always set to false here.
     */
    override fun convert(response: List<DamageTypeResponse>): List<DamageType> = response.map {
        DamageType(
            id = it.id,
            name = it.name ?: "",
            isSelected = false
        )
    }
}
