/*
 * Finds one dealer by its id. It fetches the whole dealer list for the franchise flag and returns
 * the first dealer that matches, or null if there is no match or no list.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer

/**
 * вернет дилера по его id
 */
class DealerInfo @Inject constructor(private val api: MainApiV3) : Repository2.NoConverter<Dealer, DealerInfo.Params?>() {

    override suspend fun run(params: Params?): Flow<Resource<Dealer>> = execute {
        // Matching uses locationDcId. Null params throw on !!.
        api.getDealers(franchise = params!!.franchise).data?.find {
            it.locationDcId == params.dealerId
        }
    }

    /**
     * franchise defaults to null and is passed to getDealers as is.
     */
    class Params(val dealerId: Int, val franchise: Boolean? = null)
}
