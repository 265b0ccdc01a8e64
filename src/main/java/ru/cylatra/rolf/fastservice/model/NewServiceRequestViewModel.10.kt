package ru.cylatra.rolf.fastservice.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.validation.vm_validation.Validator
import ru.cylatra.rolf.fastservice.model.add_more_info.TireModel
import ru.cylatra.rolf.fastservice.model.calcto.MaintenanceCost
import ru.cylatra.rolf.fastservice.model.master.MasterInfo
import ru.cylatra.rolf.fastservice.model.ui.SelectableDay
import ru.cylatra.rolf.fastservice.model.ui.SelectableMasterInfo
import ru.cylatra.rolf.fastservice.model.ui.SelectableSlotInfo
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.SettingsContentPhone
import ru.cylatra.rolf.main.domain.repositories.GetAutotekaCharacteristics
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.documents.DocumentType
import ru.cylatra.rolf.service.model.CityDc
import ru.cylatra.rolf.tow_truck.city.model.CityModel
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.map.model.MOSCOW_LOCATION
import ru.cylatra.rolf.tow_truck.map.model.SPB_LOCATION
import kotlinx.coroutines.flow.FlowCollector

class NewServiceRequestViewModel : BaseViewModel() {

    private val getAutotekaCharacteristics: GetAutotekaCharacteristics

    //flows
    private val updateGarageEvent = MutableStateFlow<Event<Any>?>(null)
    private val mShowMasterAndDateForGenergyEvent = MutableStateFlow<Event<Any>?>(null)
    private val mShowGenergyInformation = MutableStateFlow<Boolean>(false)
    private val mServiceType = MutableStateFlow<ServiceType?>(null)
    private val mSelectedServiceSubtype = MutableStateFlow<ServiceSubtype?>(null)
    private val mOtherReasonText = MutableStateFlow<String?>(null)
    private val mTireModel = MutableStateFlow<TireModel?>(null)
    private val mConfidant = MutableStateFlow<Boolean>(false)

    private val _selectedCar = MutableLiveData<Car?>()

    private val _isTireFlow = MutableStateFlow(false)
    private val _isGarageFlow = MutableLiveData<Boolean>()

    private val selectedBrand = MutableStateFlow<BrandData?>(null)

    private val _selectedTowTruckCity = MutableLiveData<CityModel?>()

    private val _selectedDc = MutableLiveData<Dealer?>()

    private val _selectedCity = MutableLiveData<CityDc?>()

    private val _selectedTowTruckAddress = MutableLiveData<GeoByAddress?>()

    private val _selectedCost = MutableLiveData<MaintenanceCost?>()

    private val _selectedMasterInfoDisplay = MutableLiveData<String?>()

    private val _isAnyMaster = MutableLiveData<Boolean>()

    private val _selectedMaster = MutableLiveData<MasterInfo?>()

    private val _mastersList = MutableLiveData<List<SelectableMasterInfo>>()

    private val _daysList = MutableLiveData<List<SelectableDay>>()

    private val _selectedDay = MutableLiveData<SelectableDay?>()

    private val _timeSlotsList = MutableLiveData<List<SelectableSlotInfo>>()

    private val _selectedTimeSlot = MutableLiveData<SelectableSlotInfo?>()

    private val _areTimeSlotsEmpty = MutableLiveData<Boolean>()

    private val _selectedTireOption = MutableLiveData<Int?>()

    val _location: StateFlow<Resource<Location>>

    private fun getAutotekaCharacteristics(regNumber: String, onFinish: () -> Unit) {
        launch {
            // Collection runs in its own launched coroutine, so this function returns before any
            // result arrives.
            getAutotekaCharacteristics.invoke(GetAutotekaCharacteristics.Params(regNumber))
                .collect(object : FlowCollector<Any?> {
                    override suspend fun emit(value: Any?) {
                        when (value) {
                            is Resource.Loading -> {

                            }
                            is Resource.Success<*> -> {
                                val baseDto = value.data

                                // onFinish runs only on a Success whose data is a
                                // CarCharacteristicsDto with a stateNumber equal to regNumber.
                                // Loading, Cancel, Error and results for any other number are
                                // ignored, so a failed lookup never calls onFinish.
                                if (regNumber == (value.data as? CarCharacteristicsDto)?.stateNumber) {

                                    if (baseDto is CarCharacteristicsDto) {
                                        onFinish()
                                    }

                                }
                                Unit
                            }
                            is Resource.Cancel<*> -> {
                            }
                            is Resource.Error -> {

                            }
                        }
                    }
                })
        }
    }

