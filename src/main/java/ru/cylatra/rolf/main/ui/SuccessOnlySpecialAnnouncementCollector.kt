/*
 * Wraps a downstream collector and forwards only Success resources for special announcements, so
 * every other Resource state is dropped without reaching it.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement

internal class SuccessOnlySpecialAnnouncementCollector(private val collector: FlowCollector<Resource<SpecialAnnouncement>>) : FlowCollector<Resource<SpecialAnnouncement>> {
    override suspend fun emit(value: Resource<SpecialAnnouncement>) {
        // Each non-success value returns here without emitting.
        if (value is Resource.Success) {
            collector.emit(value)
        }
    }
}
