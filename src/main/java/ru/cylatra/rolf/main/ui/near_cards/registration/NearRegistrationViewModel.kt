/*
 * Backs a registration form for a roadside-assistance card of the type read from saved state: it
 * prefills personal data from the profile, lists the user's passenger cars, shows the card's price
 * and help phone, and builds a create-card request on submit. Three loaders (profile, cars, card
 * info) start in init; each sets its loaded flag on success or error and calls updateLoadingState,
 * so isLoading clears once all three have answered or when setError reports a message. Every state
 * change passes through mutateState, which recomputes hasPrefilledPersonalData and canSubmit from
 * the new state. personalDataTouched is shared by the edit handlers, applyProfile and mutateState:
 * after the first user edit, profile emissions no longer overwrite the form. One-off events go out
 * on the effects flow, not in the state.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsEvaInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsOptiInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsTechInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsUltInformation
import ru.cylatra.rolf.main.api.requests.CreateRoadsideAssistanceCardRequest
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.domain.repositories.CreateRoadsideAssistanceCard
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.auto_garant.repo.GetPaymentInvoicesById
import ru.cylatra.rolf.service.auto_garant.repo.PaymentObjectType

class NearRegistrationViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    internal val getProfileCars: GetProfileCars,
    private val getEvaInformation: GetRoadsideAssistanceCardsEvaInformation,
    private val getTechInformation: GetRoadsideAssistanceCardsTechInformation,
    private val getOptiInformation: GetRoadsideAssistanceCardsOptiInformation,
    private val getUltInformation: GetRoadsideAssistanceCardsUltInformation,
    private val createRoadsideAssistanceCard: CreateRoadsideAssistanceCard,
    private val getPaymentInvoicesById: GetPaymentInvoicesById,
    private val maskUtils: MaskUtils,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Immutable snapshot rendered by the screen. isLoading starts true, so canSubmit stays false
     * until the loaders answer. hasPrefilledPersonalData and canSubmit are overwritten by
     * mutateState on every update, so values set directly in a copy are discarded.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val errorMessage: String? = null,
        val firstName: String = "",
        val lastName: String = "",
        val middleName: String = "",
        val withoutMiddleName: Boolean = false,
        val phoneFormatted: String = "",
        val rawPhone: String = "",
        val gender: GenderOption? = null,
        val isEkbUser: Boolean = false,
        val isPersonalLocked: Boolean = false,
        val allowMiddleNameEdit: Boolean = true,
        val hasPrefilledPersonalData: Boolean = false,
        val cardPrice: String? = null,
        val helpPhone: String? = null,
        @StringRes val helpMessageResId: Int? = null,
        val availableCars: List<Car> = emptyList(),
        val selectedCar: Car? = null,
        val selectedCarKey: String? = null,
        val submissionInProgress: Boolean = false,
        val canSubmit: Boolean = false
    )

    /**
     * One-shot events: ShowError carries either a string resource id or raw text, and OpenPayment
     * carries the notification data and screen type for a payment screen.
     */
    sealed interface Effect {
        data class ShowError(
            @StringRes val messageRes: Int? = null,
            val message: String? = null
        ) : Effect

        data class OpenPayment(
            val notification: NotificationData,
            val screenType: PaymentScreenType
        ) : Effect
    }

    /**
     * Read once at construction; a missing argument falls back to EVA. The analytics tag, info
     * loader, payment types and help text below all branch on it.
     */
    internal val cardType: TowTruckCardType =
        savedStateHandle.get<TowTruckCardType>(ARG_CARD_TYPE) ?: TowTruckCardType.EVA

    val analyticsType: String = when (cardType) {
        TowTruckCardType.EVA -> ANALYTICS_EVA
        TowTruckCardType.TECH -> ANALYTICS_TECH
        TowTruckCardType.OPTI -> ANALYTICS_OPTI
        TowTruckCardType.ULT -> ANALYTICS_ULT
    }

    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is lost; with a collector present,
     * emit suspends until that collector has taken the event.
     */
    internal val _effects = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = _effects.asSharedFlow()

    /**
     * replay = 1 lets the emission made in init be stored and delivered to observeCars, which only
     * subscribes afterwards.
     */
    private val reloadCarsTrigger = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Each flag turns true once its loader answers, on success or error, and updateLoadingState
     * combines the three.
     */
    internal var profileLoaded = false
    internal var carsLoaded = false
    internal var infoLoaded = false
    /**
     * Set by the first user edit and never reset; it blocks applyProfile and forces
     * hasPrefilledPersonalData to false.
     */
    private var personalDataTouched = false

    init {
        // Emitted before observeCars starts collecting; the replay buffer is what makes the first
        // cars load run.
        reloadCarsTrigger.tryEmit(Unit)
        observeProfile()
        observeCars()
        observeCardInformation()
    }

    fun onFirstNameChanged(value: String) {
        // Every personal-field handler ignores input while isPersonalLocked is set; otherwise it
        // marks the data as touched before writing the field.
        if (_viewState.value.isPersonalLocked.not()) {
            personalDataTouched = true
            mutateState { it.copy(firstName = value) }
        }
    }

    fun onLastNameChanged(value: String) {
        if (_viewState.value.isPersonalLocked.not()) {
            personalDataTouched = true
            mutateState { it.copy(lastName = value) }
        }
    }

    fun onMiddleNameChanged(value: String) {
        if (_viewState.value.isPersonalLocked.not()) {
            personalDataTouched = true
            mutateState { state ->
                val withoutMiddle = if (value.isNotBlank()) false else state.withoutMiddleName
                state.copy(middleName = value, withoutMiddleName = withoutMiddle)
            }
        }
    }

    fun onWithoutMiddleNameChanged(value: Boolean) {
        if (_viewState.value.isPersonalLocked.not()) {
            personalDataTouched = true
            mutateState {
                // Checking "no middle name" also erases any typed middle name so the two fields
                // never disagree; unchecking keeps the current text.
                it.copy(withoutMiddleName = value, middleName = if (value) "" else it.middleName)
            }
        }
    }

    fun onPhoneChanged(formatted: String) {
        if (_viewState.value.isPersonalLocked.not()) {
            personalDataTouched = true
            // The masked text is kept for display, while rawPhone is what isValidPhone checks and
            // what the request sends.
            val unformatted = maskUtils.getPhoneUnformatted(formatted)
            mutateState { it.copy(phoneFormatted = formatted, rawPhone = unformatted) }
        }
    }

    fun onGenderChanged(option: GenderOption) {
        if (_viewState.value.isPersonalLocked.not()) {
            personalDataTouched = true
            mutateState { it.copy(gender = option) }
        }
    }

    fun onCarSelected(car: Car) {
        mutateState { state ->
            val key = uniqueCarKey(car)
            state.copy(selectedCar = car, selectedCarKey = key)
        }
    }

    fun onCarCleared() {
        mutateState { it.copy(selectedCar = null, selectedCarKey = null) }
    }

    fun onSubmitClicked() {
        val current = _viewState.value
        // Returns silently while the form is incomplete or a request is already in flight.
        if (!current.canSubmit || current.submissionInProgress) {
            return
        }
        if (!current.isPersonalLocked && current.gender == null) {
            launch { _effects.emit(Effect.ShowError(messageRes = R.string.near_registration_error_select_gender)) }
            return
        }
        val selectedCar = current.selectedCar
        if (selectedCar == null) {
            launch { _effects.emit(Effect.ShowError(messageRes = R.string.near_registration_error_fill_vehicle_number)) }
            return
        }

        // Brand value for the request: a non-blank brand code, else a non-blank name, else a
        // positive id as text, else null. For example, code "" and name "Kia" gives "Kia". The
        // model value below follows the same chain.
        val carMark = selectedCar.brand
            ?.brandCode
            ?.takeIf { it.isNotBlank() }
            ?: selectedCar.brand?.name?.takeIf { it.isNotBlank() }
            ?: selectedCar.brand?.id?.takeIf { it > 0 }?.toString()
        val carModel = selectedCar.carModel
            ?.modelCode
            ?.takeIf { it.isNotBlank() }
            ?: selectedCar.carModel?.name?.takeIf { it.isNotBlank() }
            ?: selectedCar.carModel?.id?.takeIf { it > 0 }?.toString()

        val request = CreateRoadsideAssistanceCardRequest(
            patternType = cardType.name,
            lastName = current.lastName.trim(),
            firstName = current.firstName.trim(),
            middleName = current.middleName.trim().takeIf { it.isNotEmpty() && !current.withoutMiddleName },
            withoutMiddleName = current.withoutMiddleName,
            phone = current.rawPhone,
            sex = current.gender?.apiValue ?: GenderOption.MALE.apiValue,
            regNumber = selectedCar.carRegNumber?.replace("\\s+".toRegex(), "")?.uppercase(Locale.getDefault()).orEmpty(),
            vin = selectedCar.vin?.uppercase(Locale.getDefault()).orEmpty(),
            brandId = carMark,
            modelId = carModel
        )

        launch {
            // Setting submissionInProgress before the call makes calculateCanSubmit report false
            // for the whole request; the results of the call go to SubmitResultCollector.
            mutateState { it.copy(submissionInProgress = true) }
            createRoadsideAssistanceCard(CreateRoadsideAssistanceCard.Params(request))
                .collect(SubmitResultCollector(this@NearRegistrationViewModel))
        }
    }

    fun requestCarsReload() {
        // Re-runs the cars query; flatMapLatest in observeCars cancels any load still in progress.
        reloadCarsTrigger.tryEmit(Unit)
    }

    private fun observeProfile() {
        launch {
            // Loading emissions fall to the else branch and are ignored. The loaded flag is set on
            // error as well, so a failed profile does not keep the screen loading, and a Success
            // with null data only marks the profile as loaded.
            profileRepository(Any())
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            profileLoaded = true
                            updateLoadingState()
                            resource.data?.let { applyProfile(it) }
                        }
                        is Resource.Error -> {
                            profileLoaded = true
                            updateLoadingState()
                            setError(resource.failure.message())
                        }
                        else -> Unit
                    }
                }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeCars() {
        launch {
            reloadCarsTrigger
                .flatMapLatest {
                    getProfileCars(Unit).map { resource -> it to resource }
                }
                .collect { (_, resource) ->
                    when (resource) {
                        is Resource.Success -> {
                            carsLoaded = true
                            updateLoadingState()
                            // Null data becomes an empty list; even then, a car chosen earlier
                            // stays selected under the rules in updateCars.
                            updateCars(resource.data.orEmpty())
                        }
                        is Resource.Error -> {
                            carsLoaded = true
                            updateLoadingState()
                            setError(resource.failure.message())
                        }
                        else -> Unit
                    }
                }
        }
    }

    private fun observeCardInformation() {
        launch {
            // The loader is picked once from cardType; this when is exhaustive over
            // TowTruckCardType, so a new card type will not compile until it is added here.
            val flow = when (cardType) {
                TowTruckCardType.EVA -> getEvaInformation.run(Unit)
                TowTruckCardType.TECH -> getTechInformation.run(Unit)
                TowTruckCardType.OPTI -> getOptiInformation.run(Unit)
                TowTruckCardType.ULT -> getUltInformation.run(Unit)
            }
            flow.collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        infoLoaded = true
                        val info = resource.data
                        // The help text is always the per-type resource; only the price and phone
                        // come from the response, and a blank phone is stored as null.
                        val fallbackMessage = getHelpMessageResId()
                        mutateState {
                            it.copy(
                                cardPrice = formatPrice(info?.price),
                                helpPhone = info?.phone?.takeIf { value -> value.isNotBlank() },
                                helpMessageResId = fallbackMessage
                            )
                        }
                        updateLoadingState()
                    }
                    is Resource.Error -> {
                        infoLoaded = true
                        updateLoadingState()
                        setError(resource.failure.message())
                    }
                    else -> Unit
                }
            }
        }
    }

    internal fun applyProfile(profile: Profile) {
        // Returns after any user edit, so later profile emissions never replace typed values. When
        // isEkb is 1, the Ekb-specific name fields are used, and blank ones become "" rather than
        // falling back to the general names. Gender is read from sexEkb in both cases, and the
        // personal data is always left unlocked and editable.
        if (personalDataTouched) return
        val isEkb = profile.isEkb == 1
        val gender = GenderOption.fromRaw(profile.sexEkb)
        val phoneFormatted = maskUtils.getPhoneFormatted(profile.phone)
        val rawPhone = maskUtils.getPhoneUnformatted(profile.phone)
        mutateState {
            it.copy(
                isEkbUser = isEkb,
                isPersonalLocked = false,
                allowMiddleNameEdit = true,
                firstName = if (isEkb) profile.firstNameEkb?.takeIf { value -> value.isNotBlank() } ?: "" else profile.firstName.orEmpty(),
                lastName = if (isEkb) profile.lastNameEkb?.takeIf { value -> value.isNotBlank() } ?: "" else profile.lastName.orEmpty(),
                middleName = if (isEkb) profile.middleNameEkb?.takeIf { value -> value.isNotBlank() } ?: "" else profile.middleName.orEmpty(),
                gender = gender,
                phoneFormatted = phoneFormatted,
                rawPhone = rawPhone
            )
        }
    }

    internal fun updateCars(cars: List<Car>) {
        // Selection rules, in order: a car in the new list with the remembered key; else the old
        // selected car, kept even if absent from the list; else the only car when exactly one
        // exists; else nothing. For example, with no selection and the list [Rio], Rio is
        // auto-selected.
        val personalCars = cars.filter { isPassengerCar(it) }
        mutateState { state ->
            val targetKey = state.selectedCarKey ?: state.selectedCar?.let { uniqueCarKey(it) }
            val selected = when {
                targetKey != null -> personalCars.firstOrNull { uniqueCarKey(it) == targetKey }
                else -> null
            } ?: when {
                targetKey != null && state.selectedCar != null -> state.selectedCar
                personalCars.size == 1 -> personalCars.first()
                else -> null
            }
            val key = selected?.let { uniqueCarKey(it) }
            state.copy(
                availableCars = personalCars,
                selectedCar = selected,
                selectedCarKey = key
            )
        }
    }

    fun mergeAvailableCars(cars: List<Car>): Boolean {
        // Existing entries come first, so distinctBy keeps them over incoming cars with the same
        // key. Returns true and calls updateCars whenever the merged size differs from the current
        // size; for example, two current cars plus one new key gives three, so the result is true.
        if (cars.isEmpty()) return false
        val current = _viewState.value.availableCars
        val merged = (current + cars.filter { isPassengerCar(it) }).distinctBy { uniqueCarKey(it) }
        if (merged.size == current.size) {
            return false
        }
        updateCars(merged)
        return true
    }

    internal fun updateLoadingState() {
        // For example, with the profile and cars answered but the card info pending, loading stays
        // true.
        val loading = !(profileLoaded && carsLoaded && infoLoaded)
        mutateState { it.copy(isLoading = loading) }
    }

    fun onErrorDisplayed() {
        mutateState { it.copy(errorMessage = null) }
    }

    internal fun setError(message: String?) {
        // Null or blank messages are dropped. A real message forces isLoading to false so the
        // error shows, but the flags are unchanged, so a later updateLoadingState call from
        // another loader can set it back to true.
        if (message.isNullOrBlank()) return
        mutateState { it.copy(errorMessage = message, isLoading = false) }
    }

    internal suspend fun loadPaymentNotification(
        objectId: String
    ): Pair<NotificationData?, String?> {
        // Waits for the first emission that is not Loading and returns a pair of notification and
        // error text. Success with null data yields two nulls.
        val result = getPaymentInvoicesById(
            GetPaymentInvoicesById.Params(objectId, cardType.toPaymentObjectType())
        )
            .first { it !is Resource.Loading }

        return when (result) {
            is Resource.Success -> {
                val data = result.data
                if (data == null) {
                    null to null
                } else {
                    // Only the first invoice is used; a missing invoice gives an empty paymentId,
                    // and an objectId that is not numeric becomes null.
                    val invoice = data.invoices?.firstOrNull()
                    val paymentId = invoice?.paymentId.orEmpty()
                    NotificationData(
                        platform = -1,
                        objectId = data.objectId?.toLongOrNull(),
                        paymentId = paymentId
                    ) to null
                }
            }
            is Resource.Error -> null to result.failure.message()
            else -> null to null
        }
    }

    private fun TowTruckCardType.toPaymentObjectType(): PaymentObjectType {
        return when (this) {
            TowTruckCardType.EVA -> PaymentObjectType.EVA
            TowTruckCardType.TECH -> PaymentObjectType.TECH
            TowTruckCardType.OPTI -> PaymentObjectType.OPTI
            TowTruckCardType.ULT -> PaymentObjectType.ULT
        }
    }

    internal fun mutateState(transform: (ViewState) -> ViewState) {
        // MutableStateFlow.update may run the lambda more than once under concurrent writes, so
        // transforms passed here must not have side effects.
        _viewState.update { current ->
            val updated = transform(current)
            // True only while the user has not edited anything and at least one name field or the
            // phone is non-blank; gender does not count.
            val hasPersonal = !personalDataTouched &&
                (updated.firstName.isNotBlank() || updated.lastName.isNotBlank() || updated.middleName.isNotBlank() || updated.phoneFormatted.isNotBlank())
            updated
                .copy(hasPrefilledPersonalData = hasPersonal)
                .copy(canSubmit = calculateCanSubmit(it = updated))
        }
    }

    internal fun calculateCanSubmit(it: ViewState): Boolean {
        // For example, with the first and last names filled, "no middle name" checked, a valid
        // phone, gender set and a car chosen, this returns true once loading has finished.
        if (it.isLoading || it.submissionInProgress) return false
        val hasName = it.firstName.isNotBlank() && it.lastName.isNotBlank()
        val middleOk = it.withoutMiddleName || it.middleName.isNotBlank()
        val hasPhone = maskUtils.isValidPhone(it.rawPhone)
        val genderOk = it.isPersonalLocked || it.gender != null
        val carOk = it.selectedCar != null
        return hasName && middleOk && hasPhone && genderOk && carOk
    }

    internal fun TowTruckCardType.toPaymentScreenType(): PaymentScreenType =
        when (this) {
            TowTruckCardType.EVA -> PaymentScreenType.EVA
            TowTruckCardType.TECH -> PaymentScreenType.TECH
            TowTruckCardType.OPTI -> PaymentScreenType.OPTI
            TowTruckCardType.ULT -> PaymentScreenType.ULT
        }

    @StringRes
    internal fun getHelpMessageResId(): Int =
        when (cardType) {
            TowTruckCardType.EVA -> R.string.near_registration_help_message_eva
            TowTruckCardType.TECH -> R.string.near_registration_help_message_tech
            TowTruckCardType.OPTI -> R.string.near_registration_help_message_opti
            TowTruckCardType.ULT -> R.string.near_registration_help_message_ult
        }

    internal fun formatPrice(price: String?): String? {
        // Keeps only digits, commas and dots, then treats a comma as the decimal point. For
        // example, "1 500 ₽" becomes 1500.0 and is formatted as a whole number with Russian-locale
        // grouping, while "1490,50" keeps its fraction. If parsing fails, as with "1.500,00"
        // becoming "1.500.00", the original trimmed text is returned.
        val trimmed = price?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val sanitized = trimmed
            .replace("[^0-9,.]".toRegex(), "")
            .replace(',', '.')
        val numeric = sanitized.toDoubleOrNull()
        val formatter = NumberFormat.getInstance(Locale("ru", "RU"))
        return when {
            numeric == null -> trimmed
            // Values within 0.01 of a whole number print without a fraction; for example, 1500.004
            // prints as 1500.
            abs(numeric - numeric.toLong()) < 0.01 -> formatter.format(numeric.toLong())
            else -> formatter.format(numeric)
        }
    }

    private fun isPassengerCar(car: Car): Boolean {
        // Archived cars are always excluded. The brand type code is compared after upper-casing:
        // CAR passes, while LCV and MOTORCYCLE fail. Any other code passes only when carType is 0,
        // and a null or blank code always passes.
        if (car.archived) return false
        return when (car.brand?.typeCode?.uppercase(Locale.getDefault())) {
            PASSENGER_BRAND_TYPE_CODE -> true
            LCV_BRAND_TYPE_CODE, MOTORCYCLE_BRAND_TYPE_CODE -> false
            else -> car.carType == PASSENGER_CAR_TYPE_CODE || car.brand?.typeCode.isNullOrBlank()
        }
    }

    // Key priority: registration number, VIN, car id, brand/model/year metadata, instance hash.
    internal fun uniqueCarKey(car: Car): String {
        // The registration number and VIN are normalized the same way, so " a123 bc" and "A123BC"
        // produce the same key.
        val regNumber = car.carRegNumber?.replace("\\s+".toRegex(), "")?.uppercase(Locale.getDefault())
        val vin = car.vin?.replace("\\s+".toRegex(), "")?.uppercase(Locale.getDefault())
        // Joins a positive id and a non-blank name with ":", for example "5:Kia"; if neither is
        // present, the result is null.
        val brandKey = car.brand?.let { brand ->
            listOfNotNull(
                brand.id?.takeIf { it > 0 }?.toString(),
                brand.name?.takeIf { it.isNotBlank() }
            ).joinToString(":").takeIf { it.isNotBlank() }
        }
        val modelKey = car.carModel?.let { model ->
            listOfNotNull(
                model.id?.takeIf { it > 0 }?.toString(),
                model.name?.takeIf { it.isNotBlank() }
            ).joinToString(":").takeIf { it.isNotBlank() }
        }
        // Brand, model and year are joined with "|", for example "5:Kia|12:Rio|2020", and the
        // result is null when all three are absent.
        val composite = listOfNotNull(
            brandKey,
            modelKey,
            car.carYear?.takeIf { it.isNotBlank() }
        )
            .joinToString("|")
            .takeIf { it.isNotBlank() }
        return when {
            !regNumber.isNullOrBlank() -> "reg:$regNumber"
            !vin.isNullOrBlank() -> "vin:$vin"
            // A carId of 0 counts as no id; the final tmp branch depends on Car.hashCode, so it
            // stays stable only as far as that hash does.
            car.carId != 0 -> "id:${car.carId}"
            composite != null -> "meta:$composite"
            else -> "tmp:${car.hashCode()}"
        }
    }

    companion object {
        /**
         * ARG_CARD_TYPE is the saved-state key read at construction. The type codes are compared
         * against upper-cased brand codes, and PASSENGER_CAR_TYPE_CODE against carType.
         */
        const val ARG_CARD_TYPE: String = "arg_card_type"

        private const val ANALYTICS_EVA = "eva"
        private const val ANALYTICS_TECH = "tech"
        private const val ANALYTICS_OPTI = "opti"
        private const val ANALYTICS_ULT = "ult"

        private const val MOTORCYCLE_BRAND_TYPE_CODE = "MOTORCYCLE"
        private const val LCV_BRAND_TYPE_CODE = "LCV"
        private const val PASSENGER_BRAND_TYPE_CODE = "CAR"
        private const val PASSENGER_CAR_TYPE_CODE = 0
    }
}
