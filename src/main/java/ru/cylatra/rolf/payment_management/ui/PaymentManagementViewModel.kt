/*
 * Drives a payment-card management screen: it loads the card list into a state flow and turns add,
 * delete and close actions into one-shot events for the UI to collect. Each action launches a
 * coroutine through the base class's launch and collects the flow its use case returns. Loading
 * and failures from the card load go into the inherited mLoading and mFailure state, and a delete
 * result triggers a reload of the list.
 */
package ru.cylatra.rolf.payment_management.ui

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.payment_management.models.PaymentCardModel
import ru.cylatra.rolf.payment_management.repo.AddPaymentCard
import ru.cylatra.rolf.payment_management.repo.DeletePaymentCard
import ru.cylatra.rolf.payment_management.repo.GetPaymentCards
import timber.log.Timber

class PaymentManagementViewModel @Inject constructor(
    private val getCards: GetPaymentCards,
    private val addCard: AddPaymentCard,
    private val deleteCard: DeletePaymentCard,
) : BaseViewModel() {

    /**
     * Stays null until the first successful load, so observers can tell "not loaded yet" from an
     * empty card list.
     */
    private val mPaymentCard = MutableStateFlow<List<PaymentCardModel>?>(null)
    val paymentCard: StateFlow<List<PaymentCardModel>?> = mPaymentCard.asStateFlow()

    /**
     * With replay 0 and one extra buffer slot that drops the oldest value, emit never suspends,
     * but a value sent while no collector is subscribed is lost. The other event flows below use
     * the same setup.
     */
    private val mAddCardSberLink = MutableSharedFlow<String?>(0, 1, BufferOverflow.DROP_OLDEST)
    val addCardSberLink: SharedFlow<String?> = mAddCardSberLink.asSharedFlow()

    private val mDeleteCardResult = MutableSharedFlow<String?>(0, 1, BufferOverflow.DROP_OLDEST)
    val deleteCardResult: SharedFlow<String?> = mDeleteCardResult.asSharedFlow()

    private val mCloseScreenEvent = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    val closeScreenEvent: SharedFlow<Unit> = mCloseScreenEvent.asSharedFlow()

    private val mShowErrorFailedGetPaymentCards =
        MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    val showErrorFailedGetPaymentCards: SharedFlow<Unit> = mShowErrorFailedGetPaymentCards.asSharedFlow()

    fun processAddCard() {
        launch {
            addCard(Unit).collect { result ->
                handle(result)
                // Emitted for every result the add-card flow yields, after handle, so collectors
                // receive whatever data each result carries, which may be null.
                mAddCardSberLink.emit(result.data)
            }
        }
    }

    fun processCardDelete(cardId: String) {
        launch {
            deleteCard(DeletePaymentCard.Params(cardId)).collect { result ->
                handle(result) {
                    mDeleteCardResult.emit(it.data)
                    // Reloading inside the handle callback makes the refresh follow the
                    // delete-result emission.
                    updatePaymentCards()
                }
            }
        }
    }

    /**
     * isBindRequest only picks the error channel: true sends the dedicated card-load error event,
     * false stores the failure as an Event.
     */
    fun updatePaymentCards(isBindRequest: Boolean = false) {
        launch {
            getCards(Unit).collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        mLoading.value = true
                    }
                    is Resource.Error -> {
                        // A canceled request is only logged, with no error shown, but loading is
                        // still cleared below.
                        if (result.failure is Failure.Canceled) {
                            Timber.d("canceled")
                        } else {
                            if (isBindRequest) {
                                mShowErrorFailedGetPaymentCards.emit(Unit)
                            } else{
                                mFailure.value = Event(result.failure)
                            }
                        }
                        mLoading.value = false
                    }
                    is Resource.Success -> {
                        mPaymentCard.value = result.data
                        mLoading.value = false
                    }
                }
            }
        }
    }

    fun processCloseScreen() {
        launch {
            mCloseScreenEvent.emit(Unit)
        }
    }


}
