/*
 * Turns a flow of Resource-wrapped RegisterResult into a flow of bare RegisterResult values by
 * routing every upstream element through ResultDataCollector.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.repositories.RegisterResult
import ru.cylatra.rolf.core.data.Resource

class ResultDataFlow(
    private val upstream: Flow<Resource<out RegisterResult>>,
) : Flow<RegisterResult> {
    override suspend fun collect(collector: FlowCollector<RegisterResult>) {
        upstream.collect(
            ResultDataCollector(collector)
        )
    }
}
