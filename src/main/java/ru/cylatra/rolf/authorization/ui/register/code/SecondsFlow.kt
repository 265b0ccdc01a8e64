/*
 * Maps a flow of numbers to whole seconds, dividing each upstream value by 1000 through
 * SecondsCollector; for example, 2500 becomes 2.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondsFlow(private val upstream: Flow<Number>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(SecondsCollector(collector))
    }
}
