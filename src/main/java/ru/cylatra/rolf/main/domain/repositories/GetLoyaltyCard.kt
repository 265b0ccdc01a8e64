/*
 * Returns the flow of LoyaltyCardResource, built from the API and the loyalty card DAO, so that
 * resource decides how the card is loaded, and params is ignored.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.persistance.LoyaltyCardDao
import ru.cylatra.rolf.main.persistance.LoyaltyCard

class GetLoyaltyCard @Inject constructor(
  private val api: MainApiV3,
  private val dao: LoyaltyCardDao,
) : Repository2.NoConverter<LoyaltyCard?, Any?>() {

  override suspend fun run(params: Any?) = LoyaltyCardResource(api, dao).asFlow()
}
