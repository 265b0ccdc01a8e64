/*
 * Shows the payment screen for a service invoice: it fills in the invoice date, description,
 * works, spares and total from the view model's entryInfo state, lists payment ways in a
 * RecyclerView and starts a payment when the pay button is tapped. paymentScreenType, read from
 * the arguments, decides which invoice renderer runs, which offer the terms link opens, which
 * analytics event fires and which invoice link is paid. A payment either opens an invoice link in
 * Custom Tabs, or has the view model create a payment request whose result goes to the SBP bank
 * selector or to an in-app payment page. Opening a card page sets isFromBrowser. onResume then
 * refreshes the payment status, and the next entryInfo emission after loading ends moves the user
 * to the service order in the Profile tab.
 */
package ru.cylatra.rolf.payment_methods.ui

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.navigateCustomTabs
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.databinding.FragmentPaymentMethodsBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.profile.features.entries.features.service.PaymentBottomSheet
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.EntryInvoiceState
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.PaymentForTypeUi
import ru.cylatra.rolf.utils.navigation.RootScreens
import sbp.payments.sdk.SBP

/**
 * Hilt-injected fragment whose layout is passed to the generated base class. Toolbar, router,
 * tracker and progress helpers come from that base.
 */
@AndroidEntryPoint
class PaymentMethodsFragment @Inject constructor() :
    Hilt_PaymentMethodsFragment(R.layout.fragment_payment_methods) {

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * The delegate binds to the fragment's view, so binding is usable only between view creation
     * and destruction.
     */
    private val binding: FragmentPaymentMethodsBinding by viewBinding(FragmentPaymentMethodsBinding::bind)
    internal val viewModel by viewModels<PaymentMethodsViewModel>()
    /**
     * Read once, on first access. A missing bundle or key gives DEFAULT, which makes bind render
     * through updateServiceInvoice and makes the terms link open the payment-conditions URL.
     */
    internal val paymentScreenType: PaymentScreenType by lazy {
        arguments?.getParcelable(ARGUMENT_PAYMENT_SCREEN_TYPE) ?: PaymentScreenType.DEFAULT
    }

    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Set only when resolvePaymentResultWithCard opens a card payment page. While it is true,
     * onResume asks for a status refresh. The entryInfo observer clears it when it navigates to
     * the result.
     */
    private var isFromBrowser = false

    /**
     * Built lazily so the injected imageHelper exists before the adapter does. On a tap, the
     * chosen way is posted to currentPayWay, which sets it asynchronously. The list is then
     * rebuilt so that only items matching both paymentTypeId and bindingId are selected. For
     * example, of two saved cards with the same type but different bindingIds, only the tapped one
     * is marked.
     */
    val adapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(imageHelper) { selectedInvoiceCard ->
            viewModel.currentPayWay.postValue(selectedInvoiceCard)
            // When paymentWays holds no value, the list is not redrawn, although currentPayWay is
            // still updated.
            viewModel.paymentWays.value?.let { oldPayWays ->
                val newPayWays = oldPayWays.map {
                    it.copy(
                        isSelected = it.paymentTypeId == selectedInvoiceCard.paymentTypeId && it.bindingId == selectedInvoiceCard.bindingId
                    )
                }
                adapter.submitList(newPayWays)
            }
        }
    }

    override val hasBottomBar: Boolean
        get() = false

    override fun bind() {
        // The callback also runs for a null state. Both renderers accept null and fall back to
        // placeholders or hidden sections.
        observeNullable(viewModel.entryInfo) { state ->
            if (paymentScreenType == PaymentScreenType.DEFAULT) {
                updateServiceInvoice(state)
            } else {
                updateOtherServicesInvoice(state)
            }
            binding.payCardViewInfo.visibility = if (state?.serviceHistoryEntry != null) VISIBLE else GONE

            // Waits until loading is not true, so the refreshed state is in place before
            // navigating. The flag is cleared first so that later emissions do not navigate again.
            if (isFromBrowser && viewModel.loading.value != true) {
                isFromBrowser = false
                navigateToPaymentResult()
            }
        }

        // A null link is ignored. A non-null link opens the offer in the PDF viewer.
        observeNullable(viewModel.cardOfferPdf) { link ->
            if (link != null) {
                router.navigateTo(RootScreens.pdfViewer(link, PdfTitleEnum.OFFER))
            }
        }
        loading(viewModel.loading)
    }

    override fun initViews(view: View) {
        binding.fragmentToolbar.setNavigationOnClickListener {
            router.exit()
        }
        binding.pay.setThrottleOnClickListener {
            // The invoice to pay is the one whose paymentId equals the payment types response's
            // paymentId. It is null when there are no invoices or none match, and onPayClick then
            // skips the invoice-link branch.
            val invoices = viewModel.entryInfo.value?.serviceHistoryEntry?.invoices
            val invoice = invoices?.find {
                it.paymentId == viewModel.entryInfo.value?.paymentTypesResponse?.paymentId
            }
            onPayClick(invoice)
        }
        binding.paymentMethodsRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // With no item animator, the selection redraw from each submitList happens without the
        // default change animation.
        binding.paymentMethodsRv.itemAnimator = null
        binding.paymentMethodsRv.adapter = adapter
        // LinkMovementMethod is what routes touches on the text to the ClickableSpan below.
        binding.termsCondition.movementMethod = LinkMovementMethod.getInstance()

        binding.termsCondition.text = SpannedString(
            SpannableStringBuilder().apply {
                append(getString(R.string.payment_methods_term_condition))
                val span: String = getString(R.string.payment_methods_term_condition_span)
                // Finds the first occurrence of the span text inside the sentence. If the string
                // resources don't contain it (ind is -1), no link is added and the text stays
                // plain.
                val ind = indexOf(span)

                // The span covers exactly the span text, from ind to ind plus its length.
                // SPAN_INCLUSIVE_INCLUSIVE would also stretch it over text inserted at either
                // edge.
                if (ind >= 0) setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Cancels pending input events so that the TextView does not also treat
                        // the tap as its own click or long press.
                        widget.cancelPendingInputEvents()
                        // EVA, TECH, OPTI and ULT load an offer PDF through the view model, which
                        // reaches the cardOfferPdf observer. AUTOGARANT opens a web offer. Every
                        // other type opens the payment-conditions URL.
                        when (paymentScreenType) {
                            PaymentScreenType.EVA,
                            PaymentScreenType.TECH,
                            PaymentScreenType.OPTI,
                            PaymentScreenType.ULT -> viewModel.getOfferForScreen(paymentScreenType)

                            PaymentScreenType.AUTOGARANT -> {
                                // A configured non-empty offer link is opened at once. Otherwise
                                // the view model fetches the link and hands it to the callback,
                                // where a null link does nothing.
                                App.linksConfigV2?.offerAutogarant?.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        router.navigateTo(RootScreens.viewUrl(it))
                                    } ?: viewModel.getAutogarantLink {
                                    it?.let {
                                        router.navigateTo(RootScreens.viewUrl(it))
                                    }
                                }
                            }

                            else -> router.navigateTo(RootScreens.viewUrl(getPaymentConditionsUrl()))
                        }
                    }

                    // Keeps the base span styling but draws the link in red without an underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(requireContext(), R.color.red)
                    }
                }, ind, ind + span.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        )
    }

    /**
     * Logs analytics for TECH, OPTI and ULT, then branches on the selected payment way's type id.
     * With no selection the id is null, so the else branch runs.
     */
    private fun onPayClick(invoice: Invoice?) {
        when (paymentScreenType) {
            PaymentScreenType.TECH -> tracker.logEvent(AnalyticsEvent.NearTechTapPay)
            PaymentScreenType.OPTI -> tracker.logEvent(AnalyticsEvent.NearOptiTapPay)
            PaymentScreenType.ULT -> tracker.logEvent(AnalyticsEvent.NearUltTapPay)
            else -> Unit
        }
        when (viewModel.currentPayWay.value?.paymentTypeId) {
            // Type 3 asks for an amount in a bottom sheet and requests a payment with that amount
            // instead of the invoice amount. Failures are shown as a long Toast.
            3 ->
                PaymentBottomSheet { amount ->
                    makePaymentTypeRequestAndResolveIt(3, amount,
                        resolvePaymentResult = this::resolvePaymentResultWithCard,
                        onError = {
                            Toast.makeText(
                                context,
                                getString(R.string.payment_id_error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    )
                }.show(childFragmentManager, "PaymentBottomSheet")


            // Type 2 pays the invoice amount through SBP, and its result opens the bank selector.
            2 -> {
                makePaymentTypeRequestAndResolveIt(2, invoice?.amount,
                    resolvePaymentResult = this::resolvePaymentResultWithSBP, onError = {
                        showSystemMessage(getString(R.string.error_not_defined))
                    }
                )
            }

            else -> {
                // With an invoice link, the payment page is opened directly and no payment request
                // is created.
                if (invoice != null && !invoice.link.isNullOrEmpty()) {
                    // With a configured payment URL, the link goes in as the pay_url query value,
                    // encoded so that its own query characters stay inside that single parameter.
                    // The user id and INVOICE_PAY_TYPE follow. For example, a link containing "&"
                    // becomes "%26" and cannot split into a new parameter. TECH, OPTI, ULT,
                    // AUTOGARANT and EVA use invoice.link, and all other types use sberLink.
                    val paymentUrl = App.linksConfig?.paymentUrl?.let {
                        val invoiceLink = when (paymentScreenType) {
                            PaymentScreenType.TECH,
                            PaymentScreenType.OPTI,
                            PaymentScreenType.ULT, PaymentScreenType.AUTOGARANT -> invoice.link
                            PaymentScreenType.EVA -> {
                                // This event is logged while the configured URL is being built.
                                tracker.logEvent(AnalyticsEvent.EvacuatorMakePayment)
                                invoice.link
                            }
                            else -> invoice.sberLink
                        }
                        "${it}?pay_url=${Uri.encode(invoiceLink)}&user_id=${userStorage.profile.internalUserId}&type=$INVOICE_PAY_TYPE"
                    } ?: getString(
                        R.string.invoice_payment_url,
                        Uri.encode(
                            when (paymentScreenType) {
                                PaymentScreenType.TECH,
                                PaymentScreenType.OPTI,
                                PaymentScreenType.ULT, PaymentScreenType.AUTOGARANT,
                                PaymentScreenType.EVA -> invoice.link
                                else -> invoice.sberLink
                            }
                        ),
                        userStorage.profile.internalUserId,
                        INVOICE_PAY_TYPE
                    )
                    // The lambda opens the in-app invoicePay screen with the same URL.
                    // isFromBrowser is not set on this path, so no status refresh follows.
                    requireActivity().navigateCustomTabs(Uri.parse(paymentUrl)) {
                        router.navigateTo(Screens.invoicePay(paymentUrl, false))
                    }
                } else {
                    // Without an invoice link, a card payment request is made with fallback type
                    // 1.
                    makePaymentTypeRequestAndResolveIt(1, invoice?.amount,
                        resolvePaymentResult = this::resolvePaymentResultWithCard, onError = {
                            showSystemMessage(getString(R.string.error_not_defined))
                        }
                    )
                }
            }
        }
    }

    /**
     * Creates a payment request through the view model. It needs notificationData with a
     * paymentId, and when either is missing it calls onError and sends nothing. When and whether
     * resolvePaymentResult runs is left to createPaymentRequest.
     */
    private fun makePaymentTypeRequestAndResolveIt(
        paymentWayType: Int,
        paymentAmount: Double?,
        resolvePaymentResult: (paymentForTypeUi: PaymentForTypeUi) -> Unit,
        onError: () -> Unit
    ) {
        val paymentWay = viewModel.currentPayWay.value
        val notificationData = viewModel.notificationData

        val notificationPaymentId = notificationData?.paymentId
        if (notificationData == null || notificationPaymentId == null) {
            onError.invoke()
            return
        }

        // A selected payment way's type id wins over paymentWayType, so the argument is used only
        // when nothing is selected. For example, the else branch with no selection sends type 1
        // and a null bindingId.
        val paymentTypeId = paymentWay?.paymentTypeId ?: paymentWayType
        viewModel.createPaymentRequest(
            notificationPaymentId,
            paymentTypeId.toLong(),
            paymentAmount,
            paymentWay?.bindingId,
            resolvePaymentResult
        )
    }

    internal fun resolvePaymentResultWithSBP(paymentForTypeUi: PaymentForTypeUi) {
        // Hides the progress indicator before the dialog opens. Any exception from the SDK call is
        // shown as a generic error instead of being rethrown.
        progressVisibility(false)
        try {
            SBP.showBankSelectorBottomSheetDialog(
                parentFragmentManager,
                paymentForTypeUi.paymentLink
            )
        } catch (e: Exception) {
            showSystemMessage(getString(R.string.error_not_defined))
        }
    }

    internal fun resolvePaymentResultWithCard(paymentForTypeUi: PaymentForTypeUi) {
        progressVisibility(false)
        val paymentLink = paymentForTypeUi.paymentLink
        // A blank link means there is no page to open. Status 0 counts as paid and leads to the
        // service order, and any other status shows a generic error.
        if (paymentLink.isBlank()) {
            if (paymentForTypeUi.paymentStatus == PAYMENT_STATUS_SUCCESS) {
                navigateToServiceOrderByHid()
            } else {
                showSystemMessage(getString(R.string.error_not_defined))
            }
            return
        }
        // The flag is set before navigating, so returning from the page to this fragment triggers
        // the refresh in onResume.
        isFromBrowser = true
        router.navigateTo(Screens.invoicePay(paymentLink, true))
    }

    private fun navigateToServiceOrderByHid() {
        // Without the entry's agId, nothing happens. Otherwise the Profile tab is selected, and
        // after a 100 ms delay its chain is replaced with my entries, service tab 1 and this
        // service order.
        val hid = viewModel.entryInfo.value?.serviceHistoryEntry?.agId ?: return
        (activity as? LauncherActivity)?.apply {
            selectTabByItem(ItemBottomMenu.Profile)

            runTimeWithout({
                getSelectedTabFragment()?.router?.newRootChain(
                    Screens.myEntries(),
                    Screens.myEntriesService(tab = 1),
                    Screens.serviceOrder(hid.toLong(), paymentScreenType)
                )
            }, 100L)

        }
    }

    /**
     * Only refreshes after a card payment page was opened. The refreshed entryInfo then reaches
     * the observer in bind.
     */
    override fun onResume() {
        super.onResume()
        if (isFromBrowser) {
            viewModel.refreshPaymentStatus()
        }
    }

    private fun navigateToPaymentResult() {
        // Without an agId there is no order to show, so the screen just closes.
        val hid = viewModel.entryInfo.value?.serviceHistoryEntry?.agId ?: run {
            router.exit()
            return
        }

        (activity as? LauncherActivity)?.apply {
            // Reselects Home and then Profile, calling onReselect on each selected tab fragment.
            // After a 500 ms delay, a new chain opens the service order in the Profile tab.
            selectTabByItem(ItemBottomMenu.Home)
            getSelectedTabFragment()?.onReselect()
            selectTabByItem(ItemBottomMenu.Profile)
            getSelectedTabFragment()?.onReselect()

            runTimeWithout({
                getSelectedTabFragment()?.router?.newChain(
                    Screens.serviceOrder(hid.toLong(), paymentScreenType)
                )
            }, 500L)
        }
    }

    /**
     * The activity toolbar is hidden while this fragment is visible and shown again when it is
     * hidden.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        val launcherActivity = activity as? LauncherActivity
        if (isVisible) {
            launcherActivity?.hideToolbar()
        } else {
            launcherActivity?.showToolbar()
        }
    }
    private fun updateOtherServicesInvoice(state: EntryInvoiceState?) {
        // Uses only the text before the first space of creationDate, dropping any time part, then
        // applies the invoice-date title format.
        binding.invoiceDate.text = state?.invoice?.creationDate?.substringBefore(" ")
            ?.formatInvoiceDate()
        // A blank or missing invoice description falls back to the screen type's text. For types
        // without such text the result is null, and the description rows are hidden.
        val invoiceDesc = state?.invoice?.description?.takeIf { it.isNotBlank() } ?: getNearPaymentDescription()
        val hasInvoiceDescription = !invoiceDesc.isNullOrBlank()
        binding.descLabel.visibility = if (hasInvoiceDescription) VISIBLE else GONE
        binding.descriptionBorder.visibility = if (hasInvoiceDescription) VISIBLE else GONE
        binding.description.visibility = if (hasInvoiceDescription) VISIBLE else GONE
        binding.description.text = invoiceDesc ?: ""
        val amountEva = state?.invoice?.amountEva
        val paymentTypesResponse = state?.paymentTypesResponse
        val parsedAmount = parseInvoiceAmount(amountEva)
        // The amount from the payment types response takes precedence over the invoice's own amount
        val costAmount = paymentTypesResponse?.amount ?: parsedAmount
        binding.totalCost.text = costAmount?.let {
            getString(R.string.service_history_cost_roubles, it.toDecimalFormat())
        } ?: getString(R.string.near_payment_amount_placeholder)

        // Payment ways are shown only when a payment types response exists. Otherwise the adapter
        // keeps its previous list.
        if (paymentTypesResponse != null) {
            setupPaymentTypeCardsAdapter(paymentTypesResponse)
        }
    }

    /**
     * Default descriptions exist only for TECH, OPTI, ULT and EVA. Any other type returns null.
     */
    private fun getNearPaymentDescription(): String? = when (paymentScreenType) {
        PaymentScreenType.TECH -> getString(R.string.near_payment_description_tech)
        PaymentScreenType.OPTI -> getString(R.string.near_payment_description_opti)
        PaymentScreenType.ULT -> getString(R.string.near_payment_description_ult)
        PaymentScreenType.EVA -> getString(R.string.near_payment_description_eva)
        else -> null
    }

    /**
     * Drops whitespace and turns a decimal comma into a point. For example, "12 500,50" becomes
     * "12500.50", which parses to 12500.5. Null or unparsable text gives null, and the total then
     * shows the amount placeholder.
     */
    private fun parseInvoiceAmount(raw: String?): Double? {
        if (raw == null) return null
        val normalized = raw
            .replace(Regex("\\s+"), "")
            .replace(',', '.')
        return normalized.toDoubleOrNull()
    }

    private fun updateServiceInvoice(state: EntryInvoiceState?) {
        val ptRespPaymentId = state?.paymentTypesResponse?.paymentId?.takeIf { it.isNotBlank() }
        val srvInvoices = state?.serviceHistoryEntry?.invoices
        // Chooses the invoice whose paymentId matches the response. Failing that, it falls back to
        // the only invoice when there is exactly one. Several invoices with no match, or a blank
        // response paymentId with several invoices, give null.
        val invoiceCell: Invoice? = when {
            srvInvoices.isNullOrEmpty() -> null
            ptRespPaymentId != null -> srvInvoices.find { it.paymentId == ptRespPaymentId }
                ?: srvInvoices.singleOrNull()
            else -> srvInvoices.singleOrNull()
        }

        // The date comes from the first non-blank source, in this order: the chosen invoice, the
        // invoice argument's date, the part of its creationDate before the first space, then the
        // response date.
        val invoiceDateSource =
            invoiceCell?.date?.takeIf { it.isNotBlank() }
                ?: state?.invoice?.date?.takeIf { it.isNotBlank() }
                ?: state?.invoice?.creationDate?.substringBefore(" ")?.takeIf { it.isNotBlank() }
                ?: state?.paymentTypesResponse?.date?.takeIf { it.isNotBlank() }

        binding.invoiceDate.text = invoiceDateSource?.formatInvoiceDate()
        val hasDesc = !state?.paymentTypesResponse?.paymentInfo.isNullOrEmpty()
        binding.descLabel.visibility = if (hasDesc) VISIBLE else GONE
        binding.descriptionBorder.visibility = if (hasDesc) VISIBLE else GONE
        binding.description.visibility = if (hasDesc) VISIBLE else GONE
        binding.description.text = state?.paymentTypesResponse?.paymentInfo

        // Works and spares each show their label, border and text only when their text is
        // non-empty. The text is trimmed before display.
        val worksText = state?.serviceHistoryEntry?.worksWithNumber()
        val hasWorks = !worksText.isNullOrEmpty()
        binding.completedWorkLabel.visibility = if (hasWorks) VISIBLE else GONE
        binding.completedWorkBorder.visibility = if (hasWorks) VISIBLE else GONE
        binding.completedWork.visibility = if (hasWorks) VISIBLE else GONE
        binding.completedWork.text = worksText?.trim()

        val spares = state?.serviceHistoryEntry?.spares()
        val hasSpares = !spares.isNullOrEmpty()
        binding.sparesLabel.visibility = if (hasSpares) VISIBLE else GONE
        binding.sparesBorder.visibility = if (hasSpares) VISIBLE else GONE
        binding.spares.visibility = if (hasSpares) VISIBLE else GONE
        binding.spares.text = spares?.trim()

        // The total here comes only from the payment types response, with no fallback to the
        // invoice's own amount.
        binding.totalCost.text = state?.paymentTypesResponse?.amount?.let {
            getString(R.string.service_history_cost_roubles, it.toDecimalFormat())
        } ?: getString(R.string.near_payment_amount_placeholder)


        state?.paymentTypesResponse?.let {
            setupPaymentTypeCardsAdapter(it)
        }

    }

    /**
     * The view model converts the response's payment types into the items the adapter shows, and
     * submitList replaces whatever list was shown before.
     */
    private fun setupPaymentTypeCardsAdapter(paymentTypesResponse: PaymentTypesResponse) {
        val paymentTypeMap = viewModel.convertPaymentTypeResponseToListOfPaymentTypeUi(paymentTypesResponse.paymentTypes)
        adapter.submitList(paymentTypeMap)
    }



    /**
     * Uses the configured payment-conditions link when present, otherwise the bundled URL string.
     */
    private fun getPaymentConditionsUrl(): String =
        App.linksConfig?.paymentConditions ?: getString(R.string.redesign_service_order_accept_url)

    /**
     * Formats the invoice-date title string with this date.
     */
    private fun String.formatInvoiceDate(): String = getString(R.string.title_invoice_entry).format(this)

    companion object {

        // The paymentStatus value that resolvePaymentResultWithCard treats as a completed payment.
        private const val PAYMENT_STATUS_SUCCESS = 0

        // Sent as the type query value in invoice payment URLs.
        private const val INVOICE_PAY_TYPE = 0

        private const val ARGUMENT_PAYMENT_SCREEN_TYPE = "PAYMENT_SCREEN_TYPE"

        const val PAYMENT_METHODS_NOTIFICATION_INVOICE = "PAYMENT_METHODS_NOTIFICATION_INVOICE"
        // Builds the fragment with all four values in its arguments. paymentScreenType is read
        // back by the lazy property. The service history entry and invoice are stored under fixed
        // literal keys, and null defaults are stored as nulls.
        fun newInstance(
            notificationData: NotificationData?,
            paymentScreenType: PaymentScreenType,
            serviceHistoryEntry: ServiceHistoryEntry? = null,
            invoice: Invoice? = null
        ) = PaymentMethodsFragment().apply {
            arguments = bundleOf(
                PAYMENT_METHODS_NOTIFICATION_INVOICE to notificationData,
                ARGUMENT_PAYMENT_SCREEN_TYPE to paymentScreenType,
                "ru.cylatra.rolf.argument_service_history_entry" to serviceHistoryEntry,
                "ru.cylatra.rolf.argument_invoice" to invoice
            )
        }
    }

}
