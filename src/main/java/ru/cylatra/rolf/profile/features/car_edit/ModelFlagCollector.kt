/*
 * Emits a flag-and-model pair downstream only when the flag is true; pairs flagged false are
 * dropped.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Model

class ModelFlagCollector(
    private val downstream: FlowCollector<Pair<Boolean, Model>>
) : FlowCollector<Pair<Boolean, Model>> {

    override suspend fun emit(value: Pair<Boolean, Model>) {
        if (value.first) {
            downstream.emit(value)
        }
    }
}
