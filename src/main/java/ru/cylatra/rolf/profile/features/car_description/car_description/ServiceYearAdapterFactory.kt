/*
 * Builds a fresh EntriesYearDelegateAdapter each time it is invoked; the object itself holds no
 * state.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesYearDelegateAdapter

private object ServiceYearAdapterFactory :
    () -> EntriesYearDelegateAdapter {

    override operator fun invoke() = EntriesYearDelegateAdapter()
}
