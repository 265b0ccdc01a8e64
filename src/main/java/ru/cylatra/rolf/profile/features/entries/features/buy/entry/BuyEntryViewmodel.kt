/*
 * Loads one user entry for this screen: the id from the saved navigation arguments drives a
 * repository request, and the latest loaded entry is exposed as a state flow that starts as null.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy.entry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

@HiltViewModel
class BuyEntryViewmodel @Inject constructor(
    private val getUserEntry: GetUserEntry,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Stays null until the argument is present; since it is read through the saved state handle,
     * later writes to the same key emit here too.
     */
    private val mId = savedStateHandle.getStateFlow("ru.cylatra.rolf.argument_id", initialValue = null as Long?)

    /**
     * filterNotNull waits for an id, and flatMapLatest cancels the previous request when the id
     * changes; every result passes through handle, then results with null data are dropped, so the
     * last entry stays shown.
     */
    val userEntry: StateFlow<UserEntry?> = mId.filterNotNull().flatMapLatest { id ->
        getUserEntry(GetUserEntry.Params(Entry.Ransom, id))
    }
        .onEach(::handle)
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

}
