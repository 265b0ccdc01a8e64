/*
 * Backs a buyout application form: it prefills the client name from the profile, takes a deal type
 * from a separate single-select screen, tracks contact-method toggles and one chosen time period,
 * and validates the fields before sending. Error LiveData values are set only by onSendClick and
 * are cleared by the matching text-changed callback, by unchecking email, or, for deal type, by a
 * new selection. A successful send pushes true to the singleton result holder and raises
 * finishBuyoutFlow.
 */
package ru.cylatra.rolf.buyout.ui.send_application

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import ru.cylatra.rolf.buyout.interactors.send_application.ProfileInfoInteractor
import ru.cylatra.rolf.buyout.interactors.send_application.SendApplicationInteractor
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.model.other.DealType
import ru.cylatra.rolf.buyout.model.other.TimePeriod
import ru.cylatra.rolf.buyout.model.other.getTimePeriods
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel
import ru.cylatra.rolf.core.BaseResultHolder
import ru.cylatra.rolf.core.ext.isValidEmail
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import timber.log.Timber

class SendApplicationViewModel @Inject constructor(
    private val singleSelectResultHolder: SingleSelectViewModel.SingleSelectResultHolder,
    private val sendApplicationInteractor: SendApplicationInteractor,
    private val inputFlowMediator: InputFlowMediator,
    private val sendApplicationResultHolder: SendApplicationResultHolder,
    private val profileInfoInteractor: ProfileInfoInteractor
) : BaseViewModel() {

    /**
     * Stays empty until loadProfileInfo finishes joining the profile name parts.
     */
    val initialName = MutableLiveData("")

    /**
     * Phone starts enabled, so a form that is sent untouched reports phone as its contact method.
     */
    val isPhoneChecked = MutableLiveData(true)
    val isMessengerChecked = MutableLiveData(false)
    val isEmailChecked = MutableLiveData(false)

    val isFeedbackOpened = MutableLiveData(false)

    val dealType = MutableLiveData<DealType?>(null)
    /**
     * Each period carries isSelected; onTimeClick keeps at most one of them selected.
     */
    val timePeriodList = MutableLiveData(getTimePeriods())

    val clientNameErrorText = MutableLiveData<String?>(null)
    val priceExpectationErrorText = MutableLiveData<String?>(null)
    val emailErrorText = MutableLiveData<String?>(null)
    val dealTypeErrorText = MutableLiveData<String?>(null)
    /**
     * A flag rather than a message, raised when no period is selected at send time.
     */
    val timePeriodError = MutableLiveData(false)

    val finishBuyoutFlow = MutableLiveData(false)

    fun loadProfileInfo() {
        launch {
            val profInfo = profileInfoInteractor.getProfileInfo()
            val str = StringBuilder()
            // Each non-blank part gets a space before it only if text is already present, so a
            // missing middle name leaves no double gap.
            if (!profInfo.firstName.isNullOrBlank()) {
                str.append(profInfo.firstName)
            }
            if (!profInfo.middleName.isNullOrBlank()) {
                if (str.isNotEmpty()) str.append(" ")
                str.append(profInfo.middleName)
            }
            if (!profInfo.lastName.isNullOrBlank()) {
                if (str.isNotEmpty()) str.append(" ")
                str.append(profInfo.lastName)
            }
            // Collapses whitespace inside the parts too, e.g. a first name of "Anna  Maria"
            // becomes "Anna Maria".
            initialName.value = str.toString().replace("""\s+""".toRegex(), " ")
        }
    }

    fun requestDealType() {
        launch {
            // A result that is not a DealType sets the value to null, and the error is cleared
            // either way.
            dealType.value = singleSelectResultHolder.requestResult().await() as? DealType
            dealTypeErrorText.value = null
        }
    }

    fun onSendClick(
        clientName: String,
        priceExpectation: String,
        comment: String,
        email: String
    ) {
        // Every check runs instead of returning early, so all invalid fields show their errors at
        // once.
        var isErrorShow = false
        if (clientName.isBlank()) {
            clientNameErrorText.value = "Введите фамилию, имя и отчество"
            isErrorShow = true
        }
        // isDigitsOnly rejects signs and separators, so "1 000" or "-5" are refused.
        if (priceExpectation.isBlank() || !TextUtils.isDigitsOnly(priceExpectation)) {
            priceExpectationErrorText.value = "Введите корректные ожидания по цене"
            isErrorShow = true
        }
        if (isEmailChecked.value == true && email.isBlank()) {
            emailErrorText.value = "Введите e-mail"
            isErrorShow = true
        }
        // Runs after the blank check, so when both match, this message is the one left showing.
        if (isEmailChecked.value == true && !isValidEmail(email)) {
            emailErrorText.value = "Введите корректный e-mail"
            isErrorShow = true
        }
        if (dealType.value == null) {
            dealTypeErrorText.value = "Выберите тип сделки"
            isErrorShow = true
        }
        // A null list skips this check entirely.
        if (timePeriodList.value?.all { it.isSelected.not() } == true) {
            timePeriodError.value = true
            isErrorShow = true
        }
        if (isErrorShow.not()) {
            launch {
                try {
                    mLoading.value = true
                    // Codes 1, 2 and 3 are added in phone, messenger, email order, and the first
                    // becomes responseType, so phone wins whenever it is checked.
                    val notifyMethods = mutableListOf<Int>()
                    if (isPhoneChecked.value == true) {
                        notifyMethods.add(1)
                    }
                    if (isMessengerChecked.value == true) {
                        notifyMethods.add(2)
                    }
                    if (isEmailChecked.value == true) {
                        notifyMethods.add(3)
                    }
                    val applicationId = inputFlowMediator.applicationId
                    // Missing deal type or period ids fall back to 0, and a digit string beyond
                    // Int range also becomes 0, e.g. "3000000000" is sent as a price of 0.
                    val response = sendApplicationInteractor.sendApplication(
                        applicationId = applicationId,
                        client = clientName,
                        dealType = dealType.value?.id ?: 0,
                        priceExpectation = priceExpectation.toIntOrNull() ?: 0,
                        comment = comment,
                        time = timePeriodList.value?.find { it.isSelected }?.id ?: 0,
                        responseType = notifyMethods.first(),
                        responseTypes = notifyMethods.toList(),
                        email = if (isEmailChecked.value == true) email else null
                    )
                    // The flow finishes only when handleErrorByDefault returns true for the
                    // response error and data is present.
                    if (handleErrorByDefault(response.error) && response.data != null) {
                        sendApplicationResultHolder.pushResult(true)
                        finishBuyoutFlow.value = true
                    }
                } catch (e: CancellationException) {
                    Timber.e(e)
                } catch (e: Throwable) {
                    Timber.e(e)
                    handleErrorByDefault(e)
                } finally {
                    // Resets loading on success, failure and cancellation alike.
                    mLoading.value = false
                }
            }
        }
    }

    fun onPhoneClick() {
        // Comparing with true treats a null value as unchecked, so the toggle turns it on.
        isPhoneChecked.value = isPhoneChecked.value != true
    }

    fun onMessengerClick() {
        isMessengerChecked.value = isMessengerChecked.value != true
    }

    fun onEmailClick() {
        isEmailChecked.value = isEmailChecked.value != true
        // Email is no longer validated once unchecked, so its stale error is dropped.
        if (isEmailChecked.value == false) {
            emailErrorText.value = null
        }
    }

    fun onTimeClick(timePeriod: TimePeriod) {
        timePeriodList.value = timePeriodList.value?.map {
            // Selects only the period with the clicked id and deselects all others.
            it.copy(isSelected = it.id == timePeriod.id)
        }
    }

    fun clientTextChanged(clientName: String) {
        // Only clears an existing error once the name is non-blank; it never raises one.
        if (clientNameErrorText.value != null) {
            if (clientName.isNotBlank()) {
                clientNameErrorText.value = null
            }
        }
    }

    fun priceTextChanged(price: String) {
        if (priceExpectationErrorText.value != null) {
            if (price.isNotBlank() && TextUtils.isDigitsOnly(price)) {
                priceExpectationErrorText.value = null
            }
        }
    }

    fun emailTextChanged(email: String) {
        // True when email is unchecked, or when it is checked and the text is non-blank and valid.
        val condition =
            isEmailChecked.value == false || (isEmailChecked.value == true && email.isNotBlank() && isValidEmail(
                email
            ))
        if (emailErrorText.value != null) {
            if (condition) {
                emailErrorText.value = null
            }
        }
    }

    fun onFeedbackClick() {
        isFeedbackOpened.value = isFeedbackOpened.value != true
    }

    /**
     * Singleton scope lets every injection within the component share the instance that receives
     * the pushed result.
     */
    @Singleton
    class SendApplicationResultHolder @Inject constructor() : BaseResultHolder<Boolean>()
}
