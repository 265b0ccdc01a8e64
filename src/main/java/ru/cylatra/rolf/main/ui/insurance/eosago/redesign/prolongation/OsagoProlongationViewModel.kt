/*
 * Keeps the editable state of an OSAGO policy prolongation screen in MutableStateFlows and exposes
 * read-only StateFlows to the UI. A loaded calculation result is spread into that state by
 * updateEditedParams, and it is matched against the user's cars and vehicle documents to find the
 * current car and document. Manual choices from selectCar and selectDocument compete with those
 * matches through merge. The UI then edits dates, driver filter, drivers, owner and insurer, and
 * calculate packs everything into OsagoParameters for a new calculation. createAgreement and
 * calculateVsk both read the stored calculation result and do nothing when it is absent, so a
 * result has to be stored before either is called.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.joda.time.LocalDate
import ru.cylatra.rolf.core.dadata.models.DaDataSuggestions
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Dictionary
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.domain.repositories.CalculateOsagoRepository
import ru.cylatra.rolf.main.domain.repositories.CalculateVskRepository
import ru.cylatra.rolf.main.domain.repositories.CalculatedOsagoRepository
import ru.cylatra.rolf.main.domain.repositories.CreateAgreement
import ru.cylatra.rolf.main.domain.repositories.DadataValuesRepository
import ru.cylatra.rolf.main.domain.repositories.GetAgreementLong
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.ProlongationOsagoRepository
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.model.Agreement
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.CounterAgent
import ru.cylatra.rolf.main.model.DriverLicense
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult
import ru.cylatra.rolf.main.model.OsagoParameters
import ru.cylatra.rolf.main.model.Passport
import ru.cylatra.rolf.profile.features.documents.DigitalPtc
import ru.cylatra.rolf.profile.features.documents.DocumentType
import ru.cylatra.rolf.profile.features.documents.VehiclePassport
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.service.request.domain.GetMyCars

/**
 * Repository and use-case results are collected inside launch blocks, mostly through loader and
 * collector objects that receive this view model; several MutableStateFlows are internal, so those
 * objects can reach them.
 */
