/*
 * Flow of slot counts over a flow of slot lists; every upstream list produces exactly one Int
 * through SlotCountCollector.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Slot

class SlotCountFlow(
    private val flow: Flow<List<Slot>>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(
            SlotCountCollector(collector)
        )
    }
}
