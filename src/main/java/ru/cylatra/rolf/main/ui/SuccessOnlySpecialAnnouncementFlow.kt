/*
 * Wraps an upstream flow of special announcement resources. Each collection subscribes upstream
 * through SuccessOnlySpecialAnnouncementCollector, so only Success values reach the caller's
 * collector, and any other state is skipped.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement

internal class SuccessOnlySpecialAnnouncementFlow(private val upstream: Flow<Resource<SpecialAnnouncement>>) : Flow<Resource<SpecialAnnouncement>> {
    override suspend fun collect(collector: FlowCollector<Resource<SpecialAnnouncement>>) {
        upstream.collect(SuccessOnlySpecialAnnouncementCollector(collector))
    }
}
