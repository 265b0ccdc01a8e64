/*
 * Fetches active insurance policies for one pattern type, calling the API inside the block given
 * to execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy

class GetInsurancePoliciesActiveByPatternType @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<InsurancePolicy>, GetInsurancePoliciesActiveByPatternType.Params>() {
    override suspend fun run(params: Params): Flow<Resource<List<InsurancePolicy>>> = execute {
        // A null data field becomes an empty list, so the block never returns null.
        api.getActivePoliciesByPattern(params.patternType.value).data ?: emptyList()
    }

    /**
     * Holds the pattern type; its value is what the API call receives.
     */
    class Params(val patternType: PatternType)
}
