/*
 * Loads test drive entries from the repository and publishes the latest list as a shared flow.
 * Calling shown() pushes a new event that cancels any running load and starts a new one; each
 * result is passed to handle before its non-null data is published.
 */
package ru.cylatra.rolf.profile.features.entries.features.test_drive

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetEntriesTestDriveRepository

class EntriesTestDriveViewModel @Inject constructor(
    private val entriesTestDrive: GetEntriesTestDriveRepository
) : BaseViewModel() {

    /**
     * A fresh Any() inside each Event keeps a new value from matching the old one, so the state
     * flow emits it.
     */
    private val updateEvent = MutableStateFlow(Event(Any()))

    // Every new update event restarts loading of the test drive entries
    val testDriveList: SharedFlow<List<UserEntry>> = updateEvent.transformLatest {
        // Results whose data is null still reach handle but are then dropped. The last list is
        // replayed to new subscribers, and loading keeps running for five seconds after the last
        // subscriber leaves.
        emitAll(entriesTestDrive(Unit))
    }.onEach { handle(it) }
        .mapNotNull { it.data }
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000), 1
        )

    fun shown() {
        updateEvent.value = Event(Any())
    }
}
