package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

/**
 * COLLECTOR THAT FORWARDS THE NON-NULL DATA
 * OF EACH RESOURCE TO THE DOWNSTREAM COLLECTOR
 * */
class NotNullProfileFlowCollector(private val collector: FlowCollector<Profile>) : FlowCollector<Resource<Profile>> {
    override suspend fun emit(value: Resource<Profile>) {
        // RESOURCES WITHOUT A PROFILE ARE DROPPED HERE WITHOUT ANY SIGNAL REACHING THE DOWNSTREAM
        // COLLECTOR.
        val data = value.data ?: return
        collector.emit(data)
    }
}
