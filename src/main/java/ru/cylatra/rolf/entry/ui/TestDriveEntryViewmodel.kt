/*
 * Loads a test-drive user entry for the id kept in saved state and exposes it together with
 * entries pushed in locally. The id drives a repository request, each result goes through handle,
 * and only results with data are kept. Submitted entries and repository results are merged, so
 * whichever arrives last becomes the current value.
 */
package ru.cylatra.rolf.entry.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry
import ru.cylatra.rolf.main.domain.repositories.TestDriveRating
import ru.cylatra.rolf.profile.features.entries.model.Entry
import javax.inject.Inject

class TestDriveEntryViewmodel @Inject constructor(
    private val getUserEntry: GetUserEntry,
    private val testDriveRating: TestDriveRating,
    savedStateHandle: SavedStateHandle,
): BaseViewModel() {

    private val mUserEntry = MutableStateFlow<UserEntry?>(null)

    private val mId: StateFlow<Long?> = savedStateHandle.getStateFlow(
        "ru.cylatra.rolf.argument_id", null
    )

    /**
     * transformLatest cancels the request for an older id when a new one arrives. Eager start
     * begins loading at construction, before any screen subscribes.
     */
    private val repositoryEntry: StateFlow<UserEntry?> = mId
        .filterNotNull()
        .transformLatest { id ->
            emitAll(getUserEntry(
                GetUserEntry.Params(
                    Entry.TestDrive,
                    id
                )
            ))
        }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Merging sets no priority, so a later repository result replaces a submitted entry.
     */
    val userEntry: StateFlow<UserEntry?> = merge(mUserEntry, repositoryEntry)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)


    /**
     * Passing null clears the exposed entry until the repository emits a different value.
     */
    fun submitEntry(entry: UserEntry?) {
        mUserEntry.value = entry
    }
}
