/*
 * Switches between the empty-history placeholder and the order list, then forwards source load
 * states to the entries view model.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal fun ProfileCarDescriptionFragment.handleHistoryLoadStates(states: CombinedLoadStates) {
    // While refresh is Loading or Error the list stays shown, even with zero items.
    val isEmptyList = states.refresh is LoadState.NotLoading && entriesOrderAdapter.itemCount == 0
    binding.historyOrderEmptyList.isVisible = isEmptyList
    binding.historyOrder.isVisible = !isEmptyList
    entriesServiceViewModel.handlePagingState(states.source)
}
