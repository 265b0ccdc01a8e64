/*
 * Streams cached user entries from EntriesResource and filters each emission by creation date
 * before passing it on. Success and Loading are rebuilt with a filtered list, and a Loading whose
 * data is null stays null. Error is re-emitted with only its failure, so any data it carried is
 * dropped.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.resources.EntriesResource

/**
 * Both dates are cut to the start of day in the default time zone and compared with a strict
 * isAfter. If today is the 20th, the cutoff is the 6th, so entries from the 6th are dropped and
 * those from the 7th through today are kept.
 */
class GetAllEntriesRepository @Inject constructor(
    private val resource: EntriesResource
) : Repository2.NoConverter<List<UserEntry>, Unit?>() {

    // Keeps only entries created within the last 14 days
    override suspend fun run(params: Unit?) =
        resource.asFlow(strategy = CacheStrategy.DbFirstUpdate).map { resource ->
            when (resource) {
                is Resource.Success -> Resource.Success(
                    resource.data!!.filter { userEntry: UserEntry ->
                        DateTime(userEntry.createDateTimestamp()).withTimeAtStartOfDay().isAfter(
                            DateTime().minusDays(14).withTimeAtStartOfDay()
                        )
                    }
                )
                is Resource.Loading -> Resource.Loading(
                    resource.data?.filter { userEntry: UserEntry ->
                        DateTime(userEntry.createDateTimestamp()).withTimeAtStartOfDay().isAfter(
                            DateTime().minusDays(14).withTimeAtStartOfDay()
                        )
                    }
                )
                is Resource.Error -> Resource.Error(resource.failure)
            }
        }
}
