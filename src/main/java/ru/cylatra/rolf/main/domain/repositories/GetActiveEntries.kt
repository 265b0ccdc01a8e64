/*
 * Turns the entries resource, always read with ForceNetwork, into a flow of user entries that can
 * still be rated. Success and Loading payloads pass through the same three filters: the entry was
 * created within the last fourteen days, it is not closed, and it is unrated and of an allowed
 * type. Error passes its failure through unchanged, and no converter is applied.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.resources.EntriesResource
import ru.cylatra.rolf.profile.features.entries.model.Entry

class GetActiveEntries @Inject constructor(
    private val resource: EntriesResource,
) : Repository2.NoConverter<List<UserEntry>, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<List<UserEntry>>> =
        resource.asFlow(CacheStrategy.ForceNetwork).map { response ->
            when (response) {
                is Resource.Success -> Resource.Success(
                    response.data!!
                        .filter {
                            // Both sides are cut to midnight, so the comparison is by calendar
                            // day, and isAfter is strict: with today the 20th, an entry from the
                            // 7th passes while one from the 6th is dropped.
                            DateTime(it.createDateTimestamp()).withTimeAtStartOfDay().isAfter(DateTime().minusDays(14).withTimeAtStartOfDay())
                        }
                        .filter {
                            !it.isClosed
                        }
                        .filter {
                            val entry = Entry.from(it.entryTypeId)
                            // Feedback entries are dropped, as is any entry with either rating
                            // set, and a Reserve entry is kept only when payAmount is exactly
                            // 25000.0.
                            entry !is Entry.Feedback && it.employeeRating == null && it.rating == null && (entry !is Entry.Reserve || it.payAmount == 25_000.0)
                        }
                )
                is Resource.Loading -> Resource.Loading(
                    response.data
                        ?.filter {
                            DateTime(it.createDateTimestamp()).withTimeAtStartOfDay().isAfter(DateTime().minusDays(14).withTimeAtStartOfDay())
                        }
                        ?.filter {
                            !it.isClosed
                        }
                        ?.filter {
                            val entry = Entry.from(it.entryTypeId)
                            entry !is Entry.Feedback && it.employeeRating == null && it.rating == null && (entry !is Entry.Reserve || it.payAmount == 25_000.0)
                        }
                )
                is Resource.Error -> Resource.Error(response.failure)
            }
        }

}
