/*
 * Forwards a flag-and-configuration pair downstream only when its Boolean first component is true;
 * pairs flagged false are dropped.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Configuration

class ConfigurationFlagCollector(
    private val downstream: FlowCollector<Pair<Boolean, Configuration>>
) : FlowCollector<Pair<Boolean, Configuration>> {

    override suspend fun emit(value: Pair<Boolean, Configuration>) {
        if (value.first) {
            downstream.emit(value)
        }
    }
}
