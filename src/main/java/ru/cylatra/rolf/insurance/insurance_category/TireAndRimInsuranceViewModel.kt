/*
 * Holds the state of an insurance request screen. The user's city, name and phone are kept
 * together in one InsurerParams value, and sendRequest submits them with the insurance type taken
 * from saved state. The screen type, also read from saved state, decides which card loader
 * getCardInfo uses and which document link getConditionProgram looks up. getCardInfo,
 * getCardOptiInfo and getCardUltInfo all write to the same cardInfo flow, so whichever finishes
 * last sets the shown value. Results reach the UI through StateFlows, while the send outcome goes
 * out as a one-shot Event.
 */
package ru.cylatra.rolf.insurance.insurance_category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import timber.log.Timber
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.help_on_road.repo.GetServiceInsuranceInformation
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsEvaInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsTechInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.ProgramCondition
import ru.cylatra.rolf.insurance.insurance_category.data.InsuranceScreenType
import ru.cylatra.rolf.main.api.responses.InsuranceCategory
import ru.cylatra.rolf.main.api.responses.InsuranceType
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.domain.repositories.PatternType
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.SendServiceInsuranceRequest

class TireAndRimInsuranceViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val sendRequest: SendServiceInsuranceRequest,
    private val techCardsInfo: GetRoadsideAssistanceCardsTechInformation,
    private val evaCardsInfo: GetRoadsideAssistanceCardsEvaInformation,
    private val getApplicationDocuments: GetApplicationDocuments,
    private val getCardInformation: GetServiceInsuranceInformation,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Keeps only emissions that carry data and stops after the first, so at most one profile is
     * shared per upstream run. The default replay is zero, so a collector that joins after that
     * value has been emitted does not receive it.
     */
    val profile: SharedFlow<Profile> = flow { emitAll(profileRepository(Unit)) }
        .mapNotNull { it.data }
        .take(1)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Null when the argument is absent. sendRequest requires a non-null value and throws inside
     * its coroutine otherwise.
     */
    val insuranceType = savedStateHandle.getStateFlow<InsuranceType?>("arg-insurance-type", null)
    /**
     * Defaults to OTHER when the key is missing. OTHER matches no branch in getCardInfo or
     * getConditionProgram, so neither loads anything specific.
     */
    private val typeScreen =
        savedStateHandle.getStateFlow<InsuranceScreenType?>("TYPE_INSURANCE_SCREEN", InsuranceScreenType.OTHER)

    /**
     * Has no replay or buffer. A result emitted while nothing is collecting is dropped, and emit
     * waits for any active collectors.
     */
    val requestResult = MutableSharedFlow<Event<Boolean>>()
    private val mInsuranceCategory = MutableStateFlow<InsuranceCategory?>(null)
    val insuranceCategory = mInsuranceCategory.asStateFlow()
    private val mCardInfo = MutableStateFlow<CardInformation?>(null)
    val cardInfo = mCardInfo.asStateFlow()

    private val mShowProgramCondition = MutableStateFlow<String?>(null)
    val showProgramCondition = mShowProgramCondition.asStateFlow()


    /**
     * Replay of one lets each later subscriber receive the fixed city list immediately.
     */
    val cities = flowOf(City.list()).shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Each submit or select call replaces this with a copy that changes one field, so values set
     * by earlier calls are kept.
     */
    private val mInsurerParams = MutableStateFlow(InsurerParams())
    val insurerParams = mInsurerParams.asStateFlow()

    init {
        insurerParams.onEach { Timber.d("init: $it") } .launchIn(viewModelScope)
    }

    fun submitInsuranceCategory(insuranceCategory: InsuranceCategory?) {
        mInsuranceCategory.value = insuranceCategory
    }

    fun selectCity(city: City) {
        mInsurerParams.value = mInsurerParams.value.copy(city = city)
    }

    fun submitName(name: String?) {
        mInsurerParams.value = mInsurerParams.value.copy(name = name)
    }

    fun submitPhone(phone: String?) {
        mInsurerParams.value = mInsurerParams.value.copy(phone = phone)
    }


    /**
     * Reads the params snapshot when the coroutine runs. requireNotNull throws if no city has been
     * selected yet.
     */
    fun sendRequest() {
        launch {
            val params = mInsurerParams.value
            sendRequest(
                SendServiceInsuranceRequest.Params(
                    phone = params.phone,
                    name = params.name,
                    insuranceService = requireNotNull(insuranceType.value),
                    city = requireNotNull(params.city)
                )
            ).collect {
                handle(it) {
                    // True only when the response data is exactly true. Both false and null
                    // produce false.
                    requestResult.emit(Event(it.data == true))
                }
            }
        }
    }

    // The JVM name avoids a clash with the getter of cardInfo
    @JvmName("getCardInfo_2")
    fun getCardInfo() {
        // Only EVA and TECH screens have a loader. For any other type this is null, the coroutine
        // does nothing, and cardInfo keeps its previous value.
        val getInfo: Repository2.NoConverter<CardInformation?, Unit>? = when (typeScreen.value) {
            InsuranceScreenType.NEAR_ROLF_EVA -> evaCardsInfo
            InsuranceScreenType.NEAR_ROLF_TECH -> techCardsInfo
            else -> null
        }
        launch {
            getInfo?.run(Unit)?.let {
                it.collect {
                    handle(it) {
                        mCardInfo.value = it.data
                    }
                }
            }
        }
    }

    fun getCardOptiInfo() {
        launch {
            getCardInformation.run(GetServiceInsuranceInformation.Params(PatternType.OPTI)).collect {
                handle(it) {
                    // Takes the first entry whose type equals the OPTI value. If data is null or
                    // no entry matches, cardInfo is left unchanged.
                    it.data?.firstOrNull { it.type == PatternType.OPTI.value }
                        ?.let { insuranceInfo ->
                            mCardInfo.value = CardInformation(
                                type = insuranceInfo.type,
                                phone = insuranceInfo.phone,
                                price = insuranceInfo.price
                            )
                        }

                }
            }
        }
    }
    fun getCardUltInfo() {
        launch {
            getCardInformation.run(GetServiceInsuranceInformation.Params(PatternType.ULT)).collect {
                handle(it) {
                    // Same selection as the OPTI loader, but matching the ULT value. cardInfo is
                    // unchanged when no entry matches.
                    it.data?.firstOrNull { it.type == PatternType.ULT.value }
                        ?.let { insuranceInfo ->
                            mCardInfo.value = CardInformation(
                                type = insuranceInfo.type,
                                phone = insuranceInfo.phone,
                                price = insuranceInfo.price
                            )
                        }
                }
            }
        }
    }
    fun getConditionProgram(){
        launch{
            // Screen types without a mapping give null, so the lookup below compares document
            // codes against null.
            val programCondition: ProgramCondition? = when (typeScreen.value) {
                InsuranceScreenType.NEAR_ROLF_EVA -> ProgramCondition.ROLF_NEAR_EVA
                InsuranceScreenType.NEAR_ROLF_TECH -> ProgramCondition.ROLF_NEAR_TECH
                InsuranceScreenType.NEAR_ROLF_OPTI -> ProgramCondition.ROLF_NEAR_OPTI
                InsuranceScreenType.NEAR_ROLF_ULT -> ProgramCondition.ROLF_NEAR_ULT
                else -> null
            }
            getApplicationDocuments.run(Unit)
                .collect{
                    // handle is called without a block, and the link lookup below runs for every
                    // emission whatever its outcome.
                    handle(it)
                    val header = it.data?.firstOrNull {
                        it.code == programCondition?.requestField
                    }
                    // Emits null when data is missing or no code matches, which clears any earlier
                    // link. Because this is a StateFlow, emitting the same link again does not
                    // notify collectors a second time.
                    mShowProgramCondition.emit(header?.link)
                }
        }
    }
}
