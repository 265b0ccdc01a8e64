/*
 * Collects the inputs for an OSAGO insurance calculation and sends them to the calculation
 * repository. Selecting a car restarts loading of that car's vehicle documents. A new profile
 * event reloads the profile, and a non-null address query fetches DaData suggestions after a
 * one-second debounce. The select, update and create methods only write MutableStateFlow fields.
 * calculate later reads every field's current value in one pass, so callers must set car,
 * document, conditions, drivers, owner and insurer before calling it, and must pick the admitted
 * filter before selectConditions.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.joda.time.LocalDate
import ru.cylatra.rolf.core.dadata.models.DaDataSuggestions
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Dictionary
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.domain.repositories.CalculateOsagoRepository
import ru.cylatra.rolf.main.domain.repositories.DadataValuesRepository
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult
import ru.cylatra.rolf.main.model.OsagoParameters
import ru.cylatra.rolf.main.model.OsagoParameters.Availability
import ru.cylatra.rolf.main.model.OsagoParameters.Category
import ru.cylatra.rolf.main.model.OsagoParameters.ConditionsInsurance
import ru.cylatra.rolf.main.model.OsagoParameters.DocumentTransport
import ru.cylatra.rolf.main.model.OsagoParameters.Driver
import ru.cylatra.rolf.main.model.OsagoParameters.InsurerOrOwner
import ru.cylatra.rolf.main.model.OsagoParameters.Passport
import ru.cylatra.rolf.main.model.OsagoParameters.PolicyDate
import ru.cylatra.rolf.main.model.OsagoParameters.VehicleData
import ru.cylatra.rolf.profile.features.documents.DigitalPtc
import ru.cylatra.rolf.profile.features.documents.DocumentType
import ru.cylatra.rolf.profile.features.documents.VehiclePassport
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.service.request.domain.GetMyCars

/**
 * Screens read state through the exposed StateFlows and LiveData, and write it only through the
 * methods below, each of which replaces a whole value.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class OsagoShopViewModel @Inject constructor(
    private val myCars: GetMyCars,
    private val documentsRepository: GetAvailableDocuments,
    private val profileRepository: ProfileRepository,
    private val dadataValuesRepository: DadataValuesRepository,
    private val calculateOsago: CalculateOsagoRepository
) : BaseViewModel() {

    // region cars
    private val mSelectedCar = MutableStateFlow<Car?>(null)
    val selectedCar = mSelectedCar.asStateFlow()
    /**
     * Holds the last car list delivered by a successful getCars call; it stays unset until then,
     * and cars filters that initial null out.
     */
    private val mCars = MutableLiveData<List<Car>>()
    // endregion

    // region documents
    private val mSelectedDocument = MutableStateFlow<Document?>(null)
    /**
     * The vehicle-document dictionary entry that matches the type of mSelectedDocument;
     * selectDocument always writes both fields together.
     */
    private val mSelectedVehicleDocumentDictionary = MutableStateFlow<Dictionary?>(null)
    // endregion

    // region conditions
    private val mPolicyDateStart = MutableStateFlow<LocalDate?>(null)
    private val mPolicyDateEnd = MutableStateFlow<LocalDate?>(null)
    /**
     * Null until selectConditions runs. A null value is treated the same as false in calculate,
     * which then picks the first risk category.
     */
    private val mIsMultiDrive = MutableStateFlow<Boolean?>(null)
    private val mIsTrailer = MutableStateFlow(false)
    private val mIsTransit = MutableStateFlow(false)
    private val mIsCredit = MutableStateFlow(false)
    // endregion

    // region profile
    private val updateProfileEvent = MutableStateFlow<Any?>(null)
    // endregion

    // region drivers, owner, insurer
    private val mDrivers = MutableStateFlow<List<Driver>?>(null)
    val drivers = mDrivers.asStateFlow()
    /**
     * Null means no suggestion request; dadataValues skips nulls, so clearing the query never
     * triggers a DaData call.
     */
    private val dadataQueryParams = MutableStateFlow<String?>(null)
    /**
     * Pairs the typed address text with the DaData suggestion the user picked, so one address can
     * be shared between owner and insurer.
     */
    private val mCoincideOwnerInsurerAddress = MutableStateFlow<Pair<String, DaDataSuggestions>?>(null)
    val coincideOwnerInsurerAddress = mCoincideOwnerInsurerAddress.asStateFlow()
    private val mOwner = MutableStateFlow<InsurerOrOwner?>(null)
    private val mInsurer = MutableStateFlow<InsurerOrOwner?>(null)
    /**
     * The Boolean in each pair is the value later copied into mIsMultiDrive: false for the first
     * entry, true for the second.
     */
    private val mAdmittedFilterList = MutableStateFlow(listOf(Pair(false, "Ограниченный список"), Pair(true, "Без ограничений")))

    val admittedFilterList = mAdmittedFilterList.asStateFlow()
    private val mSelectedAdmittedFilter = MutableStateFlow<Pair<Boolean, String>?>(null)
    val selectedAdmittedFilter = mSelectedAdmittedFilter.asStateFlow()

    /**
     * Position must be 0 or 1, the indices of the two filter entries; any other value throws
     * IndexOutOfBoundsException.
     */
    fun selectAdmittedFilter(position: Int) {
        mSelectedAdmittedFilter.value = mAdmittedFilterList.value[position]
    }

    fun clearAdmittedFilter() {
        mSelectedAdmittedFilter.value = null
    }

    // endregion

    // region available documents
    val documents = mSelectedCar
        .transformLatest { emitAll(documentsRepository(GetAvailableDocuments.Params(it?.carId))) }
        .onEach { handle(it) }
        .map { result ->
            result.data?.filter { document ->
                document.type is VehicleRegisterCertificateDocument ||
                        document.type is VehiclePassport ||
                        document.type is DigitalPtc
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null,
        )
    // endregion

    // region user profile
    val profile = updateProfileEvent
        .transformLatest { emitAll(profileRepository(Any())) }
        .onEach { handle(it) }
        .map { it.data }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null,
        )
    // endregion

    // region dadata
    val dadataValues = dadataQueryParams
        .filterNotNull()
        .debounce(1000)
        .transformLatest { emitAll(dadataValuesRepository(DadataValuesRepository.Params(it))) }
        .mapNotNull { it.data }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null,
        )
    // endregion

    // region cars
    val cars: LiveData<List<Car>>
        get() = mCars.asFlow().filterNotNull().asLiveData()

    /**
     * Starts a coroutine that collects the car list; only a successful result, inside handle's
     * block, updates mCars. Note that each read of cars builds a new LiveData from mCars.
     */
    fun getCars() {
        launch {

            myCars(Unit).collect { result ->
                handle(result) {
                    mCars.value = it.data
                }
            }
        }
    }

    /**
     * Changing the car makes documents cancel any load still running and request documents for the
     * new carId. A null car sends a null carId.
     */
    fun selectCar(car: Car?) {
        mSelectedCar.value = car
    }
    // endregion

    // region documents
    fun selectDocument(document: Document) {
        mSelectedDocument.value = document
        val dictionaryList = Dictionary.vehicleDocumentList()
        // Maps the document's type id back to a DocumentType, then finds the dictionary entry
        // whose name matches the tag "СТС", "ПТС" or "ЕПТС", ignoring case. A type outside these
        // three, or a missing entry, stores null.
        mSelectedVehicleDocumentDictionary.value = when (DocumentType.getDocumentType(document.type.documentId())) {
            is VehicleRegisterCertificateDocument -> dictionaryList.find { it.name?.equals("СТС", true) == true }
            is VehiclePassport -> dictionaryList.find { it.name?.equals("ПТС", true) == true }
            is DigitalPtc -> dictionaryList.find { it.name?.equals("ЕПТС", true) == true }
            else -> null
        }
    }
    // endregion

    // region conditions
    fun selectConditions(
        startDate: LocalDate,
        endDate: LocalDate,
        isTrailer: Boolean,
        isTransit: Boolean,
        isCredit: Boolean
    ) {
        mPolicyDateStart.value = startDate
        mPolicyDateEnd.value = endDate
        // Reads the admitted filter at the moment of the call, so a later selectAdmittedFilter
        // does not change mIsMultiDrive until selectConditions runs again.
        mIsMultiDrive.value = selectedAdmittedFilter.value?.first
        mIsTrailer.value = isTrailer
        mIsTransit.value = isTransit
        mIsCredit.value = isCredit
    }

    // endregion

    // region drivers, owner, insurer
    fun clearDriversOwnerInsurer() {
        // Resets only the people data. The car, document, conditions and shared address stay as
        // they are.
        mDrivers.value = null
        mOwner.value = null
        mInsurer.value = null
    }

    fun getProfile() {
        // Each call stores a newly created Event wrapping a fresh object, which makes profile
        // re-run the profile request while it has a subscriber. The initial null value already
        // triggers one load on first subscription.
        updateProfileEvent.value = Event(Any())
    }

    fun updateDrivers(driverList: List<Driver>) {
        mDrivers.value = driverList
    }

    /**
     * Passing null stops further suggestion requests. A non-null value is sent only after it has
     * been unchanged for 1000 ms.
     */
    fun updateDadata(query: String?) {
        dadataQueryParams.value = query
    }

    fun setCoincideInsurerOwnerAddress(address: String, dadata: DaDataSuggestions) {
        mCoincideOwnerInsurerAddress.value = Pair(address, dadata)
    }

    fun clearCoincideInsurerOwnerAddress() {
        mCoincideOwnerInsurerAddress.value = null
    }

    fun createOwner(
        serialNumber: String,
        dateIssue: String,
        surname: String,
        name: String,
        patronymic: String,
        dateBirth: String,
        address: DaDataSuggestions?
    ) {
        // The length check counts whitespace. "12 34 567890" has 12 characters, so it is accepted:
        // whitespace is removed, the first four characters "1234" become the serial and the rest
        // "567890" the number. "1234 567890" has 11 characters, so the call does nothing and
        // mOwner keeps its old value.
        if (serialNumber.length > 11) {
            Passport(
                serial = serialNumber.filterNot { it.isWhitespace() }.substring(
                    0,
                    4
                ),
                number = serialNumber.filterNot { it.isWhitespace() }.substring(4, serialNumber.filterNot { it.isWhitespace() }.length),
                dateIssue = dateIssue,
                surname = surname,
                name = name,
                patronymic = patronymic,
                dateBirth = dateBirth,
            ).also { passport ->
                address?.data?.asRegistrationAddress().also { registrationAddress ->
                    InsurerOrOwner(
                        passport,
                        registrationAddress
                    ).also {
                        mOwner.value = it
                        val persistedOwner = mOwner.value
                        val driverOwner = mDrivers.value?.find { it.isOwner }
                        // If any of name, surname, patronymic or birth date differs from the
                        // driver flagged isOwner, that flag is removed from every driver. When no
                        // driver is flagged, the map leaves the list unchanged.
                        if (persistedOwner?.passport?.name != driverOwner?.name || persistedOwner?.passport?.surname != driverOwner?.surname || persistedOwner?.passport?.patronymic != driverOwner?.patronymic || persistedOwner?.passport?.dateBirth != driverOwner?.dateBirth) {
                            mDrivers.value = mDrivers.value?.map { driver -> if (driver.isOwner) driver.copy(isOwner = false) else driver }
                        }
                    }
                }
            }
        }
    }

    fun createInsurer(
        serialNumber: String,
        dateIssue: String,
        surname: String,
        name: String,
        patronymic: String,
        dateBirth: String,
        address: DaDataSuggestions?,
        phone: String,
        mail: String
    ) {
        // Splits the passport the same way as createOwner, including the over-11-character check
        // on the raw input; the insurer also stores phone and mail.
        if (serialNumber.length > 11) {
            Passport(
                serial = serialNumber.filterNot { it.isWhitespace() }.substring(0, 4),
                number = serialNumber.filterNot { it.isWhitespace() }.substring(4, serialNumber.filterNot { it.isWhitespace() }.length),
                dateIssue = dateIssue,
                surname = surname,
                name = name,
                patronymic = patronymic,
                dateBirth = dateBirth,
            ).also { passport ->
                address?.data?.asRegistrationAddress().also { registrationAddress ->
                    InsurerOrOwner(
                        passport,
                        registrationAddress,
                        phone,
                        mail
                    ).also {
                        mInsurer.value = it
                        val persistedInsurer = mInsurer.value
                        val driverInsurer = mDrivers.value?.find { it.isInsured }
                        // Keeps the isInsured driver flag consistent with the insurer: any
                        // mismatch in name, surname, patronymic or birth date clears the flag from
                        // all drivers.
                        if (persistedInsurer?.passport?.name != driverInsurer?.name || persistedInsurer?.passport?.surname != driverInsurer?.surname || persistedInsurer?.passport?.patronymic != driverInsurer?.patronymic || persistedInsurer?.passport?.dateBirth != driverInsurer?.dateBirth) {
                            mDrivers.value = mDrivers.value?.map { driver -> if (driver.isInsured) driver.copy(isInsured = false) else driver  }
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region  calculate result
    fun calculate(eOsagoCalculatedResult: (EOsagoCalculatedResult) -> Unit) {
        // Runs only when a car is selected and its carYear is non-null; otherwise it returns
        // without calling the callback or reporting anything. A missing document still goes ahead,
        // and DocumentTransport then gets null series, number and issue date.
        launch {
            mSelectedCar.value?.also { car ->
                car.carYear?.also { carYear ->
                    mSelectedDocument.value.also { document ->
                        DocumentTransport(
                            mSelectedVehicleDocumentDictionary.value,
                            document?.documentData?.documentSeries,
                            document?.documentData?.documentNumber,
                            document?.documentData?.documentIssuedDate
                        ).also { documentTransport ->
                            val availability = Availability(mIsTrailer.value, mIsTransit.value, mIsCredit.value)
                            // Multi-drive selects the last entry of the risk-category dictionary,
                            // and any other value selects the first. Usage type and usage target
                            // always take their first dictionary entries.
                            val conditionsInsurance = ConditionsInsurance(
                                if (mIsMultiDrive.value == true) Dictionary.categoryRiskList()
                                    .last() else Dictionary.categoryRiskList().first(),
                                Dictionary.usageTypeList().first(),
                                Dictionary.usageTargetList().first()
                            )
                            val drivers = mDrivers.value
                            // Both dates are null if selectConditions was never called; they are
                            // passed on as they are.
                            val policyDate = PolicyDate(mPolicyDateStart.value, mPolicyDateEnd.value)
                            // Category is derived from the brand, and power is sent as text, so a
                            // null carPower becomes the string "null".
                            val vehicleData = VehicleData(
                                Category.from(car.brand),
                                car.brand,
                                Model.with(car.carModel),
                                car.carPower.toString(),
                                car.vin,
                                carYear,
                                car.carRegNumber
                            )

                            // The second constructor argument is always null here. Owner and
                            // insurer are whatever the create methods last stored, or null after
                            // clearDriversOwnerInsurer.
                            val params = OsagoParameters(
                                documentTransport,
                                null,
                                availability,
                                conditionsInsurance,
                                drivers,
                                policyDate,
                                vehicleData,
                                mOwner.value,
                                mInsurer.value,
                            )
                            calculateOsago(CalculateOsagoRepository.Params(params)).collect { result ->
                                handle(result) {
                                    // The callback fires only for a successful result with
                                    // non-null data. handle deals with errors, so callers get no
                                    // callback on failure.
                                    it.data?.also { eOsagoCalculatedResult(it) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // endregion
}
