/*
 * Builds DamageStepData from a step response. It copies the step's id, name, type and three flags
 * unchanged and hands the damages list to the injected DamageStepItemConverter, which drops null
 * entries and leaves localPhotoUri null. Every converted damage therefore starts without a local
 * photo.
 */
package ru.cylatra.rolf.buyout.model.input_damage.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.DamageStepDataResponse
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepData
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class DamageStepDataConverter @Inject constructor(
    private val damageStepItemConverter: DamageStepItemConverter
) : BaseDataConverter<DamageStepDataResponse, DamageStepData> {

    /**
     * Damages go through DamageStepItemConverter, which drops null entries.
     */
    override fun convert(response: DamageStepDataResponse): DamageStepData = DamageStepData(
        id = response.id,
        name = response.name,
        type = response.type,
        isCompleted = response.isCompleted,
        isAvailable = response.isAvailable,
        isFactoryPaint = response.isFactoryPaint,
        damages = damageStepItemConverter.convert(response.damages)
    )
}
