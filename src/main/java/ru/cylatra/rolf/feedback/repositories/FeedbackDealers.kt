/*
 * Loads dealers from the API and emits them through the base repository's execute flow, keeping
 * only dealers whose hidden flag is not true.
 */
package ru.cylatra.rolf.feedback.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer

class FeedbackDealers @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<Dealer>, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<List<Dealer>>> {
        // A null or missing hidden flag counts as visible; a response with null data throws at the
        // non-null assertion.
        return execute { api.getDealers().data?.filter { it.hidden != true }!! }
    }

}
