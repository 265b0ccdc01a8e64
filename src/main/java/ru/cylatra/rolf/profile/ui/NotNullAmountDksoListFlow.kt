/*
 * Presents an upstream resource flow as a flow of plain lists. Each collect call wraps the
 * caller's collector in a filtering collector.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.AmountDkso

class NotNullAmountDksoListFlow (private val upstream: Flow<Resource<List<AmountDkso>?>>) :
    Flow<List<AmountDkso>> {
    override suspend fun collect(collector: FlowCollector<List<AmountDkso>>) {
        // Upstream runs only when this flow is collected, and it runs in the collecting coroutine.
        upstream.collect(NotNullAmountDksoListCollector(collector))
    }
}
