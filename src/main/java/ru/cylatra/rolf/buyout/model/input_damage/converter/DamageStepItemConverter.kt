/*
 * Turns the damage entries of a step response into DamageStepItem values, copying each response
 * field by name.
 */
package ru.cylatra.rolf.buyout.model.input_damage.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.DamageStepItemResponse
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepItem
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class DamageStepItemConverter @Inject constructor() :
    BaseDataConverter<List<DamageStepItemResponse>, List<DamageStepItem>> {

    /**
     * Null elements are dropped before mapping, so [a, null, b] yields two items in the same
     * order. Each item gets a null localPhotoUri and the default null errorText, so toRequest
     * sends the server photo until a local one is set.
     */
    override fun convert(response: List<DamageStepItemResponse>): List<DamageStepItem> = response.filterNotNull().map {
        DamageStepItem(
            partName = it.partName,
            typeDamageId = it.typeDamageId,
            unitDamageId = it.unitDamageId,
            partDamageId = it.partDamageId,
            workDamageId = it.workDamageId,
            workDamageName = it.workDamageName,
            photo = it.photo,
            localPhotoUri = null
        )
    }
}
