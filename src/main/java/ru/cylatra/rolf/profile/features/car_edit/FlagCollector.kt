/*
 * A value reaches the wrapped collector only when it is a Pair whose first element is true.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector

internal class FlagCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if ((value as Pair<Boolean, Any?>).first) collector.emit(value)
    }

}
