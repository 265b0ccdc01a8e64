package ru.cylatra.rolf.buyout.model.input_flow.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.SaveStepResponse
import ru.cylatra.rolf.buyout.model.input_flow.SaveStep
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class SaveStepConverter @Inject constructor(private val saveStepNextModelConverter: SaveStepNextModelConverter) :
    BaseDataConverter<SaveStepResponse, SaveStep> {
    /**
     * A response without a next step still yields a SaveStep, with a
     * null next step.
     */
    override fun convert(response: SaveStepResponse): SaveStep {
        return response.let {
            SaveStep(
                it.isApplicationCompleted,
                it.nextStepModel?.let { it1 -> saveStepNextModelConverter.convert(it1) }
            )
        }
    }
}
