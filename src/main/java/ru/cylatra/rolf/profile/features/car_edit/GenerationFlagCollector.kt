/*
 * Passes a flag-and-generation pair downstream only when its Boolean first value is true; pairs
 * flagged false are dropped.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Generation

class GenerationFlagCollector(
    private val downstream: FlowCollector<Pair<Boolean, Generation>>
) : FlowCollector<Pair<Boolean, Generation>> {

    override suspend fun emit(value: Pair<Boolean, Generation>) {
        if (value.first) {
            downstream.emit(value)
        }
    }
}
