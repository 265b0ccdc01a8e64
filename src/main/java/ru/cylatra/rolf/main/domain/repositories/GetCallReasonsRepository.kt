/*
 * Loads the list of call reasons directly from the API, with the call wrapped in execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CallReason

class GetCallReasonsRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<CallReason>?, Unit?>() {

    override suspend fun run(params: Unit?) = execute {
        // Null data is passed on unchanged, which the nullable list result type allows.
        api.getCallReasons().data
    }
}
