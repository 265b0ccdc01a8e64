/*
 * Loads the user's reserve entries through the injected use case and exposes their data as one
 * shared list flow.
 */
package ru.cylatra.rolf.profile.features.entries.features.reserve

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
import ru.cylatra.rolf.main.domain.repositories.GetEntriesReseve

class EntriesReserveViewModel @Inject constructor(
    private val getEntriesReserve: GetEntriesReseve,
): BaseViewModel() {

    /**
     * Each result goes to handle before results without data are dropped; subscribers share one
     * upstream, the latest list is replayed, and collection stops 5000 ms after the last
     * subscriber leaves.
     */
    val reserveList: SharedFlow<List<UserEntry>> = flow {
        // The use case runs only when sharing starts or restarts.
        emitAll(getEntriesReserve(Unit))
    }.onEach { handle(it) }
        .mapNotNull { it.data }
        .shareIn(this.viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)
}
