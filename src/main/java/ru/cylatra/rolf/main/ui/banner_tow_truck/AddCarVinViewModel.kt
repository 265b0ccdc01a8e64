/*
 * Drives a screen where the user enters a licence plate or VIN to learn how many free tow-truck
 * calls their roadside-assistance card allows, then opens an order widget. A plate goes through
 * the plate validator, then a vehicle lookup by plate; a VIN found that way, or one typed by hand,
 * is checked for free evacuations. Each outcome becomes a DialogInfoText value in warningInfo.
 * getUrlFromFreeTowTruck loads the profile, sends an order built from the best vehicle data at
 * hand, and emits the widget URL on openFreeTowTruckWebWiew. The card type comes from the
 * saved-state handle and picks every message and the order's pattern type.
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck

import android.content.Context
import android.icu.util.Calendar
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.validation.vm_validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.vm_validation.Validator
import ru.cylatra.rolf.core.validation.vm_validation.conditions.EmptyCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.FuncCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.MaxLengthCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.MinLengthCondition
import ru.cylatra.rolf.core.validation.vm_validation.conditions.PatternCondition
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.domain.repositories.GetAutotekaCharacteristics
import ru.cylatra.rolf.main.domain.repositories.GetFreeTowTruck
import ru.cylatra.rolf.main.domain.repositories.GetRoadsideAssistanceCardsOptiFree
import ru.cylatra.rolf.main.domain.repositories.GetRoadsideAssistanceCardsUltFree
import ru.cylatra.rolf.main.domain.repositories.PatternType
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.SendOrderFreeTowTruck
import ru.cylatra.rolf.main.domain.repositories.SendOrderOpti
import ru.cylatra.rolf.main.domain.repositories.SendOrderUlt
import ru.cylatra.rolf.main.model.Car

class AddCarVinViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getAutotekaCharacteristics: GetAutotekaCharacteristics,
    private val licensePlates: LicensePlates,
    private val getFreeTowTruck: GetFreeTowTruck,
    private val getFreeTowTruckOptiCard: GetRoadsideAssistanceCardsOptiFree,
    private val getFreeTowTruckUltCard: GetRoadsideAssistanceCardsUltFree,
    private val getProfileRepository: ProfileRepository,
    private val sendOrderFreeTowTruck: SendOrderFreeTowTruck,
    private val sendOrderOpti: SendOrderOpti,
    private val sendOrderUlt: SendOrderUlt,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Single dialog/message state for the screen; the validators, the lookup and the free-tow
     * check all overwrite it, so only the latest outcome shows.
     */
    val warningInfo: MutableStateFlow<DialogInfoText> = MutableStateFlow(DialogInfoText.Empty)
    /**
     * A SharedFlow with no replay, so a URL emitted while nothing is collecting is not kept for
     * later collectors.
     */
    val openFreeTowTruckWebWiew = MutableSharedFlow<String>()

    /**
     * Vehicle data from the last successful plate lookup; it stays null until one succeeds, and
     * getUrlFromFreeTowTruck uses it as the second choice for order data.
     */
    private val autotekaResult: MutableStateFlow<AutotekaCharacteristics?> = MutableStateFlow(null)

    private val mStateNumberValidationState: MutableStateFlow<ValidationState> =
        MutableStateFlow(ValidationState.Unknown)
    val stateNumberValidationState: StateFlow<ValidationState> =
        mStateNumberValidationState.asStateFlow()

    private val mStateVinValidationState: MutableStateFlow<ValidationState> =
        MutableStateFlow(ValidationState.Unknown)
    val stateVinValidationState: StateFlow<ValidationState> =
        mStateVinValidationState.asStateFlow()

    private val mStateNumber: MutableStateFlow<String> = MutableStateFlow("")
    val stateNumber: StateFlow<String> = mStateNumber.asStateFlow()

    private val mStateVin: MutableStateFlow<String> = MutableStateFlow("")
    val stateVin: StateFlow<String> = mStateVin.asStateFlow()

    /**
     * Card type passed under the "TYPE_CARD_TOW_TRUCK" key; it is null when the key is absent, and
     * null falls to the EVA messages and to a null pattern type.
     */
    private val towTruckCardType: StateFlow<TowTruckCardType?> =
        savedStateHandle.getStateFlow("TYPE_CARD_TOW_TRUCK", null)

    /**
     * Plate rules run in order: non-empty first, then licensePlates.matches on the receiver
     * string. Each result is written to the state flow and clears the warning dialog.
     */
    val stateNumberValidator = Validator<String>(
        arrayOf(
            EmptyCondition(context, R.string.redesign_service_request_car_add_error_number),
            FuncCondition(
                context,
                R.string.redesign_service_request_car_add_error_numberFormat
            ) { licensePlates.matches(this) },
        ),
        ValidationStrategy.Immediately,
    ) {
        mStateNumberValidationState.value = it
        warningInfo.value = DialogInfoText.Empty
    }

    /**
     * VIN must be exactly 17 characters of A–Z or 0–9. Separate min and max length checks give
     * distinct messages, so 16 characters fails the minimum check and 18 fails the maximum. A
     * lowercase letter passes both length checks and fails the pattern.
     */
    private val vinValidator = Validator<String>(
        arrayOf(
            EmptyCondition(context, R.string.redesign_service_request_car_add_error_vin),
            MinLengthCondition(
                context,
                17,
                R.string.redesign_service_request_car_add_error_vinGreater17
            ),
            MaxLengthCondition(
                context,
                17,
                R.string.redesign_service_request_car_add_error_vinLess17
            ),
            PatternCondition(
                context,
                "^[A-Z0-9]{17}\$",
                R.string.redesign_service_request_car_add_error_vinFormat
            ),
        ),
        ValidationStrategy.Immediately,
    ) {
        // Every VIN validation result also sets the not-found dialog, which can replace whatever
        // warningInfo held before.
        mStateVinValidationState.value = it
        warningInfo.value = DialogInfoText.AutotekaNotFound()
    }

    /**
     * Binds each validator to its input flow before any check method is called.
     */
    init {
        stateNumber.setValidator(stateNumberValidator)
        stateVin.setValidator(vinValidator)
    }

    fun setStateNumber(stateNumber: String) {
        mStateNumber.value = stateNumber
    }

    fun setStateVin(vin: String) {
        mStateVin.value = vin
    }

    /**
     * Forces plate validation, then starts the lookup only when the plate passes; an invalid plate
     * leaves the error in stateNumberValidationState and makes no network call.
     */
    fun processCheckAutoteka() {
        stateNumberValidator.start(true)
        if (stateNumberValidator.isValid()) {
            getAutotekaCharacteristics(stateNumber.value)
        }
    }

    /**
     * Validates and checks the VIN held in mStateVin; the vin argument is not read.
     */
    fun processCheckFreeTowTruck(vin: String) {
        vinValidator.start(true)
        if (vinValidator.isValid()) {
            launch {
                checkFreeTowTruckByVin(mStateVin.value)
            }
        }
    }

    fun getUrlFromFreeTowTruck(
        car: Car? = null,
        typeCard: TowTruckCardType,
        doOnSuccess: (String) -> Unit = {},
    ) {
        // Loading goes on here and is turned off only inside the handler branches below.
        launch {
            mLoading.postValue(true)
            getProfileRepository.run(Unit).collect { resourceProfile ->
                val type: PatternType? = when (towTruckCardType.value) {
                    TowTruckCardType.TECH -> PatternType.TECH
                    TowTruckCardType.OPTI -> PatternType.OPTI
                    TowTruckCardType.ULT -> PatternType.ULT
                    TowTruckCardType.EVA -> PatternType.EVA
                    null -> null
                }
                // The hour is taken in a fixed UTC+3 zone, not the device zone. A device showing
                // 22:30 in UTC+1 reads 00:30 here, which gives "regular".
                val calendar = android.icu.util.Calendar.getInstance(android.icu.util.TimeZone.getTimeZone("GMT+03:00"))
                val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
                // Moscow time 08:00-23:00 uses own suppliers only
                val mode = if ((hour >= 8) && (hour < 23))  "myOnly" else "regular"
                // A missing profile or phone becomes an empty string, so the order is still sent.
                val phone = resourceProfile.data?.phone ?: ""
                // Order data priority: an explicit Car argument, then the stored lookup result,
                // then the raw plate and VIN typed by the user. Null car fields become empty
                // strings.
                val params: SendOrderFreeTowTruck.Params =
                    if (car !== null) {
                        SendOrderFreeTowTruck.Params(
                            phone,
                            car.vin ?: "",
                            car.carRegNumber ?: "",
                            type
                        )
                    } else if (autotekaResult.value !== null) {
                        // The VIN comes from the lookup, but the plate is the current input, which
                        // may have been edited since the lookup.
                        SendOrderFreeTowTruck.Params(
                            phone,
                            autotekaResult.value?.vin ?: "",
                            stateNumber.value,
                            type
                        )
                    } else {
                        SendOrderFreeTowTruck.Params(
                            phone,
                            mStateVin.value,
                            mStateNumber.value,
                            type
                        )
                    }
                // Both branches send the same order and emit a URL with the same supplier mode.
                // Only the trailing branch adds the client phone and calls doOnSuccess.
                resourceProfile.handle(false,
                    {
                        // The URL does not depend on the order response, so one URL is emitted for
                        // each value the order flow yields.
                        sendOrderFreeTowTruck.run(params).collect { resourceFreeTowTruck ->
                            val url =
                                "https://cartaxi.io/widget/dist/index.html?user=CARTAXI_USER_ID&color=FF1E23&text=000000&background=ffffff&logo=false&footer=false&showTariff=false" +
                                        "&supplierSearchMode=" + mode
                            openFreeTowTruckWebWiew.emit(url)
                        }
                        // Runs after the order flow completes, unlike the other branch, which
                        // clears loading for each emitted value.
                        mLoading.postValue(false)
                    }
                ) { profileRes ->
                    sendOrderFreeTowTruck.run(params).collect { resourceFreeTowTruck ->
                        var url = "https://cartaxi.io/widget/dist/index.html?user=CARTAXI_USER_ID&color=FF1E23&text=000000&background=ffffff&logo=false&footer=false&showTariff=false"
                        url += "&supplierSearchMode=" + mode
                        // The phone is URL-encoded, so a leading "+" becomes "%2B" and is not read
                        // as a space.
                        url += "&clientPhone=" + URLEncoder.encode(profileRes.data?.phone ?: "", "UTF-8")
                        openFreeTowTruckWebWiew.emit(url)
                        doOnSuccess(url)
                        mLoading.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Plate lookup. On failure it re-runs VIN validation, which sets the VIN field state and shows
     * the not-found dialog. On success it stores the result and goes straight to the free-tow
     * check with the returned VIN.
     */
    private fun getAutotekaCharacteristics(regNumber: String) {
        launch {
            mLoading.postValue(true)
            getAutotekaCharacteristics.invoke(GetAutotekaCharacteristics.Params(regNumber)).collect {
                it.handle(true, { _ ->
                    mLoading.postValue(false)
                    // Moves the user toward entering a VIN by hand once the plate gives no vehicle
                    // data.
                    vinValidator.start(true)
                    // Показать информацию о том что данные по номеру не найдены
                    warningInfo.emit(DialogInfoText.AutotekaNotFound())
                }) { autoteka ->
                    mLoading.postValue(false)
                    // Clears any earlier warning before the free-tow check posts its own result.
                    warningInfo.emit(DialogInfoText.Empty)
                    autotekaResult.emit(autoteka.data)
                    // When the lookup returns no VIN, the result is stored but no free-tow check
                    // runs, and the dialog stays empty.
                    it.data?.vin?.let {
                        checkFreeTowTruckByVin(it)
                    }

                }
            }
        }
    }

    /**
     * Suspends until the free-tow flow completes and is called from both entry paths. It maps the
     * card type and result to one of three dialogs: not available, a positive count, or zero.
     */
    private suspend fun checkFreeTowTruckByVin(vin: String) {
        mLoading.postValue(true)
        // The card type is read when the call is made, so the check matches the card this screen
        // was opened for.
        getFreeTowTruck.run(GetFreeTowTruck.Params(vin, towTruckCardType.value)).collect {
            it.handle(true, { _ ->
                mLoading.postValue(false)
                val strRes = when (towTruckCardType.value) {
                    TowTruckCardType.TECH ->  R.string.banner_tow_truck_free_not_available_tech
                    TowTruckCardType.OPTI ->  R.string.banner_tow_truck_free_not_available_opti
                    TowTruckCardType.ULT ->  R.string.banner_tow_truck_free_not_available_ult
                    else ->  R.string.banner_tow_truck_free_not_available_eva
                }
                warningInfo.emit(DialogInfoText.FreeNotAvailableTowTruck(strRes))
            }) {
                mLoading.postValue(false)
                // A missing result or a missing count is treated as 0, which takes the zero
                // branch.
                if ((it.data?.freeEvacuations ?: 0) > 0) {
                    val strRes = when (towTruckCardType.value) {
                        TowTruckCardType.TECH ->  R.string.banner_tow_truck_free_tow_truck_tech
                        TowTruckCardType.OPTI ->  R.string.banner_tow_truck_free_tow_truck_opti
                        TowTruckCardType.ULT ->  R.string.banner_tow_truck_free_tow_truck_ult
                        else ->  R.string.banner_tow_truck_free_tow_truck_eva
                    }
                    // Shows the positive count with the card-specific message. For example, 2
                    // evacuations on an OPTI card uses the OPTI free-tow text.
                    warningInfo.emit(DialogInfoText.FreeTowTruck(it.data?.freeEvacuations ?: 0, strRes))
                } else {
                    val strRes = when (towTruckCardType.value) {
                        TowTruckCardType.TECH ->  R.string.banner_tow_truck_free_tow_empty_truck_tech
                        TowTruckCardType.OPTI ->  R.string.banner_tow_truck_free_tow_empty_truck_opti
                        TowTruckCardType.ULT ->  R.string.banner_tow_truck_free_not_available_ult
                        else ->  R.string.banner_tow_truck_free_tow_empty_truck_eva
                    }
                    // The zero case reuses FreeTowTruck with count 0, plus a black text color and
                    // a gray background.
                    warningInfo.emit(
                        DialogInfoText.FreeTowTruck(
                            0,
                            strRes,
                            R.color.black,
                            R.drawable.bg_text_gray_4
                        )
                    )
                }
            }
        }
    }


}
