package ru.cylatra.rolf.fastservice.model

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.fastservice.interactor.MasterInteractor
import ru.cylatra.rolf.fastservice.model.ui.SelectableDay
import ru.cylatra.rolf.fastservice.model.ui.SelectableMasterInfo
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.service.request.domain.ServiceRequestRescheduleNew
import ru.cylatra.rolf.service.request.ui.date.Day
import timber.log.Timber

class NewServiceRequestViewModel(
    private val masterInteractor: MasterInteractor,
    private val reschedule: ServiceRequestRescheduleNew,
    private val getProfileRepository: ProfileRepository,
) : BaseViewModel() {
    private var serviceId: Int? = null
    /**
     * -1 and null both mean the user id is not loaded yet, so either value triggers a profile
     * lookup.
     */
    private var id: Int? = -1
    private val _mastersList: MutableLiveData<List<SelectableMasterInfo>> = MutableLiveData()


    fun sendRescheduleRequest(
        dealerCenterId: Int,
        masterId: Int,
        newServiceDateUnixTimestamp: Long,
        newServiceTime: String,
        serviceTypeId: Int?,
        rescheduleEntryId: Long?,
        successAction: () -> Unit,
        errorAction: () -> Unit
    ) {
        launch {
            // The user id is loaded once and cached for later requests
            if(id == null || id == -1) {
                // Waits for the first profile emission that is not Loading. If that result has no
                // data, id becomes null and the next call looks it up again.
                val profile =
                    getProfileRepository(Any()).first { it !is Resource.Loading }
                id = profile.data?.internalUserId
            }
            try {
                reschedule(
                    ServiceRequestRescheduleNew.Params(
                        rescheduleEntryId ?: 0,
                        dealerCenterId,
                        masterId,
                        newServiceDateUnixTimestamp,
                        newServiceTime,
                        serviceTypeId
                    )
                ).onEach {
                    // Error emissions are reported here and do not stop the flow. Only Success
                    // emissions reach the collector below.
                    if (it is Resource.Error) {
                        handleErrorByDefault(it.error)
                        errorAction()
                    }
                }.filter {
                    it is Resource.Success
                }.map {
                    it.data.orEmpty()
                }.collect {
                    // Runs once for every Success emission.
                    successAction()
                }
            } catch (e: Exception) {
                errorAction()
            }
        }
    }

    fun loadMasters() {
        launch {
            try {
                mLoading.value = true

                val locationDcID = masterInteractor.getMasterList(
                    locationDcID = selectedDc.value?.locationDcId ?: 0,
                    typeModelID = selectedCar.value?.brand?.id?.toLong()
                        ?: selectedBrand.value?.id?.toLong() ?: 0L,
                    filterServiceID = if(getServiceId() != 0) getServiceId() else null,
                    dealerDepartmentId = selectedDc.value?.departmentId
                )

                if (handleErrorByDefault(locationDcID.error)) {
                    locationDcID.data?.let { master ->
                        _mastersList.value = master.map {
                            // Keeps the current master selected across reloads. distinctBy keeps
                            // the first master for each id.
                            SelectableMasterInfo.fromMasterInfo(
                                masterInfo = it,
                                isSelected = selectedMaster.value?.id == it.id
                            )
                        }.distinctBy { it.id }

                        // A day is marked as having slots if any master has a slot on it
                        val days = Day.list().mapIndexed { index, day ->
                            SelectableDay(
                                dayName = day.name,
                                dayNumber = day.day,
                                date = day.date,
                                hasSlots = master.any { masterInfo ->
                                    masterInfo.slots.any { it.startDatetime.toLocalDate().isEqual(day.date) }
                                },
                                isSelected = index == 0
                            )
                        }

                        _daysList.value = days

                        // Matches isSelected on index 0. An empty day list throws here, and the
                        // Throwable handler catches it.
                        _selectedDay.value = daysList.value?.first()

                        // Must run after the selected day is set.
                        updateTimeSlots()
                    }
                }
            } catch (ex: CancellationException) {
                Timber.e(ex)
            } catch (ex: Throwable) {
                Timber.e(ex)
                handleErrorByDefault(ex)
            } finally {
                mLoading.value = false
            }
        }
    }

    private val _daysList = MutableLiveData<List<SelectableDay>>()

    private val _selectedDay = MutableLiveData<SelectableDay>()

    companion object
}
