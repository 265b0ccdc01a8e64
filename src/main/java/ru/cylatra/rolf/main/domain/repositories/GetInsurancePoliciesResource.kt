/*
 * Supplies the insurance policy list to CacheResource. Stored rows are read and mapped to domain
 * objects, the network call fetches active policies, and a saved result is mapped back to rows.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy
import ru.cylatra.rolf.main.persistance.InsurancePolicyDao
import ru.cylatra.rolf.core.data.Resource

class GetInsurancePoliciesResource @Inject constructor(
  private val api: MainApiV3,
  private val dao: InsurancePolicyDao
) : CacheResource.NoConversion<List<InsurancePolicy>>() {

  /**
   * A null result writes nothing, so the stored policies stay as they were.
   */
  override suspend fun saveCallResult(item: List<InsurancePolicy>?) {
    if(item != null) {
      val itemDb = item.map { it.asInsurancePolicyDb() }
      dao.update(itemDb)
    }
  }

  /**
   * Every DAO emission is mapped row by row, so consumers get fresh lists after each update.
   */
  override fun loadFromDb(): Flow<List<InsurancePolicy>> {
    return dao.getPolicies()
      .map { it.map { itemDb -> itemDb.asInsurancePolicy() } }
  }

  override suspend fun createCall(): Resource<List<InsurancePolicy>> {
    return execute {
      // A response without data becomes an empty list rather than null.
      api.getActivePolicies().data ?: emptyList()
    }
  }
}
