/*
 * Holds the selected tab and a list of entry items that is reloaded on demand. Calling
 * updateEntries pushes a new event into updateEvent, and the entries pipeline reruns the
 * repository call for it. Each Resource state is mirrored into mLoading, failures other than
 * cancellation go to closeScreen, and any loaded data is converted into AutoGarantRequestEntryItem
 * values. Because the state flow starts eagerly, the first load runs as soon as the view model is
 * created.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.service.auto_garant_request.repository.GetEntryAutoGarant
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.request.AutoGarantRequestEntryItem
import timber.log.Timber

@HiltViewModel
class EntriesAutoGarantViewModel @Inject constructor(
    private val getEntryAutoGarant: GetEntryAutoGarant,
): BaseViewModel() {

    private val mTabPosition = MutableStateFlow(0)
    val tabPosition: StateFlow<Int> = mTabPosition.asStateFlow()

    /**
     * With no replay and one extra buffer slot that drops the oldest value, emit never suspends; a
     * failure emitted while nothing collects is lost.
     */
    val closeScreen = MutableSharedFlow<Failure>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Starts with one event, so the eager pipeline below loads once without any call to
     * updateEntries.
     */
    private val updateEvent = MutableStateFlow(Event(Unit))

    fun updateEntries() {
        updateEvent.value = Event(Unit)
    }

    fun setTabPosition(position: Int) {
        mTabPosition.value = position
    }

    // Each update event restarts loading of the entries
    val entries = updateEvent.transformLatest {
        // transformLatest cancels the collection of an earlier load when a newer event arrives.
        emitAll(getEntryAutoGarant(Unit))
    }.map {
        when (it) {
            is Resource.Loading -> {
                mLoading.value = true
            }
            is Resource.Error<*> -> {
                mLoading.value = false
                // Canceled failures are only logged, so they never close the screen.
                if (it.failure is Failure.Canceled) {
                    Timber.d("canceled")
                } else closeScreen.emit(it.failure)
            }
            is Resource.Success -> {
                mLoading.value = false
            }
        }
        // Null data yields a null list, the same value the state flow holds before its first
        // emission.
        it.data?.map {
            AutoGarantRequestEntryItem.convertFromUserEntry(it)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
