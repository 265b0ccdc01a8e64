/*
 * Builds the model of the step that follows a saved options step, flattening the response's nested
 * next-step object into OptionsNextStepModel. Scalar fields are copied as they are, and only the
 * damages list is handed to DamageStepItemConverter.
 */
package ru.cylatra.rolf.buyout.model.options.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.response.OptionsSaveStepResponse
import ru.cylatra.rolf.buyout.model.options.OptionsNextStepModel
import ru.cylatra.rolf.buyout.model.input_damage.converter.DamageStepItemConverter
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class OptionsSaveStepNextModelConverter @Inject constructor(
    private val damageStepItemConverter: DamageStepItemConverter
) : BaseDataConverter<OptionsSaveStepResponse, OptionsNextStepModel> {

    override fun convert(response: OptionsSaveStepResponse): OptionsNextStepModel {
        // Every field of the result is read from this nested object; the outer response
        // contributes nothing else.
        val nextStepModel = response.nextStepModel
        // Null damages become an empty list before conversion, so DamageStepItemConverter always
        // receives a non-null list.
        return OptionsNextStepModel(
            id = nextStepModel.id,
            name = nextStepModel.name,
            type = nextStepModel.type,
            isCompleted = nextStepModel.isCompleted,
            isAvailable = nextStepModel.isAvailable,
            isFactoryPaint = nextStepModel.isFactoryPaint,
            damages = damageStepItemConverter.convert(nextStepModel.damages.orEmpty())
        )
    }
}
