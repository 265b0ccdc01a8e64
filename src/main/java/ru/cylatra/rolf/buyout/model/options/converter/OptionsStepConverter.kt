/*
 * Top of the options conversion chain: turns the step response into OptionsStep, passing each
 * option group down to OptionsInfoConverter, which in turn uses SubsectionConverter and
 * ContentInfoConverter.
 */
package ru.cylatra.rolf.buyout.model.options.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.response.OptionsStepResponse
import ru.cylatra.rolf.buyout.model.options.OptionsStep
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList

class OptionsStepConverter @Inject constructor(
    private val optionsInfoConverter: OptionsInfoConverter
) : BaseDataConverter<OptionsStepResponse, OptionsStep> {
    override fun convert(response: OptionsStepResponse): OptionsStep {
        // Selected ids are assigned as the same list reference, neither converted nor filtered.
        return OptionsStep(
            selectedOptionsIds = response.selectedOptionsIds,
            options = response.options.convertList(optionsInfoConverter)
        )
    }
}
