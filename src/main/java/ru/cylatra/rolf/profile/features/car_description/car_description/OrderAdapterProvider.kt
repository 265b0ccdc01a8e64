package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesServiceOrderDelegateAdapter

/**
 * Stateless singleton factory; each invoke builds a fresh EntriesServiceOrderDelegateAdapter, so
 * no adapter instance is shared between callers.
 */
internal object OrderAdapterProvider : Function0<EntriesServiceOrderDelegateAdapter> {
    override fun invoke(): EntriesServiceOrderDelegateAdapter {
        return EntriesServiceOrderDelegateAdapter()
    }
}
