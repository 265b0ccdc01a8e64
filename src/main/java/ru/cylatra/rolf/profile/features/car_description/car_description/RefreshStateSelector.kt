/*
 * Stateless selector returning only the refresh part of combined paging load states.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object RefreshStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
}
