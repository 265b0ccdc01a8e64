/*
 * Fetches the API's dealer list, optionally narrowed by one flag, and returns the visible dealers
 * through execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer

class GetRLADealershipsReal @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<Dealer>, GetRLADealershipsReal.Params>() {

    class Params(
        val hasRTA: Boolean? = null,
    )

    override suspend fun run(params: Params) = execute {
        api.getDealers(
            hasRLA = params.hasRTA,
        )
            .data
            // hidden dealers are left out
            ?.filter { it.hidden != true }
            ?: emptyList()
    }
}
