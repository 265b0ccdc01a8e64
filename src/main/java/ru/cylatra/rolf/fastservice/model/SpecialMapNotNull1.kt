/*
 * Exposes a user entry list resource flow as a flow of user entry lists; each collect passes the
 * caller's collector, wrapped in SpecialMapNotNull1Collector, to the source.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class SpecialMapNotNull1(private val source: Flow<Resource<List<UserEntry>>>) :
    Flow<List<UserEntry>> {
    override suspend fun collect(collector: FlowCollector<List<UserEntry>>) {
        source.collect(SpecialMapNotNull1Collector(collector))
    }
}
