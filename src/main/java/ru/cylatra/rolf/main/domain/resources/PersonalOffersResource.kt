/*
 * Caches personal offers: createCall fetches them from the API, saveCallResult writes them through
 * PersonalOfferDao, and loadFromDb maps every stored row back to PersonalOfferResponse as a Flow.
 */
package ru.cylatra.rolf.main.domain.resources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse
import ru.cylatra.rolf.main.persistance.personal_offer.PersonalOfferDao
import ru.cylatra.rolf.main.persistance.personal_offer.asPersonalOffer
import ru.cylatra.rolf.main.persistance.personal_offer.asPersonalOffersDb
import ru.cylatra.rolf.core.data.Resource

class PersonalOffersResource @Inject constructor(
    private val api: MainApiV3,
    private val personalOfferDao: PersonalOfferDao
) : CacheResource.NoConversion<List<PersonalOfferResponse>>() {
    override suspend fun saveCallResult(item: List<PersonalOfferResponse>?) {
        // A null item skips the write, while an empty list still goes to the DAO.
        if (item != null) {
            personalOfferDao.update(item.asPersonalOffersDb())
        }
    }


    override fun loadFromDb(): Flow<List<PersonalOfferResponse>> =
        personalOfferDao.getAll().map { it.asPersonalOffer() }


    override suspend fun createCall(): Resource<List<PersonalOfferResponse>> =
        execute { api.getPersonalOffers(0, null).data ?: listOf() }
}
