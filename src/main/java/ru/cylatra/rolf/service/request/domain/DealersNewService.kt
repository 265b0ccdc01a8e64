/*
 * Loads the dealer list from the API with optional filters and keeps only dealers not flagged
 * hidden. The whole call runs inside the repository's execute, and the result is not converted.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer

class DealersNewService @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<Dealer>, DealersNewService.Params>() {
    suspend override fun run(params: Params) = execute {
        api.getDealers(params.cityId, params.brandId, params.brandCode, params.serviceId,
            params.carId, params.franchise, params.hidden, params.purpose).data?.filter {
            // Dealers whose hidden is null or false are kept; only an explicit true is dropped. A
            // null data payload gives an empty list.
            it.hidden != true
        } ?: emptyList<Dealer>()
    }

    /**
     * Every filter defaults to null. Each one is passed positionally to getDealers in the order
     * declared here.
     */
    class Params(
        val cityId: Int? = null,
        val brandId: Int? = null,
        val brandCode: String? = null,
        val serviceId: Int? = null,
        val carId: Int? = null,
        val franchise: Boolean? = null,
        val hidden: Int? = null,
        val purpose: String? = null
    )
}
