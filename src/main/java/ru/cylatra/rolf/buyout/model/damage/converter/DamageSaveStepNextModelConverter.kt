/*
 * Builds the next-step model from a save-step response by copying the fields of the nested
 * nextStepModel and turning its paint items into model items through the injected
 * PaintStepItemConverter.
 */
package ru.cylatra.rolf.buyout.model.damage.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.response.DamageSaveStepResponse
import ru.cylatra.rolf.buyout.model.damage.DamageNextStepModel
import ru.cylatra.rolf.buyout.model.paints.converter.PaintStepItemConverter
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class DamageSaveStepNextModelConverter @Inject constructor(
    private val paintStepItemConverter: PaintStepItemConverter,
) : BaseDataConverter<DamageSaveStepResponse, DamageNextStepModel> {

    override fun convert(response: DamageSaveStepResponse): DamageNextStepModel {
        // with makes the nested model the receiver, so id, name, type and the two flags below are
        // read from nextStepModel, not from the response itself.
        return with(response.nextStepModel) {
            DamageNextStepModel(
                paints = paintStepItemConverter.convert(paints ?: emptyList()),
                id = id,
                name = name,
                type = type,
                isCompleted = isCompleted,
                isAvailable = isAvailable,
            )
        }
    }
}
