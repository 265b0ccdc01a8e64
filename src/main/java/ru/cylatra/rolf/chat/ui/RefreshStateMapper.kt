/*
 * Extracts the refresh load state, which serves as the key for distinctUntilChangedBy.
 */
package ru.cylatra.rolf.chat.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object RefreshStateMapper : (CombinedLoadStates) -> LoadState {
    override fun invoke(it: CombinedLoadStates) = it.refresh
}
