/*
 * Picks the one insurance policy worth surfacing by joining stored hidden-policy ids with the
 * policy list from GetInsurancePoliciesResource. Each new emission from either source recomputes
 * the result, so hiding a policy changes the output without a new network call. Loading and
 * Success states carry a single policy or null, and Error passes the failure through.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.Extentions
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy
import ru.cylatra.rolf.main.persistance.InsurancePolicyDao
import ru.cylatra.rolf.core.ext.Extentions.isLessThanTwoWeeksLeft

class GetInsurancePoliciesRepository @Inject constructor(
  private val getInsurancePoliciesResource: GetInsurancePoliciesResource,
  private val dao: InsurancePolicyDao
): Repository2.NoConverter<InsurancePolicy?, Unit?>() {

  /**
   * Params are ignored; the result comes only from the two flows.
   */
  override suspend fun run(params: Unit?): Flow<Resource<InsurancePolicy?>> {
    // combine emits nothing until both flows have emitted once, and then reruns this block on
    // every later emission.
    return dao.getHiddenFlow().combine(getInsurancePoliciesResource.asFlow()) { list, resource ->
      when(resource) {
        is Resource.Success -> {
          // A Success is expected to carry data; a null list here throws instead of yielding a
          // null policy.
          val data = resource.data!!
          // Each policy is flagged hidden if its id is in the stored list. The filter keeps
          // visible policies with the fixed type and company (compared case-insensitively) that
          // end within two weeks, and the earliest end wins. For example, policies ending in 10
          // and 3 days give the 3-day one, and no match gives Success(null).
          Resource.Success(data
            .map { insurancePolicy ->
              insurancePolicy.copy(isPolicyHidden = list.any { it == insurancePolicy.insurancePolicyId })
            }
            .filter { !it.isPolicyHidden
                && it.insuranceType.equals("ОСАГО", true)
                && it.insuranceCompany.equals("МСК - Ингосстрах", true)
                && it.policyEndDateTimeStamp.isLessThanTwoWeeksLeft() }
            .minByOrNull { it.policyEndDateTimeStamp })
        }
        is Resource.Loading -> {
          // Applies the same flagging and filter to whatever data Loading carries, so a null list
          // stays null.
          Resource.Loading(resource.data
            ?.map { insurancePolicy ->
              insurancePolicy.copy(isPolicyHidden = list.any { it == insurancePolicy.insurancePolicyId })
            }
            ?.filter { !it.isPolicyHidden
                && it.insuranceType.equals("ОСАГО", true)
                && it.insuranceCompany.equals("МСК - Ингосстрах", true)
                && it.policyEndDateTimeStamp.isLessThanTwoWeeksLeft() }
            ?.minByOrNull { it.policyEndDateTimeStamp })
        }
        is Resource.Error -> Resource.Error(failure = resource.failure)
      }
    }
  }
}
