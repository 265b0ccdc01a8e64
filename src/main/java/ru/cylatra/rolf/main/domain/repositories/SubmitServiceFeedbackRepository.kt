/*
 * Saves a user's rating of a service visit locally and then posts it to the server. The cached
 * history entry receives both ratings and the comment, is written back, and its id is removed from
 * the not-rated list. This local work runs as soon as run is called, before the returned flow is
 * collected.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlin.math.roundToInt
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.SubmitServiceFeedbackRequest
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.NotRatedServiceHistoryEntryDao
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDao

class SubmitServiceFeedbackRepository @Inject constructor(
    private val api: MainApiV3,
    private val notRatedServiceHistoryEntryDao: NotRatedServiceHistoryEntryDao,
    private val serviceHistoryEntriesDao: ServiceHistoryEntryDao
) : Repository2.NoConverter<Boolean?, SubmitServiceFeedbackRepository.Params>() {

    class Params(val entry: ServiceHistoryEntry, val masterRating: Float, val serviceRating: Float, val comment: String)

    /**
     * When getById finds no cached entry, the safe calls skip the local update, but the request is
     * still built and returned.
     */
    override suspend fun run(params: Params): Flow<Resource<Boolean?>> {
        // Store the ratings locally and drop the entry from the not-rated list before sending them
        serviceHistoryEntriesDao.getById(params.entry.agId)?.copy(
            mcRating = params.masterRating,
            serviceRating = params.serviceRating,
            comment = params.comment
        )?.run {
            serviceHistoryEntriesDao.insert(this)
            notRatedServiceHistoryEntryDao.delete(this.agId)
        }
        return execute {
            // Only the service rating is sent, rounded to an integer (3.6 becomes 4), while the
            // master rating is kept locally only; a null dcId or mcId makes !! throw inside the
            // execute block.
            api.submitServiceFeedback(SubmitServiceFeedbackRequest(
                agId = params.entry.agId,
                serviceRating = params.serviceRating.roundToInt(),
                comment = params.comment,
                dcId = params.entry.dcId!!,
                mcId = params.entry.mcId!!
            )).data
        }
    }
}
