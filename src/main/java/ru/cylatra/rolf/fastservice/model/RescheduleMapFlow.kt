package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

/**
 * Presents a resource flow as a flow of messages: each collection collects the source anew and
 * maps every resource through RescheduleMapCollector.
 */
public class RescheduleMapFlow(
    private val source: Flow<Resource<*>>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(RescheduleMapCollector(collector))
    }
}
