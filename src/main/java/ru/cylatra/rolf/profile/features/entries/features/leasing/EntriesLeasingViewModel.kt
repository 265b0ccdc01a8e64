/*
 * Provides the user's leasing entries, filtered by the selected tab, and a flag for whether the
 * tabs should appear. Each repository result goes to handle before results with null data are
 * dropped. The remaining lists are shared with a replay of one. selectedEntries combines the
 * chosen type with that shared list, and tabVisibility reads the same list, so both use one
 * upstream collection.
 */
package ru.cylatra.rolf.profile.features.entries.features.leasing

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetEntriesLeasingRepository
import ru.cylatra.rolf.profile.features.entries.model.Entry

class EntriesLeasingViewModel @Inject constructor(
    private val getEntriesLeasing: GetEntriesLeasingRepository,
) : BaseViewModel() {
    /**
     * The upstream stays alive for 5000 ms after the last subscriber leaves, so resubscribing
     * within that time reuses the cached list instead of calling the repository again.
     */
    private val leasingList: SharedFlow<List<UserEntry>> = flow { emitAll(getEntriesLeasing(Unit)) }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

    private val selectedType: MutableStateFlow<LeasingType> = MutableStateFlow(LeasingType.All)

    /**
     * Nothing is emitted until leasingList yields a list. All keeps every entry; for example,
     * selecting Used keeps only entries whose entryTypeId equals Used.entryType().
     */
    val selectedEntries: SharedFlow<List<UserEntry>> = combine(
        selectedType,
        leasingList
    ) { type, entries ->
        entries.filter { type == LeasingType.All || it.entryTypeId == type.entryType() }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    // Tabs are shown only when entries of both leasing types are present.
    val tabVisibility: StateFlow<Boolean?> = leasingList.map { entries ->
        entries.any { it.entryTypeId == Entry.Leasing.entryType() } &&
                entries.any { it.entryTypeId == Entry.Leasing.entryTypeSecond() }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)


    /**
     * Choosing the same tab again does not re-filter, because StateFlow skips equal values.
     */
    fun selectType(position: Int) {
        selectedType.value = LeasingType.from(position)
    }
}
