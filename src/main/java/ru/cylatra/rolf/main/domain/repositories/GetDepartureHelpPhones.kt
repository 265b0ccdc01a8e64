/*
 * Fetches the departure help phone numbers with one API call, with no caching, and ignores the
 * params argument.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.DepartureHelpPhone
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Resource

class GetDepartureHelpPhones @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<DepartureHelpPhone>?, Any?>() {

    /**
     * The data field is passed on as it is, so a successful result can hold null.
     */
    override suspend fun run(params: Any?): Flow<Resource<List<DepartureHelpPhone>?>> = execute {
        api.getDepartureHelpPhones().data
    }
}