class OsagoProlongationViewModel @Inject constructor(
    internal val calculatedOsago: CalculatedOsagoRepository,
    internal val prolongationOsago: ProlongationOsagoRepository,
    private val createAgreementRepository: CreateAgreement,
    private val getAgreementLong: GetAgreementLong,
    private val calculateVskRepository: CalculateVskRepository,
    private val myCars: GetMyCars,
    private val documentsRepository: GetAvailableDocuments,
    private val profileRepository: ProfileRepository,
    private val dadataValuesRepository: DadataValuesRepository,
    private val calculateOsago: CalculateOsagoRepository
    ) : BaseViewModel() {

    /**
     * Set true by selectCar, selectDocument, selectConditions, createOwner, createInsurer and
     * updateDrivers; only buyOsagoDisable sets it back to false.
     */
    private val mIsBuyOsago  = MutableStateFlow(false)
    val isBuyOsago: StateFlow<Boolean> = mIsBuyOsago.asStateFlow()

    private val mIsUpdateTitleAndProlongVisibility = MutableStateFlow(false)
    val isUpdateTitleAndProlongVisibility: StateFlow<Boolean> = mIsUpdateTitleAndProlongVisibility.asStateFlow()

    /**
     * Last calculation result: createAgreement, calculateVsk and calculate read its value, and
     * calculatedResultCar and calculatedResultDocument use it to find the matching car and
     * document.
     */
    internal val mCalculatedOsagoResult = MutableStateFlow<EOsagoCalculatedResult?>(null)
    val calculatedOsagoResult: StateFlow<EOsagoCalculatedResult?> = mCalculatedOsagoResult.asStateFlow()

    internal val mEosagoRequestId = MutableStateFlow<String?>(null)

    internal val mAgreement = MutableStateFlow<Agreement?>(null)
    val agreement: StateFlow<Agreement?> = mAgreement.asStateFlow()

    internal val mCalculatedVskResult = MutableStateFlow<EOsagoCalculatedResult?>(null)

    /* -------------- PROFILE ----------------*/

    private val mOwnerCounterAgent = MutableStateFlow<CounterAgent?>(null)
    /**
     * Owner and insurer start as null and are first filled by updateEditedParams; later edits go
     * through ?.copy, so while either is null, createOwner, createInsurer and updateDrivers leave
     * it null.
     */
    val ownerCounterAgent: StateFlow<CounterAgent?> = mOwnerCounterAgent.asStateFlow()

    private val mInsurerCounterAgent = MutableStateFlow<CounterAgent?>(null)
    val insurerCounterAgent: StateFlow<CounterAgent?> = mInsurerCounterAgent.asStateFlow()

    /*-------------------------------*/

    private var LIMITED_POSITION = 0
    /**
     * Indexes into mAdmittedFilterList: 0 is the limited entry and 1 the unlimited one, following
     * the order of that list.
     */
    private val UNLIMITED_POSITION = 1

    // ---------------- CALCULATED POSITIONS -------------------

    internal val mCars = MutableStateFlow<List<Car>?>(null)
    /**
     * Car list that calculatedResultCar searches for the vehicle of the calculation result.
     */
    val cars: StateFlow<List<Car>?> = mCars.asStateFlow()

    private val mSelectedCar = MutableStateFlow<Car?>(null)
    val selectedCar: StateFlow<Car?> = mSelectedCar.asStateFlow()

    private val mSelectedDocument = MutableStateFlow<Document?>(null)
    val selectedDocument: StateFlow<Document?> = mSelectedDocument.asStateFlow()

    /**
     * Dictionary entry for the selected document's type, chosen in selectDocument and sent as the
     * first field of the transport document in calculate.
     */
    private val mSelectedVehicleDocumentDictionary = MutableStateFlow<Dictionary?>(null)

    /**
     * Each entry pairs an unrestricted-drivers flag with its label ("limited list" and "without
     * restrictions"); selectConditions copies the selected flag into mIsMultiDrive, so only the
     * second entry, whose flag is true, means any driver is allowed.
     */
    private val mAdmittedFilterList = MutableStateFlow(
        listOf(Pair(false, "Ограниченный список"), Pair(true, "Без ограничений"))
    )
    val admittedFilterList: StateFlow<List<Pair<Boolean, String>>> = mAdmittedFilterList.asStateFlow()

    private val mSelectedAdmittedFilter = MutableStateFlow<Pair<Boolean, String>?>(null)
    val selectedAdmittedFilter: StateFlow<Pair<Boolean, String>?> = mSelectedAdmittedFilter.asStateFlow()

    private val mPolicyDateStart = MutableStateFlow<LocalDate?>(null)
    private val mPolicyDateEnd = MutableStateFlow<LocalDate?>(null)
    /**
     * Written only by selectConditions, from the flag of the selected admitted filter;
     * updateEditedParams leaves it as it is.
     */
    private val mIsMultiDrive = MutableStateFlow<Boolean?>(null)

    private val mIsTrailer = MutableStateFlow(false)
    val hasTrailer: StateFlow<Boolean> = mIsTrailer.asStateFlow()

    private val mIsTransit = MutableStateFlow(false)
    val hasTransit: StateFlow<Boolean> = mIsTransit.asStateFlow()

    private val mIsCredit = MutableStateFlow(false)
    val hasCredit: StateFlow<Boolean> = mIsCredit.asStateFlow()

    /**
     * Emits null until both dates are set, then both dates formatted as dd MMMM yyyy, where Joda
     * prints the full month name in the default locale; the upstream stays active for five seconds
     * after the last subscriber leaves.
     */
    val startEndDate: StateFlow<Pair<String, String>?> = combine(
        mPolicyDateStart, mPolicyDateEnd
    ) { start, end ->
        if (start == null || end == null) {
            return@combine null
        }
        val startDate = start.toString("dd MMMM yyyy")
        val endDate = end.toString("dd MMMM yyyy")
        return@combine Pair(startDate, endDate)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    // ---------------- PROFILE POSITIONS --------------------

    private val updateProfileEvent = MutableStateFlow<Any?>(null)

    /**
     * Null stands for unrestricted drivers and a list, even an empty one, for a limited list;
     * selectConditions sets it that way, updateEditedParams rebuilds it from a result and
     * updateDrivers replaces it.
     */
    private val mDrivers = MutableStateFlow<List<OsagoParameters.Driver>?>(null)
    val drivers: StateFlow<List<OsagoParameters.Driver>?> = mDrivers.asStateFlow()

    /**
     * dadataValues drops null before the debounce, so setting null neither starts a lookup nor
     * clears the suggestions already held.
     */
    private val dadataQueryParams = MutableStateFlow<String?>(null)

    private val mCoincideOwnerInsurerAddress = MutableStateFlow<Pair<String, DaDataSuggestions>?>(null)
    val coincideOwnerInsurerAddress: StateFlow<Pair<String, DaDataSuggestions>?> = mCoincideOwnerInsurerAddress.asStateFlow()

    /**
     * Picks the first car whose VIN or registration number equals that of the result's vehicle, so
     * a matching registration number is enough even when the VINs differ.
     */
    private val calculatedResultCar = combine(
        mCars,
        mCalculatedOsagoResult,
        transform = { cars, calculatedOsagoResult ->
            return@combine cars?.find { car ->
                calculatedOsagoResult?.vehicle?.vin == car.vin || calculatedOsagoResult?.vehicle?.registerNumber == car.carRegNumber
            }
        }
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Holds whichever source emitted last: a selectCar call overrides the matched car until
     * calculatedResultCar changes. Its value follows the sources only while something collects it,
     * and calculate reads that value.
     */
    val actualCar = merge(calculatedResultCar, mSelectedCar)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Re-queries the available documents with the selected car's id on each selection change,
     * cancelling a request still running for the previous car; every event passes through handle
     * before its data, which may be null, is stored.
     */
    val selectedCarDocuments = mSelectedCar.transformLatest { car ->
        emitAll(documentsRepository(GetAvailableDocuments.Params(car?.carId)))
    }.onEach(::handle)
        .map { event -> event.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Loads documents with default parameters and no car id; WhileSubscribed() without a timeout
     * stops the flow as soon as the last collector leaves, and the next collector triggers a fresh
     * request.
     */
    val documents = flow {
        emitAll(documentsRepository(GetAvailableDocuments.Params()))
    }
        .map { event -> event.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * A document matches only when both its series and its number equal those of the result's
     * vehicle document.
     */
    private val calculatedResultDocument = combine(
        documents,
        calculatedOsagoResult,
        transform = { documents, calculatedOsagoResult ->
            return@combine documents?.find { document ->
                calculatedOsagoResult?.vehicle?.document?.serial == document.documentData?.documentSeries
                        && calculatedOsagoResult?.vehicle?.document?.number == document.documentData?.documentNumber
            }
        }
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Same last-emitter rule as actualCar, with selectDocument as the manual source.
     */
    val actualDocument = merge(calculatedResultDocument, selectedDocument)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * The initial null in updateProfileEvent starts a load on first collection; each getProfile
     * call stores a new Event around a fresh Any() object, so the value changes and
     * transformLatest restarts the request.
     */
    val profile = updateProfileEvent.transformLatest {
        emitAll(profileRepository(Unit))
    }.onEach(::handle)
        .map { event -> event.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Waits until no new query has arrived for one second, lowercases the query and fetches
     * suggestions, abandoning an older request when a newer query arrives; events without data are
     * dropped, so the previous suggestions stay in the state.
     */
    val dadataValues = dadataQueryParams
        .filterNotNull()
        .debounce(1000L)
        .transformLatest { query ->
            emitAll(
                dadataValuesRepository(DadataValuesRepository.Params(query = query.lowercase()))
            )
        }
        .mapNotNull { event -> event.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)


    /**
     * Runs a CalculatedOsagoLoader through launch, handing it the request id, this view model and
     * the callback.
     */
    fun getCalculatedOsago(requestId: String?, calculatedResult: (EOsagoCalculatedResult) -> Unit) {
        launch(CalculatedOsagoLoader(requestId, this, calculatedResult))
    }

    //----------------------------- Prolongation OSAGO ----------------------------------------

    fun prolongation(
        insurancePolicy: InsurancePolicy?,
        notificationData: NotificationData?,
        calculatedResult: (EOsagoCalculatedResult) -> Unit
    ) {
        // Runs a ProlongationLoader the same way, with the policy and notification data, either of
        // which may be null.
        launch(ProlongationLoader(insurancePolicy, notificationData, this, calculatedResult))
    }

    /**
     * Spreads a calculation result into the editable state in this order: policy dates, driver
     * filter, vehicle flags, owner, insurer and driver list.
     */
    internal fun updateEditedParams(calculatedResult: EOsagoCalculatedResult) {
        mPolicyDateStart.value = calculatedResult.startLocalDate()
        mPolicyDateEnd.value = calculatedResult.endLocalDate()

        // Each driver ref adds its counter agent, or null when no agent has that index, because
        // apply runs on the nullable lookup result; the list is empty only when there are no refs.
        val driversList = mutableListOf<CounterAgent?>()
        calculatedResult.driverRefs?.forEach { driverRef ->
            calculatedResult.counterAgents?.firstOrNull { it.index == driverRef }.apply { driversList.add(this) }
        }

        // One or more driver refs select "limited" (index 0); none selects "unlimited"
        // (index 1). For example, refs [1, 2] give LIMITED_POSITION even if only one of them
        // resolves.
        val filterPosition = if (driversList.isEmpty()) UNLIMITED_POSITION else LIMITED_POSITION
        selectAdmittedFilter(filterPosition)

        // Comparing with true turns a missing vehicle or a missing flag into false.
        mIsTrailer.value = calculatedResult.vehicle?.hasTrailer == true
        mIsTransit.value = calculatedResult.vehicle?.hasTransit == true
        mIsCredit.value = calculatedResult.vehicle?.hasLease == true

        // Owner and insurer are resolved before the drivers below because each driver's isOwner
        // and isInsured flags compare its index with theirs; one agent can carry both flags when
        // ownerRef and insurantRef name the same index.
        mOwnerCounterAgent.value = calculatedResult.counterAgents?.firstOrNull { it.index == calculatedResult.ownerRef }
        mInsurerCounterAgent.value = calculatedResult.counterAgents?.firstOrNull { it.index == calculatedResult.insurantRef }

        // Unresolved refs are dropped here, so mDrivers can be shorter than driverRefs.
        val driverList = driversList.mapNotNull { counterAgent ->
            counterAgent?.asDriver(
                isOwner = counterAgent.index == mOwnerCounterAgent.value?.index,
                isInsured = counterAgent.index == mInsurerCounterAgent.value?.index
            )
        }
        mDrivers.value = driverList
    }

    // -------------- AGREEMENT -------------------

    fun createAgreement(agreementResult: (Agreement) -> Unit) {
        launch {
            // Without a stored result, or without a calculatedOsagoId on its first entry, the
            // coroutine returns and agreementResult is never called; only the first entry of
            // results is used.
            val calculatedResult = mCalculatedOsagoResult.value ?: return@launch
            val calculatedId = calculatedResult.results?.firstOrNull()?.calculatedOsagoId ?: return@launch
            createAgreementRepository(CreateAgreement.Params(calculatedId))
                .collect(CreateAgreementCollector(this@OsagoProlongationViewModel, agreementResult))
        }
    }

    internal fun getAgreementFun(requestId: String, agreementResult: (Agreement) -> Unit) {
        launch {
            // Fetches the agreement for requestId and hands each emitted event to an
            // AgreementCollector together with the callback.
            getAgreementLong(GetAgreementLong.Params(requestId))
                .collect(AgreementCollector(this@OsagoProlongationViewModel, agreementResult))
        }
    }

    //------------ Calculate VSK ---------------------

    fun calculateVsk(calculatedVsk: (EOsagoCalculatedResult) -> Unit) {
        launch {
            // Returns without calling calculatedVsk when no result is stored; otherwise the whole
            // stored result goes into the request.
            val calculatedOsagoResult = mCalculatedOsagoResult.value ?: return@launch
            calculateVskRepository(CalculateVskRepository.Params(calculatedOsagoResult))
                .collect(CalculateVskCollector(this@OsagoProlongationViewModel, calculatedVsk))
        }
    }

    // ---------------- GetCars, selectCar, selectDocument --------------------

    fun getCars() {
        launch {
            // Hands each event from myCars to a CarsCollector bound to this view model.
            myCars(Unit).collect(CarsCollector(this@OsagoProlongationViewModel))
        }
    }

    /**
     * Null clears the manual choice; actualCar then mirrors null, and selectedCarDocuments queries
     * with a null car id.
     */
    fun selectCar(car: Car?) {
        mSelectedCar.value = car
        buyOsagoEnable()
    }

    fun selectDocument(document: Document) {
        mSelectedDocument.value = document
        // The document type decides which entry of the vehicle document dictionary is kept,
        // matched by name ignoring case: a registration certificate maps to СТС, a vehicle
        // passport to ПТС and a digital one to ЕПТС; any other type, or no entry with that name,
        // leaves null.
        val documentsList = Dictionary.vehicleDocumentList()
        val documentType = DocumentType.getDocumentType(document.type.documentId())
        mSelectedVehicleDocumentDictionary.value = when(documentType) {
            is VehicleRegisterCertificateDocument -> documentsList.firstOrNull { it.name.equals("СТС", true) }
            is VehiclePassport -> documentsList.firstOrNull { it.name.equals("ПТС", true) }
            is DigitalPtc -> documentsList.firstOrNull { it.name.equals("ЕПТС", true) }
            else -> null
        }
        buyOsagoEnable()
    }

    fun selectAdmittedFilter(position: Int) {
        // position must be 0 or 1, within the two entries of mAdmittedFilterList; any other value
        // throws IndexOutOfBoundsException.
        mSelectedAdmittedFilter.value = mAdmittedFilterList.value[position]
    }

    fun selectConditions(startDate: LocalDate, endDate: LocalDate, isTrailer: Boolean, isTransit: Boolean, isCredit: Boolean) {
        mPolicyDateStart.value = startDate
        mPolicyDateEnd.value = endDate
        // Reads the filter chosen through selectAdmittedFilter, so that call has to come first for
        // mIsMultiDrive to reflect it.
        mIsMultiDrive.value = selectedAdmittedFilter.value?.first
        mIsTrailer.value = isTrailer
        mIsTransit.value = isTransit
        mIsCredit.value = isCredit

        // The unlimited filter clears drivers to null; anything else, including no filter yet,
        // replaces them with an empty list, so drivers set earlier are dropped either way.
        if(selectedAdmittedFilter.value?.first == true) mDrivers.value = null else mDrivers.value = mutableListOf()


        buyOsagoEnable()
    }

    fun getProfile() {
        // Triggers a reload only while profile has a collector, since transformLatest runs only
        // then.
        updateProfileEvent.value = Event(Any())
    }

    fun updateDadata(query: String?) {
        dadataQueryParams.value = query
    }

    fun createOwner(
        serialNumber: String,
        dateIssue: String,
        surname: String,
        name: String,
        patronymic: String,
        dateBirth: String,
        address: DaDataSuggestions?,
        isCoincideAddress: Boolean,
    ) {
        // Only input longer than 11 characters, spaces included, changes the owner; shorter input
        // just enables buying. Spaces are stripped, then the first four characters become the
        // series and the rest the number, e.g. "12 34 567890" gives series 1234 and number 567890.
        if (serialNumber.length > 11) {
            val series = serialNumber.filterNot { s -> s.isWhitespace() }.toString().substring(0, 4)
            val number = serialNumber.filterNot { s -> s.isWhitespace() }.toString()
                .substring(4, serialNumber.filterNot { s -> s.isWhitespace() }.toString().length)

            // A null address keeps the owner's current registration address.
            mOwnerCounterAgent.value = mOwnerCounterAgent.value?.copy(
                lastName = surname,
                firstName = name,
                middleName = patronymic,
                birthDate = dateBirth,
                passport = Passport(series, number, dateIssue),
                registrationAddress = address?.data?.asRegistrationAddress() ?: mOwnerCounterAgent.value?.registrationAddress,
            )

            // When the owner's names or birth date no longer equal those of the first driver
            // flagged isOwner, every driver loses that flag, so a later updateDrivers call stops
            // copying that driver over the owner. With no flagged driver the condition is also
            // true, but the map changes nothing; a null driver list stays null.
            if (
                mOwnerCounterAgent.value?.firstName != mDrivers.value?.firstOrNull { it.isOwner }?.name
                || mOwnerCounterAgent.value?.lastName != mDrivers.value?.firstOrNull { it.isOwner }?.surname
                || mOwnerCounterAgent.value?.middleName != mDrivers.value?.firstOrNull { it.isOwner }?.patronymic
                || mOwnerCounterAgent.value?.birthDate() != mDrivers.value?.firstOrNull { it.isOwner }?.dateBirth
            ) mDrivers.value = mDrivers.value?.map { d ->
                if (d.isOwner) {
                    d.copy(
                        isOwner = false,
                    )
                } else d
            }

            // With isCoincideAddress the insurer gets the same address: the new suggestion, or
            // else the owner's address just written above.
            if (isCoincideAddress) mInsurerCounterAgent.value = mInsurerCounterAgent.value?.copy(
                registrationAddress = address?.data?.asRegistrationAddress() ?: mOwnerCounterAgent.value?.registrationAddress
            )

        }
        buyOsagoEnable()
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
        mail: String,
    ) {
        // Same passport split as in createOwner; the insurer also takes phone and email, and there
        // is no shared-address step.
        if (serialNumber.length > 11) {
            val series = serialNumber.filterNot { s -> s.isWhitespace() }.toString().substring(0, 4)
            val number = serialNumber.filterNot { s -> s.isWhitespace() }.toString()
                .substring(4, serialNumber.filterNot { s -> s.isWhitespace() }.toString().length)

            mInsurerCounterAgent.value = mInsurerCounterAgent.value?.copy(
                lastName = surname,
                firstName = name,
                middleName = patronymic,
                birthDate = dateBirth,
                passport = Passport(series, number, dateIssue),
                mobilePhone = phone,
                email = mail,
                registrationAddress = address?.data?.asRegistrationAddress() ?: mInsurerCounterAgent.value?.registrationAddress,
            )

            // Same rule as for the owner, applied to the isInsured flag.
            if (
                mInsurerCounterAgent.value?.firstName != mDrivers.value?.firstOrNull { it.isInsured }?.name
                || mInsurerCounterAgent.value?.lastName != mDrivers.value?.firstOrNull { it.isInsured }?.surname
                || mInsurerCounterAgent.value?.middleName != mDrivers.value?.firstOrNull { it.isInsured }?.patronymic
                || mInsurerCounterAgent.value?.birthDate() != mDrivers.value?.firstOrNull { it.isInsured }?.dateBirth
            ) mDrivers.value = mDrivers.value?.map { d ->
                if (d.isInsured) {
                    d.copy(
                        isInsured = false,
                    )
                } else d
            }

        }
        buyOsagoEnable()
    }

    fun calculate(eOsagoCalculatedResult: (EOsagoCalculatedResult) -> Unit) {
        // Builds the request from the state current when the coroutine runs; a missing document,
        // dates, drivers or agents are passed into OsagoParameters as null.
        launch {
            val car = actualCar.value
            // Holds the vehicle of the stored calculation result, which becomes the last argument
            // of OsagoParameters.
            val ownerCounterAgent = mCalculatedOsagoResult.value?.vehicle
            val document = actualDocument.value?.documentData
            val documentTransport = OsagoParameters.DocumentTransport(
                mSelectedVehicleDocumentDictionary.value,
                document?.documentSeries,
                document?.documentNumber,
                document?.documentIssuedDate
            )
            val availability = OsagoParameters.Availability(
                mIsTrailer.value,
                mIsTransit.value,
                mIsCredit.value,
            )
            // mIsMultiDrive true picks the last category risk entry; false or null picks the
            // first.
            val categoryRisk = if (mIsMultiDrive.value == true) {
                Dictionary.categoryRiskList().last()
            } else Dictionary.categoryRiskList().first()
            // Usage type and target are always the first dictionary entries, whatever the loaded
            // result held.
            val usageType = Dictionary.usageTypeList().first()
            val usageTarget = Dictionary.usageTargetList().first()
            val conditionsInsurance = OsagoParameters.ConditionsInsurance(categoryRisk, usageType, usageTarget)
            val drivers = mDrivers.value
            val policyDate = OsagoParameters.PolicyDate(mPolicyDateStart.value, mPolicyDateEnd.value)
            val category = OsagoParameters.Category.from(car?.brand)
            val vehicleData = OsagoParameters.VehicleData(
                category,
                car?.brand,
                Model.with(car?.carModel),
                car?.carPower.toString(),
                car?.vin,
                car?.carYear,
                car?.carRegNumber,
            )
            // Owner and insurer come from the counter agents as edited by createOwner,
            // createInsurer and updateDrivers.
            val owner = mOwnerCounterAgent.value?.asInsurerOrOwner()
            val insurer = mInsurerCounterAgent.value?.asInsurerOrOwner()
            val params = OsagoParameters(documentTransport, null, availability, conditionsInsurance, drivers, policyDate, vehicleData, owner, insurer, ownerCounterAgent)
            calculateOsago(CalculateOsagoRepository.Params(params))
                .collect(CalculateCollector(this@OsagoProlongationViewModel, eOsagoCalculatedResult))
        }
    }

    /**
     * Replaces the driver list, then copies the first isOwner driver's names, birth date, gender
     * id and licence into the owner, and the first isInsured driver likewise into the insurer,
     * with dateIssue as the licence's experience start; an agent stays unchanged when no driver
     * carries its flag.
     */
    fun updateDrivers(driverList: List<OsagoParameters.Driver>) {
        mDrivers.value = driverList
        if (driverList.any { it.isOwner }) {
            mOwnerCounterAgent.value = mOwnerCounterAgent.value?.copy(
                lastName = driverList.firstOrNull { it.isOwner }?.surname,
                firstName = driverList.firstOrNull { it.isOwner }?.name,
                middleName = driverList.firstOrNull { it.isOwner }?.patronymic,
                birthDate = driverList.firstOrNull { it.isOwner }?.dateBirth,
                gender = driverList.firstOrNull { it.isOwner }?.gender?.id,
                driverLicense = DriverLicense(
                    serial = driverList.firstOrNull { it.isOwner }?.serialDrivingLicense,
                    number = driverList.firstOrNull { it.isOwner }?.numberDrivingLicense,
                    drivingExperienceStartDate = driverList.firstOrNull { it.isOwner }?.dateIssue,
                )
            )
        }
        if (driverList.any { it.isInsured }) {
            mInsurerCounterAgent.value = mInsurerCounterAgent.value?.copy(
                lastName = driverList.firstOrNull { it.isInsured }?.surname,
                firstName = driverList.firstOrNull { it.isInsured }?.name,
                middleName = driverList.firstOrNull { it.isInsured }?.patronymic,
                birthDate = driverList.firstOrNull { it.isInsured }?.dateBirth,
                gender = driverList.firstOrNull { it.isInsured }?.gender?.id,
                driverLicense = DriverLicense(
                    serial = driverList.firstOrNull { it.isInsured }?.serialDrivingLicense,
                    number = driverList.firstOrNull { it.isInsured }?.numberDrivingLicense,
                    drivingExperienceStartDate = driverList.firstOrNull { it.isInsured }?.dateIssue,
                )
            )
        }

        buyOsagoEnable()
    }

    /**
     * Sets the flag without looking at any of the entered data.
     */
    private fun buyOsagoEnable() {
        mIsBuyOsago.value = true
    }

    /**
     * The only place that clears isBuyOsago; nothing in this view model calls it.
     */
    fun buyOsagoDisable() {
        mIsBuyOsago.value = false
    }

}
