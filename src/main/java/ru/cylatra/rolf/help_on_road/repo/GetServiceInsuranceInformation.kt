/*
 * Loads the insurance information list from the API for one pattern type and exposes it as a Flow
 * of Resource through the base class's execute.
 */
package ru.cylatra.rolf.help_on_road.repo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.help_on_road.data.InsuranceInformation
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.domain.repositories.PatternType

class GetServiceInsuranceInformation @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<InsuranceInformation>,
        GetServiceInsuranceInformation.Params>() {

    override suspend fun run(
        params: Params
    ): Flow<Resource<List<InsuranceInformation>>> =
        execute { api.getServiceInsuranceInformation(params.patternType.value).data!! }

    class Params(val patternType: PatternType)
}
