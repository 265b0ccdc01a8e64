/*
 * Pairs a boolean flag with an event so both travel together as one value.
 */
package ru.cylatra.rolf.profile.ui

import ru.cylatra.rolf.core.mvvm.Event

internal class CarsEventPairer : Function2<Boolean, Event<*>, Pair<Boolean, Event<*>>> {
    override fun invoke(
        tohHaveCar: Boolean,
        carsValue: Event<*>
    ): Pair<Boolean, Event<*>> =
        tohHaveCar to carsValue
}
