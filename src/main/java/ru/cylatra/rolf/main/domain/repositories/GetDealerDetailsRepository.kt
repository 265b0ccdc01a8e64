/*
 * Fetches the details of one dealer by id from MainApiV3 inside execute and returns the response's
 * data, which may be null. params must be non-null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.DealerDetails

class GetDealerDetailsRepository @Inject constructor(private val api: MainApiV3) :
    Repository2.NoConverter<DealerDetails?, GetDealerDetailsRepository.Params?>() {

    class Params(val dealerId: Int)

    override suspend fun run(params: Params?) = execute {
        api.getDealerDetails(params!!.dealerId).data
    }
}
