/*
 * Builds an ApplicationInfo from a CreateApplicationResponse by copying the scalar fields directly
 * and turning each step response into an ApplicationStep through the injected
 * ApplicationStepConverter.
 */
package ru.cylatra.rolf.buyout.model.application.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.CreateApplicationResponse
import ru.cylatra.rolf.buyout.model.application.ApplicationInfo
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class ApplicationInfoConverter @Inject constructor(
        private val applicationStepConverter: ApplicationStepConverter
) : BaseDataConverter<CreateApplicationResponse, ApplicationInfo> {
    override fun convert(response: CreateApplicationResponse): ApplicationInfo {
        return with(response) {
            // Arguments are positional, so they must follow the ApplicationInfo constructor order:
            // id, carId, userId, then isAllStepsCompleted.
            ApplicationInfo(
                    id, carId, userId, isAllStepsCompleted,
                    // steps with an unknown type are skipped
                    steps.mapNotNull { applicationStepConverter.convert(it) }
            )
        }
    }
}
