package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement

internal class SpecialAnnouncementFlow(
    private val source: Flow<Resource<SpecialAnnouncement, CallError<ErrorResponse>>>
) : Flow<SpecialAnnouncement?>  {
    override suspend fun collect(collector: FlowCollector<SpecialAnnouncement?>) {
        // Source errors are typed CallError rather than APICallError, and DataCollector discards
        // them either way.
        source.collect(DataCollector(collector))
    }
}
