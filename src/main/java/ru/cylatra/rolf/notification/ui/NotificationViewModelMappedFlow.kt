/*
 * Wraps a Resource flow so each collector gets only the non-null booleans, unwrapped by the mapped
 * collector.
 */
package ru.cylatra.rolf.notification.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class NotificationViewModelMappedFlow(private val upstream: Flow<Resource<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NotificationViewModelMappedCollector(collector))
    }
}
