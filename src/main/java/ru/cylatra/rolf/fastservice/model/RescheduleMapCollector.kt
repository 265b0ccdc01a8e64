package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

/**
 * Forwards only each resource's message downstream, dropping its status and data; a null message
 * is forwarded as null.
 */
public class RescheduleMapCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        collector.emit(resource.message)
    }
}
