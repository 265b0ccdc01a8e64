/*
 * Publishes the list of user entries loaded through the repository as a state flow that starts
 * empty and begins collecting as soon as the view model is created. Each repository result first
 * goes to handle, then its data becomes the new list; a result without data is skipped.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetEntriesEvaTowTruckRepository

/**
 * VM эвакуатора
 */
class EntriesEvaTowTruckViewModel @Inject constructor(
    private val getEntries: GetEntriesEvaTowTruckRepository
) : BaseViewModel() {

    /**
     * Список записей
     */
    val evaTowTruckEntries: StateFlow<List<UserEntry>> = flow {
        // The repository is called only when this flow is collected, which the Eagerly start does
        // immediately; every value it emits is passed on.
        emitAll(getEntries.run(Unit))
    }.mapNotNull { entries ->
        handle(entries)
        // A null here is dropped by mapNotNull, so collectors keep the previous list, which is
        // empty at start.
        entries.data
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
