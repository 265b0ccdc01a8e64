/*
 * Filters a flow of resources, forwarding only Resource.Success elements downstream in their
 * original order; all other kinds are dropped.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

public class SuccessResourceFilterFlow(
    private val flow: Flow<Resource<out String>>,
) : Flow<Resource<out String>> {

    override suspend fun collect(collector: FlowCollector<Resource<out String>>) {
        flow.collect(object : FlowCollector<Resource<out String>> {

            override suspend fun emit(value: Resource<out String>) {
                // The element is re-emitted as is, typed as Resource<out String>.
                if (value is Resource.Success) {
                    collector.emit(value)
                }
            }

        })
    }

}
