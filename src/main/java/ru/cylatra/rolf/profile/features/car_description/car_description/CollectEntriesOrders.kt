/*
 * Feeds every paging snapshot from the entries view model's orders flow into the fragment's order
 * adapter.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.collectLatest

import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceViewModel

internal suspend fun ProfileCarDescriptionFragment.collectEntriesOrders(model: EntriesServiceViewModel) {
    // collectLatest cancels an unfinished submitData when a newer snapshot arrives, so only the
    // latest snapshot is applied.
    model.orders.collectLatest { data ->
        entriesOrderAdapter.submitData(data)
    }
}
