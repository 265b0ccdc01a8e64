/*
 * Implements OptionsRemoteRepository on top of BuyoutApi. Reading calls getStepOptions with the
 * application id. Saving first wraps the id and the options data into a BaseSaveStepRequest, then
 * calls saveStepOptions. Both responses pass through toResult with their own converter.
 */
package ru.cylatra.rolf.buyout.repositories.options

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.OptionsData
import ru.cylatra.rolf.buyout.model.options.OptionsNextStepModel
import ru.cylatra.rolf.buyout.model.options.OptionsStep
import ru.cylatra.rolf.buyout.model.options.converter.OptionsSaveStepNextModelConverter
import ru.cylatra.rolf.buyout.model.options.converter.OptionsStepConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class OptionsRemoteRepositoryImpl @Inject constructor(
    private val buyoutApi: BuyoutApi,
    private val optionsStepConverter: OptionsStepConverter,
    private val optionsSaveStepNextModelConverter: OptionsSaveStepNextModelConverter
) : OptionsRemoteRepository {
    /**
     * Mapping the response into a Result is left entirely to optionsStepConverter; this method
     * adds no logic of its own.
     */
    override suspend fun getStepInfo(applicationId: Int): Result<OptionsStep> {
        return buyoutApi.getStepOptions(applicationId)
            .toResult(optionsStepConverter)
    }

    override suspend fun saveStep(
        applicationId: Int,
        data: OptionsData
    ): Result<OptionsNextStepModel> {
        // The id and data are passed by position, so their order must match the parameter order of
        // BaseSaveStepRequest's constructor.
        val request = BaseSaveStepRequest(
            applicationId,
            data
        )
        return buyoutApi.saveStepOptions(request)
            .toResult(optionsSaveStepNextModelConverter)
    }
}
