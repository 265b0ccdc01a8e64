package ru.cylatra.rolf.fastservice.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.validation.vm_validation.Validator
import ru.cylatra.rolf.fastservice.add_more_info.data.ServiceDocumentsData
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments
import ru.cylatra.rolf.main.api.responses.data.CityResponse
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.model.CityDc
import ru.cylatra.rolf.service.model.GenergyDc

// Members used here but declared elsewhere in the class:
// fun setSelectedCar(value: Car, isResetSelectedInfo: Boolean)
// fun setCities(inCities: List<CityDc>)
class NewServiceRequestViewModel(
    application: Application,
    private val getBrandById: GetBrandById,
    private val getServiceDealers: GetServiceDealers,
    private val getUserCars: GetUserCarsRepository,
    private val getNearUserCarTransport: GetNearUserCarTransport,
    private val getApplicationDocuments: GetApplicationDocuments,
    private val getUserProfile: GetUserProfile,
    private val getServiceDealersForAutoGarant: GetServiceDealersForAutoGarant,
    private val genergyAgreementLinkLoaded: GenergyAgreementLinkLoadedUseCase,
    private val genergyAgreementLinkErrorReported: GenergyAgreementLinkErrorReportedUseCase,
) : BaseViewModel(application) {

    private var isGenergyAgreementRequested = false

    private val mCloseDealerCenterBottomSheetFragment = MutableStateFlow<Event<Any>?>(null)

    private val mShowGenergyInformation = MutableStateFlow(false)

    private val documents = MutableStateFlow<ServiceDocumentsData?>(null)

    private val _selectedGenergyCentre = MutableLiveData<GenergyDc>()

    /** City ids kept when the selected G-Energy centre has id 0 */
    private lateinit var rolfCityFilterIds: Set<Int>

    private val mStateNumber = MutableStateFlow("")

    /**
     * Read-only view of mStateNumber.
     */
    private val stateNumber = mStateNumber.asStateFlow()

    private val activeCars = getUserCars.getActiveCars()

    private lateinit var cities: LiveData<List<CityDc>>

    /** Cities added to the ones received from the server */
    private lateinit var additionalCities: List<CityDc>

    private lateinit var stateGosNumberValidator: Validator<String>
    lateinit var reasonValidator: Validator<ServiceType>
        private set
    lateinit var reasonValidationState: StateFlow<ValidationState>
        private set
    private lateinit var isAllValid: StateFlow<Boolean>
    private lateinit var isAllValidForGEnergy: StateFlow<Boolean>
    fun startGosNumberValidate() {
        stateGosNumberValidator.start(true)
    }

    fun startReasonValidate() {
        launch {
            // Reason validation starts half a second after the call.
            delay(500)
            reasonValidator.start(true)
        }
    }

    fun setGosNumber(gosNumber: String) {
        // Validation starts only once the input reaches 6 characters and runs before the new value
        // is stored.
        if (gosNumber.length >= 6) startGosNumberValidate()
        mStateNumber.value = gosNumber
    }

    fun closeDealerCenterBottomSheet() {
        mCloseDealerCenterBottomSheetFragment.value = Event(Unit)
    }

    fun showGenergyInformation(value: Boolean) {
        mShowGenergyInformation.value = value
        if (value) loadGenergyAgreementLink()
    }

    // The documents are requested only once
    private fun loadGenergyAgreementLink() {
        if (isGenergyAgreementRequested) return
        // The flag is set before launching, so repeated calls while the first request is running
        // don't start another.
        isGenergyAgreementRequested = true
        launch {
            getApplicationDocuments.run(Unit).collect { status ->
                if (status is RequestStatus.Success) {
                    documents.value = status.data
                }
            }
        }
    }

    fun setCitiesWithGenergyCenter(cities: List<CityResponse>) {
        val cityList = cities
            .map { CityDc(it.id, it.name.orEmpty()) }
            .toMutableList()

        val ids = cityList.map { it.id }.toMutableSet()
        // ids.add returns false for an id already present, so only additional cities with new ids
        // are appended, and the first of any duplicates wins. For example, server ids 1 and 2 plus
        // additional ids 2 and 5 append only city 5.
        val added = additionalCities.filter { ids.add(it.id) }
        cityList += added

        val selectedGeneregeCenter = _selectedGenergyCentre.value?.id
        // A null id (no centre selected) takes the unfiltered branch.
        if (selectedGeneregeCenter == 0) {
            // Only the cities listed in rolfCityFilterIds are kept
            setCities(cityList.filter { it.id in rolfCityFilterIds }.sortedBy { it.name })
        } else {
            setCities(cityList.sortedBy { it.name })
        }
    }

    fun isAllValid() = isAllValid
    fun isAllValidForGEnergy() = isAllValidForGEnergy
    private val _pendingCarId = MutableStateFlow<Int?>(null)
    fun setPendingCarId(id: Int?) {
        _pendingCarId.value = id
    }

    /**
     * This block must stay below the activeCars and _pendingCarId declarations, because properties
     * initialise in source order and both are read here.
     */
    init {
        setupSelectedCarChoose()
    }

    private fun setupSelectedCarChoose() {
        activeCars.asFlow()
            .combine(_pendingCarId) { allActiveCars, pendingCarId ->
                if (pendingCarId == null) {
                    null
                } else {
                    // If the pending id is not among the active cars, nothing is emitted and the
                    // id stays pending until a matching car appears.
                    allActiveCars.firstOrNull { it.id == pendingCarId }
                }
            }
            .filterNotNull()
            .onEach {
                setSelectedCar(it, true)
                // Clearing the pending id makes combine emit null, which is filtered out, so later
                // activeCars updates don't select the car again or reset its info.
                _pendingCarId.value = null
            }
            .launchIn(viewModelScope)
    }

    companion object

    data class NearTransportDraft(
        val stateNumber: String = "",
        val vin: String = "",
        val brand: BrandData? = null,
        val model: Model? = null,
    )

    data class LoadDealersParams(
        val brandInfo: String?,
        val cityId: Int?,
        val isIgnoreLocation: Boolean,
        val isFromPromo: Boolean,
        val isCalcTo: Boolean,
        val isAutoGarantFlow: Boolean,
        val isFromPush: Boolean,
        val franchise: Boolean,
    )

}
