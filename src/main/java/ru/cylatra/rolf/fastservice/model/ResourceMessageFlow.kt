/*
 * Maps each Resource emitted by the wrapped flow to its message, forwarding elements one to one
 * and in order, with no filtering.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

public class ResourceMessageFlow(
    private val flow: Flow<Resource<out String>>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(object : FlowCollector<Resource<out String>> {

            override suspend fun emit(value: Resource<out String>) {
                // The message, possibly null, is passed on unchanged.
                collector.emit(value.message)
            }

        })
    }

}
