/*
 * Passes the Boolean data of each resource downstream. Resources whose data is null are skipped.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class NotNullBooleanCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Resource<Boolean?>> {
    override suspend fun emit(value: Resource<Boolean?>) {
        // A false value is not null, so it is still forwarded.
        value.data?.let {
            downstream.emit(it)
        }
    }
}
