package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.PaymentType
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.domain.repositories.GetCardOfferFile
import ru.cylatra.rolf.main.domain.repositories.GetInvoice
import ru.cylatra.rolf.main.domain.repositories.GetLinksConfigV2
import ru.cylatra.rolf.main.domain.repositories.GetPaymentTypesRepository
import ru.cylatra.rolf.main.domain.repositories.SendPaymentForTypeRepository

/**
 * State of the service invoice screen. The invoice comes either with the service entry (from the
 * service history) or from a push notification; the payment types are loaded for its payment id.
 */
class ServiceInvoiceViewmodel @Inject constructor(
    internal val getInvoice: GetInvoice,
    internal val getPaymentTypesRepository: GetPaymentTypesRepository,
    private val sendPaymentForTypeRepository: SendPaymentForTypeRepository,
    private val getCardOfferFile: GetCardOfferFile,
    private val getLinksConfigV2: GetLinksConfigV2,
) : BaseViewModel() {

    private val mInvoice = MutableStateFlow<Invoice?>(null)
    private val mServiceHistory = MutableStateFlow<ServiceHistoryEntry?>(null)
    private val mPaymentTypes = MutableStateFlow<PaymentTypesResponse?>(null)

    /** The notification the screen was opened from, else the invoice's payment. Its payment id is the one paid. */
    val mNotification = MutableStateFlow<NotificationData?>(null)

    private val _paymentWays = MutableStateFlow<List<PaymentTypeUi>?>(null)
    val paymentWays: StateFlow<List<PaymentTypeUi>?> = _paymentWays

    var currentPayWay: MutableLiveData<PaymentTypeUi?> = MutableLiveData(null)

    /** Null until there is an entry or an invoice to show. */
    val entryInvoice: StateFlow<EntryInvoiceState?> = combine(
        mServiceHistory, mInvoice, mPaymentTypes
    ) { entry, invoice, paymentTypes ->
        if (entry == null && invoice == null) null else EntryInvoiceState(entry, invoice, paymentTypes)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    internal val cachedOfferPdfUrls = mutableMapOf<String, String?>()
    internal val loadingOfferPatterns = mutableSetOf<String>()

    /** Offer PDF links; a link emitted while nothing collects is dropped. */
    val cardOfferPdf = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun submitInvoice(invoice: Invoice?) {
        mInvoice.value = invoice
        // Opened from a work order: the invoice's own payment is the one paid.
        invoice?.paymentId?.takeIf { mNotification.value == null }?.let {
            mNotification.value = NotificationData(platform = -1, paymentId = it)
            loadPaymentTypes(it)
        }
    }

    fun submitServiceHistory(entry: ServiceHistoryEntry?) {
        mServiceHistory.value = entry
    }

    fun submitNotification(notification: NotificationData) {
        mNotification.value = notification
        loadInvoice(notification)
        notification.paymentId?.let(::loadPaymentTypes)
    }

    /**
     * Called on every resume (also after the external payment page): reloads the invoice of the
     * notification, so a paid status shows. Without a notification there is nothing to reload.
     */
    fun refreshInvoiceStatus() {
        mNotification.value?.let(::loadInvoice)
    }

    private fun loadInvoice(notification: NotificationData) {
        launch {
            getInvoice(GetInvoice.Params(notification)).collect { resource ->
                handle(resource)
                resource.data?.let { (entry, invoice) ->
                    entry?.let { mServiceHistory.value = it }
                    invoice?.let { mInvoice.value = it }
                }
            }
        }
    }

    private fun loadPaymentTypes(paymentId: String) {
        launch {
            getPaymentTypesRepository(GetPaymentTypesRepository.Params(paymentId)).collect { resource ->
                handle(resource)
                setupPaymentWays(resource)
                resource.data?.let { mPaymentTypes.value = it }
            }
        }
    }

    internal fun setupPaymentWays(resource: Resource<PaymentTypesResponse?>) {
        if (resource is Resource.Success) {
            _paymentWays.value =
                convertPaymentTypeResponseToListOfPaymentTypeUi(resource.data?.paymentTypes ?: emptyList())
        }
    }

    fun createPaymentRequest(
        paymentId: String,
        paymentType: Long,
        amount: Double?,
        bindingId: String? = null,
        handleResult: (PaymentForTypeUi) -> Unit,
    ) {
        launch {
            sendPaymentForTypeRepository(
                SendPaymentForTypeRepository.Params(paymentId, paymentType, amount, bindingId)
            ).collect(PaymentRequestCollector(this, handleResult))
        }
    }

    fun getOfferForScreen(screenType: PaymentScreenType) {
        val patternType = when (screenType) {
            PaymentScreenType.EVA -> "EVA"
            PaymentScreenType.TECH -> "TECH"
            PaymentScreenType.OPTI -> "OPTI"
            PaymentScreenType.ULT -> "ULT"
            else -> return
        }
        // A cached link is shown again without a request.
        cachedOfferPdfUrls[patternType]?.let { cached ->
            launch { cardOfferPdf.emit(cached) }
            return
        }
        // One request per pattern at a time.
        if (!loadingOfferPatterns.add(patternType)) return
        val hid = entryInvoice.value?.serviceHistoryEntry?.hid?.toIntOrNull() ?: 0
        launch {
            getCardOfferFile(GetCardOfferFile.Params(hid, patternType))
                .collect(OfferPatternCollector(this, patternType))
        }
    }

    fun getAutogarantLink(offerLink: (String) -> Unit) {
        launch {
            getLinksConfigV2(GetLinksConfigV2.Params())
                .collect(AutogarantLinkCollector(this) { link -> link?.let(offerLink) })
        }
    }

    /**
     * Order: type 1 bindings sorted by bindingId, then type 4, then the type 1 entry itself, then
     * all other types. With no kept choice the first way becomes the current one.
     */
    fun convertPaymentTypeResponseToListOfPaymentTypeUi(paymentTypes: List<PaymentType>): List<PaymentTypeUi> {
        val paymentWays = paymentTypes.filter { it.paymentTypeId == 1 }
            .flatMap { it.bindings }
            .sortedBy { it.bindingId }
            .map { it.convertToPaymentTypeUi() } +
            paymentTypes.filter { it.paymentTypeId == 4 }.map { it.convertToPaymentTypeUi() } +
            paymentTypes.filter { it.paymentTypeId == 1 }.map { it.convertToPaymentTypeUi() } +
            paymentTypes.filter { it.paymentTypeId != 1 && it.paymentTypeId != 4 }
                .map { it.convertToPaymentTypeUi() }

        if (paymentWays.isEmpty()) return paymentWays

        if (currentPayWay.value != null) {
            paymentWays.forEach { paymentTypeUi ->
                paymentTypeUi.isSelected =
                    paymentTypeUi.paymentTypeId == currentPayWay.value?.paymentTypeId &&
                        paymentTypeUi.bindingId == currentPayWay.value?.bindingId
            }
        } else {
            paymentWays.first().isSelected = true
            currentPayWay.value = paymentWays.first()
        }
        return paymentWays
    }
}
