package ru.cylatra.rolf.fastservice.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.DateTime
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.fastservice.model.master.MasterInfo
import ru.cylatra.rolf.fastservice.model.ui.SelectableDay
import ru.cylatra.rolf.fastservice.model.ui.SelectableMasterInfo
import ru.cylatra.rolf.fastservice.model.ui.SelectableSlotInfo
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.MainViewModel
import ru.cylatra.rolf.service.request.ui.date.Day
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator

// Keeps the master, day and time-slot selection of a new service request in sync
// and derives the garage state.
class NewServiceRequestViewModel(
    app: Application,
    private val towTruckMediator: TowTruckMediator
) : BaseViewModel(app) {

    private val garageState: StateFlow<MainViewModel.GarageState>

    private val _selectedMaster: MutableLiveData<MasterInfo?> = MutableLiveData()

    private val _mastersList: MutableLiveData<List<SelectableMasterInfo>> = MutableLiveData()

    private val _daysList: MutableLiveData<List<SelectableDay>> = MutableLiveData()

    private val _selectedDay: MutableLiveData<SelectableDay?> = MutableLiveData()

    private val _timeSlotsList: MutableLiveData<List<SelectableSlotInfo>> = MutableLiveData()

    private val _selectedTimeSlot: MutableLiveData<SelectableSlotInfo?> = MutableLiveData()

    private val _areTimeSlotsEmpty: MutableLiveData<Boolean> = MutableLiveData()

    private val _selectedMasterInfoDisplay: MutableLiveData<String?> = MutableLiveData()

    private val _applyBodyType: MutableStateFlow<List<BodyType>?> = MutableStateFlow(null)

    private val _isAnyMaster: MutableLiveData<Boolean> = MutableLiveData(true)
    private val isAnyMaster: LiveData<Boolean> = _isAnyMaster

    private fun updateTimeSlots() {
        if (_selectedDay.value == null) {
            _timeSlotsList.value = emptyList()
        } else {
            // With no masters list yet, the current slot list is left as it is rather than
            // cleared.
            val masters = mastersList.value ?: return
            // Only slots on the selected day that start after now are offered, one per start time,
            // sorted by time of day. A slot stays marked as selected when its start matches the
            // chosen slot.
            _timeSlotsList.value = masters
                .flatMap { it.slots }
                .filter { it.startDatetime.toLocalDate().isEqual(selectedDay.value?.date) }
                .filter { it.startDatetime.isAfter(DateTime.now()) }
                .distinctBy { it.startTime() }
                .map { SelectableSlotInfo.fromSlotInfo(it, selectedTimeSlot.value?.startDatetime == it.startDatetime) }
                .sortedBy { it.startDatetime.toLocalTime() }
                .let { allSlots ->
                    // A chosen master narrows the slots down to his own ones
                    if (isAnyMaster.value != true) {
                        // Falls back to all masters' slots when no master object is held.
                        selectedMaster.value?.slots
                            ?.filter { it.startDatetime.toLocalDate().isEqual(selectedDay.value?.date) }
                            ?.filter { it.startDatetime.isAfter(DateTime.now()) }
                            ?.distinctBy { it.startTime() }
                            ?.map { SelectableSlotInfo.fromSlotInfo(it, selectedTimeSlot.value?.startDatetime == it.startDatetime) }
                            ?.sortedBy { it.startDatetime.toLocalTime() }
                            ?: allSlots
                    } else {
                        allSlots
                    }
                }
        }
    }

    fun selectAnyMaster() {
        _isAnyMaster.value = true
        _selectedMaster.value = null
        _mastersList.value = mastersList.value?.map { it.copy(isSelected = false) }
        // Days are rebuilt from all masters' slots, so a day has slots if any master works that
        // day.
        _daysList.value = Day.list().mapIndexed { index, day ->
            SelectableDay(
                name = day.name,
                day = day.day,
                date = day.date,
                hasSlots = mastersList.value?.any { master ->
                    master.slots.any { it.startDatetime.toLocalDate().isEqual(day.date) }
                } ?: false,
                isSelected = index == 0
            )
        }
        // Must run after the day list is rebuilt, because it picks the new selected day from it
        // and overrides the first-day selection above.
        resetDay()
    }

    fun selectMaster(newSelectedMaster: SelectableMasterInfo) {
        _isAnyMaster.value = false
        _selectedMaster.value = newSelectedMaster.copy(isSelected = true)
        _mastersList.value = mastersList.value?.map { master ->
            master.copy(isSelected = master.id == newSelectedMaster.id)
        }
        // Days are changed in place without reassigning the LiveData; observers see it when
        // resetDay reassigns the list.
        _daysList.value?.forEach { day ->
            day.hasSlots = newSelectedMaster.slots.any {
                it.startDatetime
                    .toLocalDate()
                    .isEqual(day.date)
            }
        }
        resetDay()
    }

    fun selectDay(day: SelectableDay) {
        _selectedDay.value = day
        _daysList.value = daysList.value?.map { it.copy(isSelected = it.date == day.date) } ?: emptyList()
        // Cleared before rebuilding so no slot from the previous day stays marked.
        _selectedTimeSlot.value = null
        updateTimeSlots()
    }

    fun selectSlotInfo(slotInfo: SelectableSlotInfo) {
        _selectedTimeSlot.value = slotInfo
        _timeSlotsList.value = timeSlotsList.value
            ?.map {
                it.copy(
                    isSelected = slotInfo.startDatetime == it.startDatetime
                )
            }
    }

    fun getSelectedMasterOrAny(): MasterInfo? {
        // A null flag counts as any master.
        val any = (isAnyMaster.value == false).not()
        return if (any) {
            // The first master offering the chosen start time is picked. Without a chosen slot
            // this is null.
            mastersList.value?.firstOrNull { master -> master.slots.any { it.startDatetime == selectedTimeSlot.value?.startDatetime } }
        } else {
            selectedMaster.value
        }
    }

    private fun resetMasterAndDate() {
        _isAnyMaster.value = true
        _selectedMaster.value = null 
        _mastersList.value = emptyList()
        _daysList.value = emptyList()
        _selectedDay.value = null
        _timeSlotsList.value = emptyList()
        _selectedTimeSlot.value = null
        _areTimeSlotsEmpty.value = false
        _selectedMasterInfoDisplay.value = null 
        // With the day cleared, this only resets the slot list to empty.
        updateTimeSlots()
    }

    private fun resetDay() {
        // Null when no day has slots, which leaves the slot list empty.
        _selectedDay.value = daysList.value?.firstOrNull { it.hasSlots } 
        _daysList.value = daysList.value?.mapIndexed { _, day ->
            day.isSelected = _selectedDay.value?.date == day.date
            day
        }
        _selectedTimeSlot.value = null
        updateTimeSlots()
    }

    private fun setMediatorApplyData() {
        towTruckMediator.setBodyTypes(_applyBodyType.value)
    }

    private fun garageState(isAuthorized: Boolean, resource: Resource<out List<Car>>?): MainViewModel.GarageState {
        val cars = resource?.data
        return if (!isAuthorized) {
            MainViewModel.GarageState.NotAuthorized
        } else if (cars != null) {
            // Any non-archived car gives HasCars with the whole list, archived cars included.
            // Otherwise the load status decides, and only archived cars end as Empty(cars).
            if (cars.filter { !it.archived }.isNotEmpty()) {
                MainViewModel.GarageState.HasCars(cars)
            } else if (resource is Resource.Loading) {
                MainViewModel.GarageState.Loading
            } else if (resource is Resource.Error) {
                MainViewModel.GarageState.Error(resource.failure.message())
            } else {
                MainViewModel.GarageState.Empty(cars)
            }
        } else {
            // Without data, a null resource or one still loading shows Loading.
            if (resource is Resource.Error) {
                MainViewModel.GarageState.Error(resource.failure.message())
            } else if (resource is Resource.Success) {
                MainViewModel.GarageState.Empty(emptyList())
            } else {
                MainViewModel.GarageState.Loading
            }
        }
    }

}
