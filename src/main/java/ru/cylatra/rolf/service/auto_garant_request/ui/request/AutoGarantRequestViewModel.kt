/*
 * ViewModel for the AutoGarant inspection request screen. It holds the form state (city, dealer,
 * name, phone, promocode and its prices) and checks a promocode against the prices repository. It
 * sends the inspection request and also loads the program-conditions document and the contact
 * phones. Each repository returns a flow of Resource that is collected in a coroutine. Results go
 * to LiveData for state and to one-slot SharedFlows for one-shot events. A promocode must be
 * stored through onPromocodeApplied before sendAutoGarantRequest, because the request reads the
 * promocode field.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.help_on_road.tech_card.data.ApplicationDocumentData
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.SettingsContentPhone
import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.service.auto_garant_request.data.CreateInspectionResponse
import ru.cylatra.rolf.service.auto_garant_request.data.InspectionPrices
import ru.cylatra.rolf.service.auto_garant_request.repository.GetInspectionPricesPromocode
import ru.cylatra.rolf.service.auto_garant_request.repository.SendInspectionRequestRepository
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUiPackage
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUiService

class AutoGarantRequestViewModel @Inject constructor(
    private val userStorage: ChatUser,
    private val sendInspectionRequestRepository: SendInspectionRequestRepository,
    private val getInspectionPricesPromocode: GetInspectionPricesPromocode,
    private val getApplicationDocuments: GetApplicationDocuments,
    private val settingsContentPhoneRepository: SettingsContentPhoneRepository,
    private val getAuthStateRepository: GetAuthStateRepository
) : BaseViewModel() {

    /**
     * Sent with the inspection request. onPromocodeApplied sets it together with
     * pricesWithPromocode, and resetPromocode clears both.
     */
    var promocode: String? = null
    var pricesWithPromocode: InspectionPrices? = null
    var name: String = ""
        private set
    var phone: String = ""
        private set

    /**
     * Collection starts at once with false as the value. Items without data are dropped by
     * mapNotNull, so the last known auth state is kept until a real one arrives.
     */
    private val authorized: StateFlow<Boolean> = flow {
        emitAll(getAuthStateRepository(Any()))
    }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _selectedCity: MutableLiveData<City?> = MutableLiveData(null)
    val selectedCity: LiveData<City?> get() = _selectedCity
    /**
     * setValue must be called on the main thread, unlike the postValue calls used from coroutines
     * below.
     */
    fun setSelectedCity(value: City?) = _selectedCity.setValue(value)

    private val _selectedDealer: MutableLiveData<Dealer?> = MutableLiveData(null)
    val selectedDealer: LiveData<Dealer?> get() = _selectedDealer
    fun setSelectedDealer(value: Dealer?) = _selectedDealer.setValue(value)

    private val _programConditionLink: MutableLiveData<ApplicationDocumentData?> =
        MutableLiveData(null)
    val programConditionLink: LiveData<ApplicationDocumentData?> get() = _programConditionLink

    private val _requestLoading = MutableLiveData(false)
    val requestLoading: LiveData<Boolean> get() = _requestLoading

    /**
     * Upstream runs only while something collects this flow, and the initial value is an empty
     * list. Null resources and resources without data are skipped, so the list changes only when
     * real data arrives.
     */
    val settingContentPhones =
        flow {
            emitAll(settingsContentPhoneRepository(SettingsContentPhoneRepository.Params(AUTO_GARANT_CONTENT_ID)))
        }
            .filterNotNull()
            .mapNotNull { it.data }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList()
            )

    /**
     * With one extra buffer slot and DROP_OLDEST, emit never suspends and tryEmit always succeeds.
     * Because there is no replay, an event emitted while nobody collects is lost.
     */
    val failureEvent = MutableSharedFlow<Failure>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val successEvent = MutableSharedFlow<CreateInspectionResponse?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val promocodeResultEvent = MutableSharedFlow<AutoGarantPromocodeResult>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun isAuthorized(): StateFlow<Boolean> {
        return authorized
    }

    /**
     * getPrices may run more than once if several resources carry data. errorAction runs for each
     * finished resource that has no data.
     */
    fun getPromoInspectionPrices(
        promocode: String,
        getPrices: (InspectionPrices) -> Unit = {},
        errorAction: () -> Unit
    ) {
        viewModelScope.launch {
            // Set to true at the start and cleared by the first resource that is not Loading.
            mLoading.postValue(true)

            getInspectionPricesPromocode(GetInspectionPricesPromocode.Params(promocode))
                .collect { resource ->
                    val isLoading = resource is Resource.Loading

                    if (!isLoading) {
                        mLoading.postValue(false)
                    }

                    // A Loading resource without data does nothing. An Error resource without data
                    // clears loading and calls errorAction. Any resource with data is passed on
                    // and stored, but the promocode field is left unchanged here.
                    resource.data?.let {
                        getPrices(it)
                        pricesWithPromocode = it
                    } ?: run {
                        if (!isLoading) {
                            errorAction()
                        }
                    }
                }
        }
    }

    fun sendAutoGarantRequest(
        firstName: String,
        phoneUnformatted: String,
        chosenPackages: List<AutoGarantUiPackage>,
        chosenServices: List<AutoGarantUiService>,
        cityId: Int?,
        dcId: Int? = null
    ) {
        launch {
            // Keeps the last 10 characters, so "79123456789" becomes 9123456789. If any of those
            // characters is not a digit, for example in "912-345-6789", 0 is sent.
            val phoneNumber =
                phoneUnformatted.takeLast(PHONE_NUMBER_DIGITS).toLongOrNull() ?: 0L
            val onsiteServiceIds = chosenServices.map { it.id }
            // Only the first chosen package is sent, and null is sent when none is chosen.
            val packageId = chosenPackages.firstOrNull()?.id

            // The promocode field is read here, so a code that was checked but never applied
            // through onPromocodeApplied is not sent.
            sendInspectionRequestRepository.run(
                SendInspectionRequestRepository.Params(
                    firstName = firstName,
                    phone = phoneNumber,
                    dc = dcId,
                    city = cityId,
                    servicesId = onsiteServiceIds,
                    packageId = packageId,
                    promocode = promocode,
                )
            ).collect { resource ->
                if (resource is Resource.Loading) {
                    // Loading turns the request spinner on. Error and Success both turn it off
                    // before emitting their event.
                    _requestLoading.postValue(true)
                } else if (resource is Resource.Error) {
                    _requestLoading.postValue(false)
                    failureEvent.emit(resource.failure)
                } else if (resource is Resource.Success) {
                    _requestLoading.postValue(false)
                    successEvent.emit(resource.data)
                }
            }
        }
    }

    val userName: String?
        get() = userStorage.firstName()
    val userPhone: String?
        get() = userStorage.phone()

    /**
     * Records the code and its prices, which may be null, and emits them through the buffered
     * event, so tryEmit does not fail.
     */
    fun onPromocodeApplied(
        promocode: String,
        prices: InspectionPrices?
    ) {
        this.promocode = promocode
        pricesWithPromocode = prices
        promocodeResultEvent.tryEmit(
            AutoGarantPromocodeResult(promocode, prices)
        )
    }

    fun resetPromocode() {
        promocode = null
        pricesWithPromocode = null
    }

    fun saveName(name: String) {
        this.name = name
    }

    fun savePhone(phone: String) {
        this.phone = phone
    }

    fun loadProgramConditions() {
        // Once a matching document has been posted, later calls skip the reload. If nothing
        // matched, null was posted, so the next call tries again.
        if (_programConditionLink.value != null) return
        launch {
            getApplicationDocuments.run(Unit).collect { resource ->
                if (resource is Resource.Success) {
                    val programConditionLink =
                        resource.data?.firstOrNull { it.code == PROGRAM_CONDITION_CODE }
                    // Posts the first document whose code matches, or null if none does. Resources
                    // that are not Success are ignored.
                    _programConditionLink.postValue(programConditionLink)
                }
            }
        }
    }

    fun resetName() {
        name = ""
    }

    fun resetPhone() {
        phone = ""
    }

    companion object {
        private const val PROGRAM_CONDITION_CODE = "programConditionInspection"
        private const val AUTO_GARANT_CONTENT_ID = 7
        /**
         * Number of trailing phone characters kept when building the numeric phone in
         * sendAutoGarantRequest.
         */
        private const val PHONE_NUMBER_DIGITS = 10
    }
}
