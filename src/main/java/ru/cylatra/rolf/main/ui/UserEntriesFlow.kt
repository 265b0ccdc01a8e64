/*
 * Exposes user-entry resources as nullable entry lists by collecting the source through
 * UserEntriesFlowCollector. The nullable element type lets a resource without data come through as
 * null.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.UserEntry

internal class UserEntriesFlow(
    private val source: Flow<Resource<List<UserEntry>>>
) : Flow<List<UserEntry>?> {

    override suspend fun collect(collector: FlowCollector<List<UserEntry>?>) {
        source.collect(UserEntriesFlowCollector(collector))
    }
}
