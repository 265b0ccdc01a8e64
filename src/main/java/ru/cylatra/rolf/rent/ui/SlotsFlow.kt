/*
 * Flow of slot lists over a Resource flow; collecting it collects the upstream through a
 * SlotsCollector, which drops values without data.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Slot

class SlotsFlow(
    private val flow: Flow<Resource<List<Slot>>>
) : Flow<List<Slot>> {

    override suspend fun collect(collector: FlowCollector<List<Slot>>) {
        flow.collect(
            SlotsCollector(collector)
        )
    }
}
