/*
 * Maps each unit response to a DamageUnit in the same order. A null name becomes an empty string,
 * the third argument is always false, and typeId is copied through unchanged.
 */
package ru.cylatra.rolf.buyout.model.input_damage.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.DamageUnitResponse
import ru.cylatra.rolf.buyout.model.damage.DamageUnit
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class DamageUnitsListConverter @Inject constructor() :
    BaseDataConverter<List<DamageUnitResponse>, List<DamageUnit>> {

    override fun convert(response: List<DamageUnitResponse>): List<DamageUnit> = response.map {
        DamageUnit(
            it.id,
            it.name ?: "",
            false,
            it.typeId
        )
    }
}
