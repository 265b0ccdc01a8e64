/*
 * View model for a payment methods screen. It reads its start data from the SavedStateHandle: a
 * history entry, an invoice, a notification and a screen type. The init block either shows that
 * data at once or loads the invoice for the notification, and it loads the payment types for the
 * notification's paymentId. Invoice and payment-type loading are tracked by the two flags in
 * customLoading, and mLoading is their OR. entryInfo joins the entry, invoice and payment types
 * into one state. Offer PDF URLs are cached per pattern and pushed through cardOfferPdf, while
 * payment requests and the autogarant link return results through callbacks.
 */
package ru.cylatra.rolf.payment_methods.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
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
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.EntryInvoiceState
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.PaymentForTypeUi
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.PaymentTypeUi
import ru.cylatra.rolf.service.auto_garant.repo.GetPaymentInvoicesById
import ru.cylatra.rolf.service.auto_garant.repo.PaymentObjectType

/**
 * Kotlin runs property initializers and init blocks in the order they appear. The init block at
 * the bottom therefore depends on notificationData, screenType, customLoading, currentPayWay and
 * the offer collections all being declared above it. Moving init higher would let it read them
 * before they are assigned.
 */
class PaymentMethodsViewModel @Inject constructor(
    private val getInvoice: GetInvoice,
    private val getPaymentInvoicesById: GetPaymentInvoicesById,
    private val getPaymentTypesRepository: GetPaymentTypesRepository,
    private val sendPaymentForTypeRepository: SendPaymentForTypeRepository,
    private val getCardOfferFile: GetCardOfferFile,
    private val getLinksConfigV2: GetLinksConfigV2,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Navigation arguments. Either one may be missing, and resolveInitialInvoice decides which
     * invoice is actually shown.
     */
    private val initialEntry: ServiceHistoryEntry? = savedStateHandle["ru.cylatra.rolf.argument_service_history_entry"]
    private val initialInvoice: Invoice? = savedStateHandle["ru.cylatra.rolf.argument_invoice"]

    /**
     * Stays null until init or a load fills it. The entry half is always null when the invoice
     * comes from GetPaymentInvoicesById, because those paths store Pair(null, invoice).
     */
    internal val mHistoryEntryAndInvoice = MutableStateFlow<Pair<ServiceHistoryEntry?, Invoice?>?>(null)
    internal val mPaymentTypes = MutableStateFlow<PaymentTypesResponse?>(null)

    /**
     * Rebuilt only on a successful payment-types result. A null list means nothing has loaded yet,
     * while an empty list means the server returned no types.
     */
    private val _paymentWays = MutableStateFlow<List<PaymentTypeUi>?>(null)
    val paymentWays: StateFlow<List<PaymentTypeUi>?> = _paymentWays

    fun createPaymentRequest(
        paymentId: String,
        paymentType: Long,
        paymentAmount: Double?,
        bindingId: String? = null,
        paymentInfoCallback: (PaymentForTypeUi) -> Unit,
    ) {
        // Each Success that carries data calls the callback, so a flow with several successes
        // calls it several times. Non-success resources are ignored without notice.
        viewModelScope.launch {
            sendPaymentForTypeRepository(
                SendPaymentForTypeRepository.Params(
                    paymentId = paymentId,
                    paymentTypeId = paymentType,
                    amount = paymentAmount,
                    bindingId = bindingId
                )
            ).collect { resource ->
                if (resource is Resource.Success) {
                    resource.data?.let { paymentInfoCallback(it) }
                }
            }
        }
    }

    fun getOfferForScreen(screenType: PaymentScreenType) {
        // Screen types with no pattern, such as DEFAULT or AUTOGARANT, request no offer at all.
        patternTypeFor(screenType)?.let { getOfferForPattern(it) }
    }

    private fun getOfferForPattern(patternType: String) {
        // Показываем закэшированный PDF сразу
        val cached = cachedOfferPdfUrls[patternType]
        // Serving from the cache skips the network. Because cardOfferPdf keeps no replay, the URL
        // reaches only collectors that are already subscribed.
        if (cached != null) {
            launch { cardOfferPdf.emit(cached) }
            return
        }
        // Предотвращаем дубли одновременных запросов
        if (!loadingOfferPatterns.add(patternType)) return
        launch {
            // The entry's hid is sent as an Int. It becomes 0 when there is no entry, which is
            // always the case on product screens, or when hid is not numeric.
            val hid = mHistoryEntryAndInvoice.value?.first?.hid?.toIntOrNull() ?: 0
            try {
            getCardOfferFile.run(GetCardOfferFile.Params(hid, patternType)).collect { resource ->
                if (resource is Resource.Success) {
                    // The pattern is released on Success and again once the request ends.
                    loadingOfferPatterns.remove(patternType)
                    resource.data?.url?.let { url ->
                        cachedOfferPdfUrls[patternType] = url
                        cardOfferPdf.emit(url)
                    }
                }
            }
            } finally {
                // The finally block also clears the pattern when the flow fails or the coroutine
                // is cancelled. Without it, later calls for that pattern would be blocked for
                // good.
                loadingOfferPatterns.remove(patternType)
            }
        }
    }

    private fun patternTypeFor(screenType: PaymentScreenType): String? = when (screenType) {
        PaymentScreenType.EVA -> "EVA"
        PaymentScreenType.TECH -> "TECH"
        PaymentScreenType.OPTI -> "OPTI"
        PaymentScreenType.ULT -> "ULT"
        else -> null
    }

    /**
     * offerLink runs once for each Success that has a non-null offerAutogarant. Errors never call
     * it.
     */
    fun getAutogarantLink(offerLink: (String) -> Unit) {
        launch {
            getLinksConfigV2.run(GetLinksConfigV2.Params()).collect { resource ->
                if (resource is Resource.Success) {
                    resource.data?.offerAutogarant?.let { offerLink(it) }
                }
            }
        }
    }

    /**
     * Loading and error results leave the previous list in place. A Success with null data becomes
     * an empty list, which also leaves currentPayWay unchanged.
     */
    internal fun setupPaymentWays(paymentTypesResponseResource: Resource<PaymentTypesResponse?>) {
        when (paymentTypesResponseResource) {
            is Resource.Success -> {
                _paymentWays.value =
                    convertPaymentTypeResponseToListOfPaymentTypeUi(
                        paymentTypesResponseResource.data?.paymentTypes ?: emptyList()
                    )

            }

            else -> {}
        }

    }

    /**
     * combine emits as soon as both flows have a value, and both start at null, so the first state
     * has all three parts null. WhileSubscribed keeps the combination running only while something
     * collects it, and subscribers start from null.
     */
    val entryInfo: StateFlow<EntryInvoiceState?> = combine(
        mHistoryEntryAndInvoice, mPaymentTypes
    ) { entryAndInvoice, paymentTypes ->
        EntryInvoiceState(entryAndInvoice?.first, entryAndInvoice?.second, paymentTypes)
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), null

    )

    /**
     * Holds the chosen way across list rebuilds. convertPaymentTypeResponseToListOfPaymentTypeUi
     * reads it to restore the selection and sets it when it is empty.
     */
    var currentPayWay: MutableLiveData<PaymentTypeUi?> = MutableLiveData(null)

    /**
     * The order is: bindings of type 1, sorted by bindingId; then type 4; then the type 1 entries
     * themselves; then every other type in response order. For example, [4, 1 with bindings b2 and
     * b1, 7] gives [b1, b2, 4, 1, 7].
     */
    fun convertPaymentTypeResponseToListOfPaymentTypeUi(paymentTypes: List<PaymentType>): List<PaymentTypeUi> {
        val paymentWaysFirstPart = paymentTypes
            .filter { it.paymentTypeId == 1 }
            .flatMap { it.bindings }
            .sortedBy { it.bindingId }
            .map { it.convertToPaymentTypeUi() }

        val paymentWaysThirdPart = paymentTypes.filter { it.paymentTypeId == 4 }
            .map { it.convertToPaymentTypeUi() }

        val paymentWaysSecondPart =
            paymentTypes.filter { it.paymentTypeId == 1 }
                .map { it.convertToPaymentTypeUi() }

        val paymentWaysFourPart =
            paymentTypes.filter { it.paymentTypeId != 1 && it.paymentTypeId != 4 }
                .map { it.convertToPaymentTypeUi() }

        val paymentWays =
            paymentWaysFirstPart + paymentWaysThirdPart + paymentWaysSecondPart + paymentWaysFourPart

        if (paymentWays.isEmpty()) return paymentWays

        // A match needs both paymentTypeId and bindingId to be equal. If the saved way is missing
        // from the new list, no item is left selected.
        if (currentPayWay.value != null) {
            paymentWays.forEach { paymentTypeUi ->
                paymentTypeUi.isSelected =
                    paymentTypeUi.paymentTypeId == currentPayWay.value?.paymentTypeId &&
                        paymentTypeUi.bindingId == currentPayWay.value?.bindingId
            }
        } else {
            // On the first build, the first item in the order above becomes the default choice.
            paymentWays.first().isSelected = true
            currentPayWay.value = paymentWays.first()
        }
        return paymentWays
    }

    /**
     * The first flag is for invoice loading and the second is for payment-type loading. true means
     * still pending, and every update recomputes mLoading as first || second.
     */
    var customLoading: Pair<Boolean, Boolean> = Pair(true, true)

    /**
     * The URL cache per pattern and the set of patterns still loading. Both are plain mutable
     * collections, changed inside coroutines started by getOfferForPattern.
     */
    internal val cachedOfferPdfUrls = mutableMapOf<String, String>()
    internal val loadingOfferPatterns = mutableSetOf<String>()
    /**
     * With no replay and one buffer slot that drops the oldest, emit never suspends. A slow
     * collector sees only the newest URL, and emissions made while nobody is collecting are lost.
     */
    val cardOfferPdf = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val notificationData: NotificationData? =
        savedStateHandle["PAYMENT_METHODS_NOTIFICATION_INVOICE"]

    /**
     * Without a notification this does nothing. Unlike init, it reloads even when data is already
     * shown and replaces the whole pair. It clears only the invoice loading flag. It repeats the
     * init branches, so change both together.
     */
    fun refreshPaymentStatus() {
        val notification = notificationData ?: return
        if (screenType == PaymentScreenType.DEFAULT) {
            launch {
                getInvoice.run(
                    GetInvoice.Params(notification)
                ).collect { resource ->
                    if (resource is Resource.Success) {
                        mHistoryEntryAndInvoice.value = resource.data
                        customLoading = Pair(false, customLoading.second)
                        mLoading.value = customLoading.first || customLoading.second
                    }
                }
            }
        } else {
            val objectType = when (screenType) {
                PaymentScreenType.EVA -> PaymentObjectType.EVA
                PaymentScreenType.TECH -> PaymentObjectType.TECH
                PaymentScreenType.OPTI -> PaymentObjectType.OPTI
                PaymentScreenType.ULT -> PaymentObjectType.ULT
                PaymentScreenType.AUTOGARANT -> PaymentObjectType.INSP
                else -> null
            }
            val objectId = notificationPaymentObjectId(notification)
            // When there is no object type or usable id, the invoice flag is still cleared so that
            // loading does not stay on forever.
            if (objectType != null && !objectId.isNullOrBlank()) {
                launch {
                    getPaymentInvoicesById(
                        GetPaymentInvoicesById.Params(
                            objectId = objectId,
                            objectType = objectType
                        )
                    ).collect { resource ->
                        if (resource is Resource.Success) {
                            val invoices = resource.data?.invoices ?: emptyList()
                            // The invoice with the notification's paymentId is preferred, then the
                            // first one. An empty list stores Pair(null, null).
                            val invoice = invoices.firstOrNull { it.paymentId == notification.paymentId }
                                ?: invoices.firstOrNull()
                            mHistoryEntryAndInvoice.value = Pair(null, invoice)
                            customLoading = Pair(false, customLoading.second)
                            mLoading.value = customLoading.first || customLoading.second
                        }
                    }
                }
            } else {
                customLoading = Pair(false, customLoading.second)
                mLoading.value = customLoading.first || customLoading.second
            }
        }
    }

    /**
     * Defaults to DEFAULT when the argument is absent, which sends invoice loading through
     * GetInvoice.
     */
    private val screenType: PaymentScreenType =
        savedStateHandle["PAYMENT_SCREEN_TYPE"] ?: PaymentScreenType.DEFAULT

    init {
        val initialInvoiceResolved = resolveInitialInvoice(
            notification = notificationData,
            entry = initialEntry,
            fallback = initialInvoice
        )
        // If the arguments already hold an entry or a resolved invoice, it is shown at once and
        // both loading flags are cleared, so nothing later waits for the network.
        val hasRenderableData = initialEntry != null || initialInvoiceResolved != null

        if (hasRenderableData) {
            mHistoryEntryAndInvoice.value = Pair(initialEntry, initialInvoiceResolved)
            customLoading = Pair(false, false)
            mLoading.value = false
        }

        if (notificationData != null) {
            // The invoice is fetched only when nothing could be shown from the arguments.
            if (!hasRenderableData) {
                if (screenType == PaymentScreenType.DEFAULT) {
                    launch {
                        getInvoice.run(
                            GetInvoice.Params(notificationData)
                        ).collect { resource ->
                            if (resource is Resource.Success) {
                                mHistoryEntryAndInvoice.value = resource.data
                                customLoading = Pair(false, customLoading.second)
                                mLoading.value = customLoading.first || customLoading.second
                            }
                        }
                    }
                } else {
                    val objectType = when (screenType) {
                        PaymentScreenType.EVA -> PaymentObjectType.EVA
                        PaymentScreenType.TECH -> PaymentObjectType.TECH
                        PaymentScreenType.OPTI -> PaymentObjectType.OPTI
                        PaymentScreenType.ULT -> PaymentObjectType.ULT
                        PaymentScreenType.AUTOGARANT -> PaymentObjectType.INSP
                        else -> null
                    }
                    val objectId = notificationPaymentObjectId(notificationData)
                    if (objectType != null && !objectId.isNullOrBlank()) {
                        launch {
                            getPaymentInvoicesById(
                                GetPaymentInvoicesById.Params(
                                    objectId = objectId,
                                    objectType = objectType
                                )
                            ).collect { resource ->
                                if (resource is Resource.Success) {
                                    val invoices = resource.data?.invoices ?: emptyList()
                                    val invoice = invoices.firstOrNull { it.paymentId == notificationData.paymentId }
                                        ?: invoices.firstOrNull()
                                    mHistoryEntryAndInvoice.value = Pair(null, invoice)
                                    customLoading = Pair(false, customLoading.second)
                                    mLoading.value = customLoading.first || customLoading.second
                                }
                            }
                        }
                    } else {
                        customLoading = Pair(false, customLoading.second)
                        mLoading.value = customLoading.first || customLoading.second
                    }
                }
            }

            // Payment types are requested whenever the notification has a paymentId, even when
            // data is already shown. In that case the loading indicator stays off while they load.
            notificationData.paymentId?.let { paymentId ->
                launch {
                    getPaymentTypesRepository.run(GetPaymentTypesRepository.Params(paymentId)).collect { resource ->
                        setupPaymentWays(resource)
                        if (resource is Resource.Success) {
                            mPaymentTypes.value = resource.data
                            customLoading = Pair(customLoading.first, false)
                            mLoading.value = customLoading.first || customLoading.second
                        }
                    }
                }
            } ?: run {
                // Without a paymentId there are no types to load, so their flag is cleared at
                // once.
                customLoading = Pair(customLoading.first, false)
                mLoading.value = customLoading.first || customLoading.second
            }
        } else {
            // Without a notification nothing is fetched, so loading ends immediately whatever was
            // resolved.
            customLoading = Pair(false, false)
            mLoading.value = false
        }
    }

    /**
     * Candidates come only from the entry's invoices. The checks run in order: a match on a
     * non-blank paymentId, then a non-blank paymentUrl equal to sberLink, sberLinkEva or link,
     * then the fallback, and finally the entry's invoice only when it has exactly one. With two
     * unmatched invoices and no fallback, the result is null.
     */
    internal fun resolveInitialInvoice(
        notification: NotificationData?,
        entry: ServiceHistoryEntry?,
        fallback: Invoice?
    ): Invoice? {
        val invoices = entry?.invoices ?: emptyList()

        notification?.paymentId
            ?.takeIf { it.isNotBlank() }
            ?.let { paymentId ->
                invoices.firstOrNull { it.paymentId == paymentId }?.let { return it }
            }

        notification?.paymentUrl
            ?.takeIf { it.isNotBlank() }
            ?.let { paymentUrl ->
                invoices.firstOrNull { invoice ->
                    listOfNotNull(invoice.sberLink, invoice.sberLinkEva, invoice.link).contains(paymentUrl)
                }?.let { return it }
            }

        return fallback ?: invoices.singleOrNull()
    }

    /**
     * The first usable id wins: a non-zero objectId, then a non-blank hid, then a non-zero agId.
     * For example, objectId 0, hid "" and agId 15 give "15". The result is null when none of them
     * is usable.
     */
    private fun notificationPaymentObjectId(notification: NotificationData): String? {
        val objectId = notification.objectId
        if (objectId != null && objectId != 0L) return objectId.toString()
        val hid = notification.hid
        if (!hid.isNullOrBlank()) return hid
        val agId = notification.agId
        if (agId != null && agId != 0) return agId.toString()
        return null
    }
}
