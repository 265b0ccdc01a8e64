/*
 * Returns the API's rent filter values as they arrive, possibly null, through execute; no
 * conversion is applied and params are ignored.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.RentLookupValues

class GetRentLookup @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<RentLookupValues?, Any?>() {
    override suspend fun run(params: Any?) = execute {
        api.getRentFilters().data
    }
}
