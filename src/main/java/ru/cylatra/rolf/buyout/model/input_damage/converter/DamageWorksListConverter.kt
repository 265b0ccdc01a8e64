/*
 * Maps each work response to a DamageWork in the same order. A null name becomes an empty string,
 * the third argument is always false, and typeId is copied through unchanged.
 */
package ru.cylatra.rolf.buyout.model.input_damage.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.DamageWorkResponse
import ru.cylatra.rolf.buyout.model.damage.DamageWork
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class DamageWorksListConverter @Inject constructor() :
    BaseDataConverter<List<DamageWorkResponse>, List<DamageWork>> {

    override fun convert(response: List<DamageWorkResponse>): List<DamageWork> = response.map {
        DamageWork(
            it.id,
            it.name ?: "",
            false,
            it.typeId
        )
    }
}
