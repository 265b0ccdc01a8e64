/*
 * Exposes the user's active entries to the UI as a StateFlow. Each result from GetActiveEntries
 * goes to the inherited handle, results with null data are dropped, and the latest list is held in
 * viewModelScope.
 */
package ru.cylatra.rolf.main.ui.entries

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetActiveEntries

class MainEntriesViewmodel @Inject constructor(
    private val getActiveEntries: GetActiveEntries
) : BaseViewModel() {
    /**
     * WhileSubscribed() starts the upstream on the first collector and stops it when the last one
     * leaves, so a later collector fetches again. Until data arrives, the value is an empty list.
     */
    val entries: StateFlow<List<UserEntry>> = flow {
        emitAll(getActiveEntries(Unit))

    }.onEach(::handle).mapNotNull { it.data }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())
}
