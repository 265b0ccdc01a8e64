package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesYearDelegateAdapter

/**
 * Stateless singleton factory returning a new EntriesYearDelegateAdapter on every call, never a
 * cached one.
 */
internal object OrderYearAdapterProvider : Function0<EntriesYearDelegateAdapter> {
    override fun invoke(): EntriesYearDelegateAdapter {
        return EntriesYearDelegateAdapter()
    }
}
