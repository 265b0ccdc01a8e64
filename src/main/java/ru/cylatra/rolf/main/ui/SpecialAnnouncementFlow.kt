/*
 * Exposes a flow of special-announcement resources as a flow of nullable announcements. Whenever
 * this flow is collected, it collects the source and unwraps each item through DataCollector.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement

internal class SpecialAnnouncementFlow(
    private val source: Flow<Resource<SpecialAnnouncement>>
) : Flow<SpecialAnnouncement?>  {
    override suspend fun collect(collector: FlowCollector<SpecialAnnouncement?>) {
        // Source errors are not passed on; DataCollector discards
        // them.
        source.collect(DataCollector(collector))
    }
}
