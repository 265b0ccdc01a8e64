/*
 * Exposes user entries from the repository as a shared flow, passing every result to handle before
 * keeping only its non-null data.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy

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
import ru.cylatra.rolf.main.domain.repositories.GetEntriesBuyAutoRepository

class EntriesBuyAutoViewmodel @Inject constructor(
    private val getEntries: GetEntriesBuyAutoRepository
) : BaseViewModel() {

    /**
     * Upstream starts with the first subscriber and stops 5000 ms after the last one leaves.
     * Results with null data are dropped, and the latest list replays to new collectors.
     */
    val entries: SharedFlow<List<UserEntry>> = flow {
        emitAll(getEntries.invoke(Unit))
    }.onEach { handle(it) }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)
}
