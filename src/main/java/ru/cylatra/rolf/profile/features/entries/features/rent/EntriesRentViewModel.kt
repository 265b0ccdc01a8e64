/*
 * Exposes rent entries as a shared flow: each repository result goes to the base view model's
 * handle, results with null data are dropped, and the latest list is replayed to new collectors.
 */
package ru.cylatra.rolf.profile.features.entries.features.rent

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetEntriesRentsRepository

class EntriesRentViewModel @Inject constructor(
    private val getRentEntries : GetEntriesRentsRepository
) : BaseViewModel() {

    /**
     * Upstream stops 5000 ms after the last collector leaves, and a later collector reruns this
     * block, calling the repository again.
     */
    val rents: SharedFlow<List<UserEntry>> = flow {
        val entries = getRentEntries(Unit)
        emitAll(entries)
    }.onEach { res ->
        handle(res)
    }.mapNotNull { res ->
        res.data
    }.shareIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000),replay = 1)
}
