/*
 * Loads the insurance services of one chapter through InsuranceServiceResource, built from the API
 * and the DAO, and drops any entry that fails InsuranceServiceRes::isValidServiceId before passing
 * each Resource on.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceDao
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes

class GetInsuranceServices @Inject constructor(
  private val api: MainApiV3,
  private val insuranceServiceDao: InsuranceServiceDao,
) : Repository2.NoConverter<List<InsuranceServiceRes>, GetInsuranceServices.Params>() {

  class Params(val chapterId: Int)

  override suspend fun run(params: Params): Flow<Resource<List<InsuranceServiceRes>>> {
    return InsuranceServiceResource(api, insuranceServiceDao, params.chapterId).asFlow().map {
      // Success and Loading lists pass through the same filter, a Loading without data stays null,
      // and Error passes on only its failure.
      when (it) {
        is Resource.Success -> Resource.Success(it.data!!.filter(InsuranceServiceRes::isValidServiceId))
        is Resource.Loading -> Resource.Loading(it.data?.filter(InsuranceServiceRes::isValidServiceId))
        is Resource.Error -> Resource.Error(it.failure)
      }
    }
  }
}
