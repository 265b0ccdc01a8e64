/*
 * Lists a dealer's masters through MainApiV3, narrowed by an optional service type and brand, as a
 * flow of Resource.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.ServiceType

class Masters @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<Master>, Masters.Params>() {

    override suspend fun run(
        params: Params
    ): Flow<Resource<List<Master>>> = execute {
        // Only the dealer's internalDcId is sent, and a missing serviceType or brandId is passed
        // as null; a null data field becomes an empty list.
        api.getMasters(
            params.dealer.internalDcId, params.serviceType?.id, params.brandId
        ).data ?: emptyList()
    }

    class Params(val dealer: Dealer, val serviceType: ServiceType?, val brandId: Int?)
}
