/*
 * Forwards a flag-and-tech-parameter pair downstream only when its Boolean first value is true;
 * pairs flagged false are dropped.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.TechParam

class TechParamFlagCollector(
    private val downstream: FlowCollector<Pair<Boolean, TechParam>>
) : FlowCollector<Pair<Boolean, TechParam>> {

    override suspend fun emit(value: Pair<Boolean, TechParam>) {
        if (value.first) {
            downstream.emit(value)
        }
    }
}
