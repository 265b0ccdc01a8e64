/*
 * Holds one service history entry for the details screen, taken either from an entry handed in
 * directly or from one loaded by an id string. submitEntry and submitHid write two state flows,
 * and entry merges them so the most recent emission from either source wins. The loading pipeline
 * runs only while entry has subscribers.
 */
package ru.cylatra.rolf.service.tire_storage.details

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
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
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.domain.repositories.GetServiceHistoryByHid

class TireStorageDetailsViewmodel @Inject constructor(
    private val getServiceHistoryByHid: GetServiceHistoryByHid
) : BaseViewModel() {

    private val mServiceEntry = MutableStateFlow<ServiceHistoryEntry?>(null)
    private val mHid = MutableStateFlow<String?>(null)
    /**
     * transformLatest cancels a load that is still running when a new non-null hid arrives. A null
     * hid is filtered out, so it neither clears entry nor stops the current load.
     */
    private val entryHid = mHid.filterNotNull().transformLatest {
        emitAll(getServiceHistoryByHid(GetServiceHistoryByHid.Params(it)))
    }.onEach {
        // Every result goes to handle first, and mapNotNull then drops results without data, so
        // only loaded entries reach entry.
        handle(it)
    }.mapNotNull { it.data }

    /**
     * On collection mServiceEntry replays its current value, so entry starts with that value (null
     * by default). After that, a later submitEntry replaces a loaded entry, and a later load
     * replaces a submitted one.
     */
    val entry: StateFlow<ServiceHistoryEntry?> =
        merge(mServiceEntry, entryHid).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun submitEntry(entry: ServiceHistoryEntry?) {
        mServiceEntry.value = entry
    }

    fun submitHid(hid: String?) {
        mHid.value = hid
    }
}
