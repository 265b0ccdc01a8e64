/*
 * Maps each part response to a DamagePart in the same order. A null name becomes an empty string,
 * the third argument is always false, and unitId is copied through unchanged.
 */
package ru.cylatra.rolf.buyout.model.input_damage.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.DamagePartResponse
import ru.cylatra.rolf.buyout.model.damage.DamagePart
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class DamagePartsListConverter @Inject constructor() :
    BaseDataConverter<List<DamagePartResponse>, List<DamagePart>> {

    override fun convert(response: List<DamagePartResponse>): List<DamagePart> = response.map {
        DamagePart(
            it.id,
            it.name ?: "",
            false,
            it.unitId
        )
    }
}
