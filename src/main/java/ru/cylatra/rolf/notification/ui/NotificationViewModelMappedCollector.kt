/*
 * Adapts a collector of plain booleans to take Resource values, forwarding only non-null data and
 * dropping the rest.
 */
package ru.cylatra.rolf.notification.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class NotificationViewModelMappedCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) = value.data?.run { downstream.emit(this) } ?: Unit
}
