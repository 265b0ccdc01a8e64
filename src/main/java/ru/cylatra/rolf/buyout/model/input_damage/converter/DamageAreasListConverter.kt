/*
 * Maps each area response to a DamageArea one to one, keeping list order and size. A null area
 * name becomes an empty string, so every result has a non-null name.
 */
package ru.cylatra.rolf.buyout.model.input_damage.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.DamageAreaResponse
import ru.cylatra.rolf.buyout.model.damage.DamageArea
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class DamageAreasListConverter @Inject constructor() :
    BaseDataConverter<List<DamageAreaResponse>, List<DamageArea>> {

    override fun convert(response: List<DamageAreaResponse>): List<DamageArea> = response.map {
        DamageArea(
            areaDamageId = it.areaDamageId,
            areaDamageName = it.areaDamageName ?: ""
        )
    }
}
