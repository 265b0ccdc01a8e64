/*
 * Maps one step response to an ApplicationStep, or returns null when Step.fromString yields null
 * for its type string, which lets callers drop such steps.
 */
package ru.cylatra.rolf.buyout.model.application.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.ApplicationStepResponse
import ru.cylatra.rolf.buyout.model.application.ApplicationStep
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class ApplicationStepConverter @Inject constructor() : BaseDataConverter<ApplicationStepResponse, ApplicationStep?> {
    override fun convert(response: ApplicationStepResponse): ApplicationStep? {
        // Only the type is checked; name and both flags are copied as they are.
        return response.let { resp ->
            Step.fromString(resp.type)?.let { step ->
                ApplicationStep(step, resp.name, resp.isAvailable, resp.isCompleted)
            }
        }
    }
}
