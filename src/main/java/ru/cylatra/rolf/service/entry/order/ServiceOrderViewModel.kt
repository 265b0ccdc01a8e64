/*
 * Supplies a service order screen with its current service history entry and with payment invoices
 * for several services. The entry comes from three merged sources: an entry handed over after a
 * rating, a reload by agId after feedback is submitted, and a load keyed by the saved-state id.
 * Which load the id triggers depends on the object-type and payment-type arguments. The three
 * invoice loaders each fill their own state and do nothing for unauthorized users.
 */
package ru.cylatra.rolf.service.entry.order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.domain.repositories.GetServiceHistoryByHid
import ru.cylatra.rolf.main.domain.repositories.GetServiceHistoryEntryRepository
import ru.cylatra.rolf.main.domain.repositories.UpdatePaymentStatus
import ru.cylatra.rolf.service.auto_garant.repo.GetPaymentInvoicesById
import ru.cylatra.rolf.service.auto_garant.repo.PaymentObjectType

class ServiceOrderViewModel @Inject constructor(
    private val getServiceHistoryByHid: GetServiceHistoryByHid,
    private val getServiceHistoryEntryById: GetServiceHistoryEntryRepository,
    private val getPaymentInvoicesById: GetPaymentInvoicesById,
    private val authStorage: AuthStorage,
    private val updatePaymentStatus: UpdatePaymentStatus,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val mEvaState = MutableStateFlow<ServiceHistoryEntry?>(null)
    val evaState: StateFlow<ServiceHistoryEntry?> = mEvaState.asStateFlow()
    private val mAutogarantState = MutableStateFlow<ServiceHistoryEntry?>(null)
    val autogarantState: StateFlow<ServiceHistoryEntry?> = mAutogarantState.asStateFlow()
    private val mRolfNearTech = MutableStateFlow<ServiceHistoryEntry?>(null)
    val rolfNearTech: StateFlow<ServiceHistoryEntry?> = mRolfNearTech.asStateFlow()

    private val mServiceFeedbackSubmitted = MutableStateFlow<Event<Boolean>?>(null)
    val serviceFeedbackEvent: StateFlow<Event<Boolean>?> = mServiceFeedbackSubmitted.asStateFlow()

    /**
     * Entry passed as a screen argument; its agId is preferred over the rated entry's when
     * reloading after feedback.
     */
    private val serviceHistoryEntry: StateFlow<ServiceHistoryEntry?> =
        savedStateHandle.getStateFlow("arg-service-order", null)
    private val objectType: String? = savedStateHandle["object-type"]
    private val paymentType: String? = savedStateHandle["payment-type"]

    /**
     * Each non-null feedback event refetches the entry by agId, and transformLatest cancels a
     * fetch still running from an earlier event. If neither entry has an agId, that event emits
     * nothing. Eager sharing with replay 1 keeps the last reloaded entry for late collectors.
     */
    private val updatedServiceEntry = mServiceFeedbackSubmitted
        .filterNotNull()
        .transformLatest {
            emitAll(
                getServiceHistoryByHid(
                    GetServiceHistoryByHid.Params(
                        (serviceHistoryEntry.value ?: entryAfterRate.value)?.agId?.toString()
                            ?: return@transformLatest
                    )
                )
            )
        }
        .map { it.data }
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val entryAfterRate = MutableStateFlow<ServiceHistoryEntry?>(null)

    private val entryId: StateFlow<String?> = savedStateHandle.getStateFlow(
        key = "ru.cylatra.rolf.argument_id",
        initialValue = null
    )

    /**
     * Picks the load from the saved-state arguments. For example, an object type with payment-type
     * "5" updates payment 5 for the numeric id, then reloads the entry on every emission of that
     * update. An id that is not numeric becomes a null Int.
     */
    private val entryById = entryId
        .filterNotNull()
        .transformLatest { id ->
            val innerFlow = when {
                // Returning from a payment: update its status first, then reload the entry
                objectType != null && !paymentType.isNullOrEmpty() -> {
                    updatePaymentStatus.run(
                        UpdatePaymentStatus.Params(
                            id = id.toIntOrNull(),
                            objectType = objectType,
                            paymentId = paymentType?.toIntOrNull()
                        )
                    ).transformLatest {
                        emitAll(getServiceHistoryEntryById(GetServiceHistoryEntryRepository.Params(id.toIntOrNull())))
                    }
                }
                // An object type without a payment type yields a null-data success, so handle
                // still runs but filterNotNull drops it.
                objectType != null -> flowOf(Resource.Success(null))
                else -> getServiceHistoryByHid(GetServiceHistoryByHid.Params(id))
            }
            // Without an object type, the raw string id is used as the hid.
            return@transformLatest emitAll(innerFlow)
        }
        .onEach { handle(it) }
        .map { it.data }
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Emits whichever source produced last, so a reload replaces an entry set by a rating. The
     * source is kept for 5 seconds after the last subscriber leaves.
     */
    val actualServiceHistoryEntry: StateFlow<ServiceHistoryEntry?> =
        merge(entryAfterRate, updatedServiceEntry, entryById)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null,
            )

    /**
     * The rated entry must be set before the event fires, because the reload reads its agId when
     * neither argument entry has one.
     */
    fun setServiceFeedbackSubmitted(entry: ServiceHistoryEntry) {
        entryAfterRate.value = entry
        mServiceFeedbackSubmitted.value = Event(true)
    }

    /**
     * Reads the saved-state id at call time, so calling this before the id is restored uses the
     * empty fallback.
     */
    fun getAutogarantInvoice() {
        if (!authStorage.isUserAuthorized()) return
        launch {
            getPaymentInvoicesById(GetPaymentInvoicesById.Params(entryId.value ?: "", PaymentObjectType.INSP)).collect {
                handleMultiple(it)
                // Each emitted resource goes through handleMultiple first. A resource without
                // data, such as a loading or error state, resets the invoice to null.
                mAutogarantState.emit(it.data?.mapToServiceHistoryEntry())
            }
        }
    }

    fun getRolfNearInvoice(screenType: PaymentScreenType) {
        if (!authStorage.isUserAuthorized()) return
        launch {
            // Every screen type other than OPTI and ULT requests the TECH invoice.
            val paymentObjectType = when(screenType) {
                PaymentScreenType.OPTI -> PaymentObjectType.OPTI
                PaymentScreenType.ULT -> PaymentObjectType.ULT
                else -> PaymentObjectType.TECH
            }
            getPaymentInvoicesById(
                GetPaymentInvoicesById.Params(entryId.value ?: "", paymentObjectType)
            ).collect {
                handleMultiple(it)
                // Holds the last invoice for whichever screen type was requested most recently,
                // mapped to an entry.
                mRolfNearTech.emit(it.data?.mapToServiceHistoryEntry())
            }
        }
    }

    fun getRolfEvaInvoice() {
        if (!authStorage.isUserAuthorized()) return
        launch {
            getPaymentInvoicesById(GetPaymentInvoicesById.Params(entryId.value ?: "", PaymentObjectType.EVA)).collect {
                handleMultiple(it)
                // Like the other loaders, this emits once per resource from the invoice flow, not
                // only on success.
                mEvaState.emit(it.data?.mapToServiceHistoryEntry())
            }
        }
    }
}
