/*
 * Reads an entry argument from saved state and turns it into a stream of fetched entry data for
 * the screen. Each non-null entry is mapped to a type and id, the use case's flow is collected,
 * each result is passed to the inherited handle, and only results with non-null data reach
 * userEntry, which starts as null.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale.entry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class SaleEntryViewmodel @Inject constructor(
    private val getUserEntryUseCase: GetUserEntry,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Holds null until the saved state has a value under this key; those nulls are dropped just
     * below.
     */
    private val mEntry: StateFlow<UserEntry?> = savedStateHandle.getStateFlow("ru.cylatra.rolf.argument_entry", null)

    val userEntry = mEntry.filterNotNull()
        .transformLatest {
            val type = Entry.from(it.entryTypeId)
            // An unknown type id ends this transform without a request, so userEntry keeps its
            // last value.
            type ?: return@transformLatest
            val id = it.id
            id ?: throw IllegalArgumentException("Required value was null.")
            emitAll(getUserEntryUseCase(
                GetUserEntry.Params(type, id)
            ))
        }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
}
