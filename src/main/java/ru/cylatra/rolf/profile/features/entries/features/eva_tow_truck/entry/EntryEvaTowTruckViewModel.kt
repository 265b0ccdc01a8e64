/*
 * Exposes one tow-truck entry, picked by the saved ENTRY_ID from the list the repository returns,
 * and lets the user cancel it. A successful cancel emits on updateEntry, which reloads the list so
 * the state flow shows the new entry. transformLatest drops a load still running when a new signal
 * arrives.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.GetEntriesEvaTowTruckRepository
import ru.cylatra.rolf.main.domain.resources.CarTaxiCancelRepository

class EntryEvaTowTruckViewModel @Inject constructor(
    private val getEntries: GetEntriesEvaTowTruckRepository,
    private val carTaxiCancel: CarTaxiCancelRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * If the argument is absent this stays null, so only an entry whose id is null can match.
     */
    private val entryId: Long? = savedStateHandle["ENTRY_ID"]
    /**
     * Has no replay, so a signal sent while nothing collects the state flow is lost.
     */
    private val updateEntry = MutableSharedFlow<Unit>()

    // Loads once on start and reloads on every updateEntry signal
    val evaTowTruckEntry: StateFlow<UserEntry?> = merge(flow { emit(Unit) }, updateEntry)
        .transformLatest {
            // Gives null when data is null or no entry's id matches.
            emitAll(getEntries.run(Unit).map { it.data?.firstOrNull { it.id == entryId } })
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    fun sendCancelTowTruck() {
        launch {
            // The GUID is null while the entry has not loaded yet.
            carTaxiCancel.run(CarTaxiCancelRepository.Params(evaTowTruckEntry.value?.carTaxiGuid, "EVA"))
                .collect {
                    // Reloads only on success.
                    handle(it, doOnSuccess = { updateEntry.emit(Unit) })
                }
        }
    }
}
