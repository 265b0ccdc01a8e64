package ru.cylatra.rolf.buyout.model.input_damage.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.DamageStepDataResponse
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepData
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class DamageStepDataConverter @Inject constructor(
    private val damageStepItemConverter: DamageStepItemConverter
) : BaseDataConverter<DamageStepDataResponse, DamageStepData> {

    /**
     * Response names differ: type maps to typeId and is-prefixed flags lose the prefix. Damages go
     * through DamageStepItemConverter, which drops null entries.
     */
    override fun convert(response: DamageStepDataResponse): DamageStepData = DamageStepData(
        id = response.id,
        name = response.name,
        typeId = response.type,
        completed = response.isCompleted,
        available = response.isAvailable,
        factoryPaint = response.isFactoryPaint,
        items = damageStepItemConverter.convert(response.damages)
    )
}
