/*
 * Drives a service-entry screen: it loads a user entry by the id held in saved state, reloads it
 * each time the delivery-changed flag emits, and fetches that entry's orders. The entry stream
 * also takes locally patched copies after a favourite toggle, so the screen updates without a
 * reload. Delivery types, service date and time are passed to two shared mediators, whose flows
 * are exposed here as they are. Both derived flows are StateFlows that start at null and run only
 * while collected.
 */
package ru.cylatra.rolf.service.entry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.CarResponse
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.domain.repositories.EntriesServiceOrderRepository
import ru.cylatra.rolf.main.domain.repositories.GetUserEntry
import ru.cylatra.rolf.main.domain.repositories.UpdateMasterFavorite
import ru.cylatra.rolf.profile.features.entries.model.Entry
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.DeliveryTypeModel
import ru.cylatra.rolf.tow_truck.mediator.FromServiceMediator
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator

class ServiceEntryViewmodel @Inject constructor(
    private val getUserEntry: GetUserEntry,
    private val entriesServiceOrder: EntriesServiceOrderRepository,
    private val masterFavorite: UpdateMasterFavorite,
    private val towTruckMediator: TowTruckMediator,
    private val fromServiceMediator: FromServiceMediator,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Holds the copy patched by submitMaster; it is merged into userEntry alongside server loads.
     */
    private val mUserEntry = MutableStateFlow<UserEntry?>(null)

    /**
     * Stays null until the navigation argument is present, and the null is filtered out below, so
     * no load starts without an id.
     */
    private val mId = savedStateHandle.getStateFlow<Long?>("ru.cylatra.rolf.argument_id", null)

    private val _isDeliveryChanged = fromServiceMediator.isDeliveryChanged

    val dealer = towTruckMediator.dealerData

    val shortEntryDto = fromServiceMediator.shortEntryDto

    fun setShortEntryDto(
        entry: UserEntry
    ) {
        fromServiceMediator.setShortEntryDto(entry)
    }

    fun clearFromServiceMediator() {
        fromServiceMediator.clearFromServiceMediator()
    }

    fun clearTowTruckMediator() {
        towTruckMediator.clearTowTruckMediatorData()
    }

    /**
     * With merge, whichever source emitted last wins, so a reload after a delivery change replaces
     * a locally patched copy. Combining with the delivery flag re-emits the id on each change, and
     * transformLatest cancels any load still in flight.
     */
    val userEntry = merge(
        mUserEntry,

        mId.filterNotNull()
            .combine(_isDeliveryChanged) { id, _ ->
                id
            }
            .transformLatest { id ->
                emitAll(
                    getUserEntry(
                        GetUserEntry.Params(
                            Entry.Service,
                            id
                        )
                    ).onEach {
                        handleMultiple(it, true)
                    }.mapNotNull { it.data }
                )
            }
    )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    fun submitMaster() {
        // Does nothing until an entry has been loaded.
        val userEntry = this.userEntry.value ?: return
        launch {
            masterFavorite(UpdateMasterFavorite.Params(userEntry))
                .collect {
                    handleMultiple(it) { status ->
                        if (status.data == true) {
                            // Flips the flag only when the server answers true, and treats null as
                            // false: null becomes true, true becomes false.
                            mUserEntry.value =
                                userEntry.copy(isFavouriteMc = !(userEntry.isFavouriteMc == true))
                        }
                    }
                }
        }
    }


    /**
     * Starts with a value so that combine below can emit as soon as the first entry arrives.
     */
    private val updateOrdersEvent = MutableStateFlow(Event(Any()))
    val filter = MutableStateFlow<CarResponse?>(null)

    val selectedDeliveryType = towTruckMediator.selectedDeliveryTypes
    val isDeliveryAvailable = fromServiceMediator.isDeliveryAvailable

    fun setDeliveryTypes(deliveryType: List<DeliveryTypeModel>) {
        towTruckMediator.setSelectedDeliveryTypes(deliveryType)
    }

    /**
     * The date goes to both mediators, while the time goes only to the tow-truck mediator.
     */
    fun setServiceDate(serviceDate: String) {
        towTruckMediator.setServiceDate(serviceDate)
        fromServiceMediator.setServiceDate(serviceDate)
    }

    fun setServiceTime(serviceTime: String) {
        towTruckMediator.setServiceTime(serviceTime)
    }

    /**
     * Keying on id means a favourite toggle, which copies the entry with the same id, does not
     * refetch orders. Each result passes through handleMultiple before its non-null data is
     * emitted.
     */
    val orders = updateOrdersEvent.combine(
        userEntry.filterNotNull().distinctUntilChangedBy { it.id }
    ) { _, userEntry ->
        userEntry
    }
        .transformLatest { userEntry ->
            emitAll(
                entriesServiceOrder(
                    EntriesServiceOrderRepository.Params(
                        userEntry.id
                    )
                ) {
                    handleMultiple(it, true)
                }
            )
        }
        .onEach { entries ->
            handleMultiple(entries, true)
        }
        .mapNotNull { entries ->
            entries.data
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )
}
