/*
 * Loads one personal offer by id from the main API. The nullable raw response is the base
 * repository's input type and the nullable PersonalOffer is its output type, with the injected
 * converter wrapped by nullable() and handed to the base.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse
import ru.cylatra.rolf.main.model.converter.personalOffer.PersonalOfferResponseConverter
import ru.cylatra.rolf.main.model.PersonalOffer

class GetPersonalOfferDetails @Inject constructor(
    private val api: MainApiV3,
    converter: PersonalOfferResponseConverter
) : Repository2<
        PersonalOfferResponse?,
        PersonalOffer?,
        GetPersonalOfferDetails.Params
        >(converter.nullable()) {

    // Carries the offer id that run passes to the API call.
    class Params(val id: Int)

    override suspend fun run(
        param: Params
    ): Flow<Resource<PersonalOfferResponse?>> {
        return execute { api.getPersonalOfferDetails(param.id).data }
    }
}
