/*
 * Stores a rental rating on the locally saved entry, then sends it to the server and reports
 * whether the server confirmed it. The local step runs only when the entry, its id and a stored
 * row all exist, and it also drops the entry from the not-rated list.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.RentRatingRequest
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.persistance.UserEntryDao
import ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDao

class RentRating @Inject constructor(
    private val api: MainApiV3,
    private val userEntriesDao: UserEntryDao,
    private val notRatedUserEntriesDao: NotRatedUserEntryDao,
) : Repository2.NoConverter<Boolean, RentRating.Params>() {

    class Params(
        val entry: UserEntry?,
        val serviceRating: Int?,
        val carRating: Int?,
        val ratingComment: String?
    )

    override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
        params.entry?.id?.let {
            val db = userEntriesDao.getById(it)
            // The service rating is written to rating and the car rating to employeeRating, both
            // converted to Double.
            db?.copy(
                rating = params.serviceRating?.toDouble(),
                employeeRating = params.carRating?.toDouble(),
                ratingComments = params.ratingComment
            )?.let { updatedDb ->
                userEntriesDao.insert(updatedDb)
                notRatedUserEntriesDao.delete(updatedDb.id)
            }
        }

        /**
         * The request is sent even when the local update was skipped, and the result is true only
         * when the response data is exactly true, so false or null both give false.
         */
        api.sendRentRating(
            RentRatingRequest(
                agId = params.entry?.id?.toInt(),
                dcId = params.entry?.dealerCenterId,
                serviceRating = params.serviceRating,
                carRating = params.carRating,
                ratingComment = params.ratingComment
            )
        ).data == true
    }

}
