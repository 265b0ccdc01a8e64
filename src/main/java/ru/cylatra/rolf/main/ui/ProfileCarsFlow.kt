/*
 * Forwards the profile's car list into a collector only while the card archive flag is on.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal suspend fun MainViewModel.emitProfileCars(
    collector: FlowCollector<Resource<List<Car>>?>,
    isCardArchiveEnabled: Boolean
) {
    collector.emitAll(
        if (!isCardArchiveEnabled) {
            // When the flag is off, a single null is emitted and getProfileCars is not called.
            flowOf(null)
        } else {
            getProfileCars(Unit)
        }
    )
}