    /**
     * A fresh Event is created per call, so each call replaces the previous value in the flow.
     */
    fun updateGarage() {
        updateGarageEvent.value = Event(Unit)
    }

    fun showMasterAndDateForGenergy() {
        mShowMasterAndDateForGenergyEvent.value = Event(Unit)
    }

    fun setTireFlow(isTireFlow: Boolean) {
        _isTireFlow.value = isTireFlow
    }

    /**
     * postValue may be called from any thread, but the value applies later. setTireFlow, by
     * contrast, takes effect at once.
     */
    fun setGarageFlow(isGarageFlow: Boolean) {
        _isGarageFlow.postValue(isGarageFlow)
    }

    /**
     * Clears only the dealer, schedule, master, tow-truck and cost choices plus the hid. The car,
     * brand, contact fields and service type stay.
     */
    fun resetSelectedInfo() {
        setSelectedDc(null)
        setSelectedCity(null)
        setSelectedDay(null)
        setSelectedTimeSlot(null)
        setSelectedMaster(null)
        setSelectedTowTruckAddress(null)
        setSelectedCost(null)
        setSelectedTowTruckCity(null)
        mConfidant.value = false
        submitHid(null)
    }

    /**
     * Builds the message part by part and stops with "." at the first missing piece. The order is
     * car model, dealer, date, then master. For example, a car and dealer with no day or slot
     * gives part 0 + part 1 + part 2 + ".".
     */
    fun formatChatMessage(resources: Resources): String {
        val messageBuilder = StringBuilder()

        messageBuilder.append(resources.getString(R.string.service_chat_support_part_0))

        if (selectedCar.value?.carModel?.name.isNullOrEmpty()) {
            messageBuilder.append(".")
            return messageBuilder.toString()
        }
        val carInfo = resources.getString(
            R.string.service_chat_support_part_1,
            selectedCar.value?.carModel?.brandName ?: "",
            selectedCar.value?.carModel?.name ?: ""
        )
        messageBuilder.append(carInfo)
        if (selectedDc.value?.displayName.isNullOrEmpty()) {
            messageBuilder.append(".")
            return messageBuilder.toString()
        }

        val serviceInfo = resources.getString(R.string.service_chat_support_part_2, selectedDc.value?.displayName ?: "")
        messageBuilder.append(serviceInfo)
        if (selectedTimeSlot.value == null && selectedDay.value == null) {
            messageBuilder.append(".")
            return messageBuilder.toString()
        }
        val timeInfo = resources.getString(
            R.string.service_chat_support_part_3,
            if (selectedTimeSlot.value != null) {
                DateUtils.formatMonthDateTime(selectedTimeSlot.value?.startDatetime)
            } else {
                selectedDay.value?.displayDayMonthDate()
            }
        )
        messageBuilder.append(timeInfo)
        // The master is appended only together with a time slot. A day alone ends the message
        // before the master.
        if (selectedMaster.value == null || selectedTimeSlot.value == null) {
            messageBuilder.append(".")
            return messageBuilder.toString()
        }
        val masterInfo = resources.getString(
            R.string.service_chat_support_part_4,
            selectedMaster.value?.fullName ?: ""
        )
        messageBuilder.append(masterInfo)
        return messageBuilder.toString()
    }

    fun getCurrentCityPhoneByGeolocation(phoneList: List<SettingsContentPhone>): String? {

        // Returns null when there is no location yet or the user is outside both areas.
        _location.value?.data?.let { userCurrentLocation ->
            val agamaUserCurrentLocation = android.location.Location("current").apply {
                latitude = userCurrentLocation.latitude
                longitude = userCurrentLocation.longitude
            }

            // within 50 km of the city centre
            if (agamaUserCurrentLocation.distanceTo(MOSCOW_LOCATION) < 50000f) {
                return getMoscowPhone(phoneList, _isTireFlow.value ?: false)
            }

            if (agamaUserCurrentLocation.distanceTo(SPB_LOCATION) < 50000f) {
                return getSpbPhone(phoneList, _isTireFlow.value ?: false)
            }
        }
        return null
    }

    /**
     * The phone is matched by id: 5 in the tire flow, otherwise 3. Returns null if no entry has
     * that id.
     */
    private fun getMoscowPhone(phonesList: List<SettingsContentPhone>, isTireFlow: Boolean): String? =
        phonesList.firstOrNull { it.id == (if (isTireFlow) 5 else  3)  }?.phoneNumber

