/*
 * Fetches every insurance policy from the API without parameters, inside the block given to
 * execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy

class GetInsurancePoliciesAll @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<InsurancePolicy>, Unit>() {
    override suspend fun run(params: Unit): Flow<Resource<List<InsurancePolicy>>> = execute {
        // Missing data becomes an empty list rather than null.
        api.getAllInsurancePolicies().data ?: emptyList()
    }
}
