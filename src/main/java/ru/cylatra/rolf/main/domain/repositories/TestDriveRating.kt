/*
 * Saves a user's test-drive rating in two stages. First the master rating, service rating and
 * comment are copied into the cached entry in the local database, and the entry is dropped from
 * the not-rated list. Then the rating is sent to the server inside execute, and the result is true
 * only if the server says so. The local update runs before the request and is not undone here if
 * sending fails.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.TestDriveRatingRequest
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.entitiy.UserEntryDB
import ru.cylatra.rolf.main.persistance.UserEntryDao
import ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDao

class TestDriveRating @Inject constructor(
    val api: MainApiV3,
    private val userEntriesDao: UserEntryDao,
    private val notRatedUserEntriesDao: NotRatedUserEntryDao
) : Repository2.NoConverter<Boolean, TestDriveRating.Params>() {

    /**
     * Ratings and comment are nullable, and a null is written to the cached entry as null,
     * clearing any earlier value.
     */
    class Params(
        val entry: UserEntry,
        val masterRating: Int?,
        val serviceRating: Int?,
        val ratingComment: String?
    )

    override suspend fun run(params: Params): Flow<Resource<Boolean>> {
        // обновляем локальную запись и убираем её из неоценённых до отправки оценки
        params.entry.id?.also { entryId ->
            val cacheDbEntry: UserEntryDB? = userEntriesDao.getById(entryId)?.copy(
                rating = params.serviceRating?.toDouble(),
                employeeRating = params.masterRating?.toDouble(),
                ratingComments = params.ratingComment
            )

            // With no entry id or no cached row, nothing local changes, but the request below is
            // still sent.
            if (cacheDbEntry != null) {
                userEntriesDao.insert(cacheDbEntry)
                notRatedUserEntriesDao.delete(cacheDbEntry.id)
            }
        }

        return execute {
            // masterRating is sent as rating and serviceRating as vendorRating, the reverse of the
            // local field names. A non-numeric document number becomes null. A null or false data
            // field gives false.
            api
                .sendTestDriveRating(
                    TestDriveRatingRequest(
                        params.entry.documentNumber?.toIntOrNull(),
                        brandId = params.entry.brandId,
                        modelId = params.entry.modelCode,
                        rating = params.masterRating,
                        vendorRating = params.serviceRating,
                        ratingComment = params.ratingComment
                    )
                )
                .data == true
        }
    }
}
