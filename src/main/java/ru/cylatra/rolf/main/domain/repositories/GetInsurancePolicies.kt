/*
 * Hands back the policies resource's flow unchanged, taking no parameters and doing no conversion,
 * so callers see its loading, success and error states exactly as emitted.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy

class GetInsurancePolicies @Inject constructor(
    private val getInsurancePoliciesResource: GetInsurancePoliciesResource
) : Repository2.NoConverter<List<InsurancePolicy>, Unit>() {
    override suspend fun run(params: Unit): Flow<Resource<List<InsurancePolicy>>> {
        return getInsurancePoliciesResource.asFlow()
    }
}
