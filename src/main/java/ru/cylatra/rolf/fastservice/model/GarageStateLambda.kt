/*
 * Invoking it emits one Unit into the wrapped collector.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector

internal class GarageStateLambda(private val collector: FlowCollector<Unit>) {
    suspend operator fun invoke() = collector.emit(Unit)
}
