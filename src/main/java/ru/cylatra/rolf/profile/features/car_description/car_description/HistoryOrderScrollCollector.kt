/*
 * Flow collector that scrolls the fragment's history order list back to position 0 on each emitted
 * load state, ignoring the value itself.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.FlowCollector

class HistoryOrderScrollCollector(
    private val fragment: ProfileCarDescriptionFragment,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        fragment.binding.historyOrder.scrollToPosition(0)
    }
}
