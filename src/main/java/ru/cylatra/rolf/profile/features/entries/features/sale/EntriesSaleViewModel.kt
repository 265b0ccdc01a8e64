/*
 * Loads sale entries and filters them by a selected sale type. Each Resource goes to handle, only
 * non-null data passes on, and the result is shared with the last value replayed. The selected
 * type starts as All and is set both from the saved argument and by selectType; combining it with
 * the entries gives the filtered list.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetEntriesSale

class EntriesSaleViewModel @Inject constructor(
        private val getEnriesSale: GetEntriesSale,
        savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * A Resource whose data is null still reaches handle, but mapNotNull drops it, so collectors
     * only ever see lists.
     */
    private val entries = flow { emitAll(getEnriesSale(Unit)) }
            .onEach(::handle)
            .mapNotNull { it.data }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val mSelectedType = MutableStateFlow<SaleType>(SaleType.All)

    val selectedType = mSelectedType.asStateFlow()

    init {
        // Saved argument maps to a tab position: true -> 2, false -> 1, absent -> 0
        savedStateHandle.getStateFlow<Boolean?>("arg-entries-sale", null)
                .map { SaleType.from(when (it) { true -> 2; false -> 1; null -> 0 }) }
                .onEach(mSelectedType::value::set)
                .launchIn(viewModelScope)
    }

    /**
     * Emits nothing until entries has produced a list, then recomputes when either input changes.
     */
    val selectedEntries = combine(selectedType, entries) { type, entries ->
        entries.filter { type == SaleType.All || it.entryTypeId == type.entryType() }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)
    /**
     * An empty list gives false.
     */
    val hasMultipleTypes = entries.map { entries ->
        entries.any { it.entryTypeId == SaleType.New.entryType() } && entries.any { it.entryTypeId == SaleType.Used.entryType() }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * A later change to the saved argument overwrites the type set here.
     */
    fun selectType(position: Int)
        = SaleType
            .from(position)
            .let(mSelectedType::value::set)

}
