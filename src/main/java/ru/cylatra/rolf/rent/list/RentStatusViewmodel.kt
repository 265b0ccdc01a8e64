/*
 * Holds one rent entry for a screen by reading an id from saved state, loading the entry for that
 * id through the use case, passing each loading result to the base class, and exposing the latest
 * entry merged with any entry the screen submits.
 */
package ru.cylatra.rolf.rent.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class RentStatusViewmodel @Inject constructor(
    private val getUserEntry: GetUserEntry,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Null until the argument is set; filterNotNull below waits for a non-null id.
     */
    private val mId = savedStateHandle.getStateFlow<Long?>("ru.cylatra.rolf.argument_id", null)
    /**
     * flatMapLatest cancels the previous load when the id changes, and eager sharing with replay 1
     * starts loading at creation and keeps the last entry.
     */
    private val repositoryEntry =
        mId.filterNotNull().flatMapLatest { id ->
            getUserEntry(
                GetUserEntry.Params(
                    Entry.Rent,
                    id
                )
            )
        }.onEach {
            // Every resource reaches handle, including ones with null data that mapNotNull then
            // drops.
            handle(resource = it)
        }.mapNotNull {
            it.data
        }
            .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Its initial null also passes through merge, so userEntry can stay null until a load or
     * submit.
     */
    private val mEntry = MutableStateFlow<UserEntry?>(null)

    // Emits both the loaded entry and any entry submitted from the screen
    val userEntry =
        merge(mEntry, repositoryEntry)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun submitEntry(entry: UserEntry) {
        // A later repository emission replaces this value in userEntry, because merge forwards
        // whichever source emitted last.
        mEntry.value = entry
    }
}
