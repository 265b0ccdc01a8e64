/*
 * Adapts a collector of plain Profile values so it can receive Resource-wrapped profiles from an
 * upstream flow.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

class ProfileDataCollector(
    private val collector: FlowCollector<Profile>,
) : FlowCollector<Resource<out Profile>> {
    override suspend fun emit(value: Resource<out Profile>) {
        // An element whose data is null is dropped with no signal downstream.
        value.data?.let { data ->
            collector.emit(data)
        }
    }
}
