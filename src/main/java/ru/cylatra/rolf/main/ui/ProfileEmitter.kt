/*
 * Sends exactly one Unit to the given flow collector.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector

object ProfileEmitter {
    suspend operator fun invoke(collector: FlowCollector<Unit>) = collector.emit(Unit)
}
