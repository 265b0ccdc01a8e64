/*
 * Keeps promo events cached: it reads them from the local promo event table as a flow, fetches
 * them from the API narrowed to the user's car brand, and writes fetched lists back to that table.
 * The three overrides are the hooks of the CacheResource base class, and the brand lookup reads
 * the profile car table once.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.PromoEventResponse
import ru.cylatra.rolf.main.persistance.ProfileCarDao
import ru.cylatra.rolf.main.persistance.promo_events.PromoEventDao
import ru.cylatra.rolf.main.persistance.promo_events.asPromoEvents
import ru.cylatra.rolf.main.persistance.promo_events.asPromoEventsDb

class PromoEventsResource @Inject constructor(
    private val api: MainApiV3,
    private val dao: PromoEventDao,
    private val profileCarDao: ProfileCarDao,
) : CacheResource.NoConversion<List<PromoEventResponse>>() {

    override fun loadFromDb() = dao.getAll().map { it.asPromoEvents() }

    override suspend fun createCall() = execute {
        val personBrandId = getPersonBrandId()

        // A missing data field becomes an empty list. The brand id is null when no single brand
        // applies.
        api.getPromoEvents(0, null, null, null, null, personBrandId).data ?: listOf()
    }

    override suspend fun saveCallResult(item: List<PromoEventResponse>?) {
        // A null result leaves the stored rows untouched.
        item?.let { dao.update(it.asPromoEventsDb()) }
    }

    // Brand id of the user's active cars, only when they all share the same brand.
    private suspend fun getPersonBrandId(): Int? {
        // Only the first emission of the car flow is read. If the flow completes empty, the result
        // is null.
        val notArchivedCars = profileCarDao.getAll().firstOrNull()
            ?.filterNot { it.archived }
            ?: return null

        // An empty list of active cars falls through to the else branch and returns null.
        return when {
            notArchivedCars.size == 1 -> {
                notArchivedCars.first().brand?.id
            }
            notArchivedCars.size > 1 -> {
                val carBrandId = notArchivedCars.first().brand?.id
                // Brands 3 and 3 give 3, while 3 and 5 give null. If every car has a null brand,
                // the result is also null.
                val isSingleBrand = notArchivedCars.all { it.brand?.id == carBrandId }

                if (isSingleBrand) carBrandId else null
            }
            else -> null
        }
    }
}
