/*
 * Exposes the personal offers list as a flow from its resource under the DbFirstUpdate cache
 * strategy, with no conversion.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse
import ru.cylatra.rolf.main.domain.resources.PersonalOffersResource

class GetPersonalOffers @Inject constructor(
    private val resource: PersonalOffersResource
) : Repository2.NoConverter<List<PersonalOfferResponse>, Any>() {

    /**
     * The parameter is ignored, so any value yields the same flow.
     */
    override suspend fun run(param: Any) = resource.asFlow(
        CacheStrategy.DbFirstUpdate
    )
}
