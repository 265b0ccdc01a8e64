/*
 * Adapts numeric upstream values to a Long collector by dividing each one by 1000.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.flow.FlowCollector

class SecondsCollector(
    private val collector: FlowCollector<Long>,
) : FlowCollector<Number> {
    // Converts milliseconds to whole seconds
    override suspend fun emit(value: Number) {
        // Long division truncates toward zero: 59999 gives 59, and -1500 gives -1.
        collector.emit(
            value.toLong() / 1000
        )
    }
}