    /**
     * The phone is matched by id: 6 in the tire flow, otherwise 4. Returns null if no entry has
     * that id.
     */
    private fun getSpbPhone(phonesList: List<SettingsContentPhone>, isTireFlow: Boolean): String? =
        phonesList.firstOrNull { it.id ==  (if (isTireFlow) 6 else  4) }?.phoneNumber


    /**
     * carId is null when no car is selected.
     */
    fun createEmptyDocument(documentType: DocumentType) = Document(
        source = DocumentSource.ServiceMoreInfo,
        document = DocumentData(carId = selectedCar.value?.carId),
        type = documentType
    )

    /**
     * LiveData fields are cleared with postValue, so observers see the empty values only on a
     * later main-thread pass. The StateFlow fields below change immediately.
     */
    fun clearModel() {
        MainRequestServiceFragment.isFromTowTruck = false

        mActiveCars.postValue(mutableSetOf())

        _selectedCar.postValue(null)
        _selectedTowTruckCity.postValue(null)
        _selectedDc.postValue(null)
        _selectedCity.postValue(null)
        _selectedTowTruckAddress.postValue(null)
        _selectedCost.postValue(null)
        _selectedMasterInfoDisplay.postValue(null)

        // The master choice resets to "any master" (true), not false.
        _isAnyMaster.postValue(true)
        _selectedMaster.postValue(null)

        _mastersList.postValue(listOf())
        _daysList.postValue(listOf())
        _selectedDay.postValue(null)
        _timeSlotsList.postValue(listOf())
        _selectedTimeSlot.postValue(null)
        _areTimeSlotsEmpty.postValue(false)

        _selectedTireOption.postValue(null)

        selectedBrand.value = null
        mConfidant.value = false

        mSelectedServiceSubtype.value = null

        mTireModel.value = null
        mOtherReasonText.value = null
        mServiceType.value = null

        submitHid(null)

        setComment("")
        mStateName.value = ""
        mStateNumber.value = ""
        mStatePhone.value = ""

        // The validators are paused, and then every validation state is set back to Unknown.
        nameValidator.pause()
        phoneValidator.pause()
        brandValidator.pause()
        stateNumberValidator.pause()
        reasonValidator.pause()
        stateGosNumberValidator.pause()

        mNameValidationState.value = ValidationState.Unknown
        mPhoneValidationState.value = ValidationState.Unknown
        mGosNumbeValidationState.value = ValidationState.Unknown
        mBrandValidationState.value = ValidationState.Unknown
        mReasonValidationState.value = ValidationState.Unknown

        mShowGenergyInformation.value = false
        mShowMasterAndDateForGenergyEvent.value = null
    }

    // validation
    private val mStateNumber = MutableStateFlow("")

    private val mActiveCars = MutableLiveData<Set<Car>>()

    private val stateNumberValidator: Validator<String>

    private val mStateName = MutableStateFlow("")
    val stateName: StateFlow<String> = mStateName

    private val mNameValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val nameValidationState: StateFlow<ValidationState> = mNameValidationState

    val nameValidator: Validator<String>

    private val mStatePhone = MutableStateFlow("")
    val statePhone: StateFlow<String> = mStatePhone

    private val mPhoneValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val phoneValidationState: StateFlow<ValidationState> = mPhoneValidationState

    val phoneValidator: Validator<String>

    private val mBrandValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val brandValidationState: StateFlow<ValidationState> = mBrandValidationState

    private val brandValidator: ru.cylatra.rolf.core.validation.vm_validation.Validator<BrandData?>

    private val mGosNumbeValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)
    val gosNumberValidationState: StateFlow<ValidationState> = mGosNumbeValidationState

    val stateGosNumberValidator: Validator<String>

    private val mReasonValidationState = MutableStateFlow<ValidationState>(ValidationState.Unknown)

    private val reasonValidator: Validator<ServiceType?>

    /**
     * The name validator is started on every edit. setPhone does not do this, so the phone is only
     * validated once startPhoneValidate has been called.
     */
    fun setName(name: String) {
        nameValidator.start(true)
        mStateName.value = name
    }

    fun startNameValidator() {
        nameValidator.start(true)
    }

    fun setPhone(phone: String) {
        mStatePhone.value = phone
    }

    fun startPhoneValidate() {
        phoneValidator.start(true)
    }

    fun startBrandValidate() {
        // Each call starts its own delayed job, and none is cancelled. Rapid calls therefore start
        // the brand validator once per call, each 500 ms after its own call.
        launch {
            delay(500)
            brandValidator.start(true)
        }
    }


}
