/*
 * Shows an invoice for a service history entry, lets the user accept an offer, pick a payment
 * method and start a payment. onCreate passes the invoice, the service history entry and an
 * optional notification from the arguments to the view model. bind then observes the view model's
 * entryInvoice state and fills the screen through one update method, chosen by the
 * PaymentScreenType argument, by whether a payment types response exists, or by the entry's type.
 * The pay button's enabled state is recomputed in several places from the accept checkbox, the
 * number of payment ways and the selected payment way, all held in the view model. A pay click
 * either asks the view model for a payment and resolves the result as a card link or an SBP bank
 * picker, or opens an invoice link in Custom Tabs.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.navigateCustomTabs
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenServiceOrderPayBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryType
import ru.cylatra.rolf.profile.features.entries.features.service.PaymentBottomSheet
import ru.cylatra.rolf.payment_methods.ui.PaymentMethodAdapter
import ru.cylatra.rolf.utils.navigation.RootScreens
import sbp.payments.sdk.SBP

/**
 * Hilt injects this fragment; the layout id goes to the base class, and the binding below binds to
 * the view inflated from that layout.
 */
@AndroidEntryPoint
class ServiceInvoiceFragment :
    Hilt_ServiceInvoiceFragment(R.layout.screen_service_order_pay) {

    // Set once a payment request is started; on the next resume the screen navigates back
    private var isFromBrowser = false

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Scoped to this fragment, so the entry state, the payment ways and the selected way live only
     * as long as this screen.
     */
    internal val viewModel: ServiceInvoiceViewmodel by viewModels()

    /**
     * Binds lazily to the fragment's view, so it may only be read while that view exists, from
     * initViews and the observers.
     */
    internal val binding by viewBinding(ScreenServiceOrderPayBinding::bind)

    /**
     * Falls back to DEFAULT when the argument is absent. The value decides the checkbox text, the
     * offer link target, the back behaviour and which update method fills the screen.
     */
    private val paymentScreenType by lazy { arguments?.getParcelable<PaymentScreenType>("PAYMENT_SCREEN_TYPE")
            ?: PaymentScreenType.DEFAULT }

    internal val adapter by lazy {
        // A tap on a payment method writes it to currentPayWay; the observer in bind then
        // recomputes the pay button and the selection marks.
        PaymentMethodAdapter(imageHelper) { paymentType -> viewModel.currentPayWay.value = paymentType }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument is submitted as null. The notification below is submitted only when
        // present, and its paymentId is what makePaymentTypeRequestAndResolveIt later needs to
        // create a payment.
        viewModel.submitInvoice(arguments?.getParcelable<Invoice>("ru.cylatra.rolf.argument_invoice"))
        viewModel.submitServiceHistory(
            arguments?.getParcelable<ServiceHistoryEntry>("ru.cylatra.rolf.argument_service_history_entry")
        )
        arguments?.getParcelable<NotificationData>("ru.cylatra.rolf.argument_notification_invoice")?.let {
            viewModel.submitNotification(it)
        }
    }

    override fun bind() {

        // Pay needs the checkbox ticked and, when there are two or more payment ways, a chosen
        // way. With 0 or 1 ways only the checkbox counts; with 3 ways and a null payWay the button
        // stays disabled.
        observeNullable(viewModel.currentPayWay) { payWay ->
            binding.pay.isEnabled = binding.accept.isChecked &&
                    ((viewModel.paymentWays.value?.size ?: 0) <= 1 || payWay != null)
            checkSelectedCard()
        }

        // States without an entry are ignored, so the progress and the spinner stay visible until
        // a state with an entry arrives.
        observeNullable(viewModel.entryInvoice) { entryInvoiceState ->
            if (entryInvoiceState?.serviceHistoryEntry == null) return@observeNullable

            // Only EVA, AUTOGARANT and TECH take the card-invoice layout here; every other type,
            // DEFAULT included, goes through the payment-types branch or the entry-type branch.
            when (paymentScreenType) {
                PaymentScreenType.EVA,
                PaymentScreenType.AUTOGARANT,
                PaymentScreenType.TECH -> updateEvaCardInvoice(entryInvoiceState.invoice, entryInvoiceState.serviceHistoryEntry)

                else -> {
                    // The response date is cut at its first space, so a date followed by a time
                    // keeps only the date. The invoice date is used only when the response has no
                    // date.
                    entryInvoiceState.paymentTypesResponse?.date?.let { date ->
                        binding.fragmentToolbar.title = formatInvoiceDate(date.substringBefore(" "))
                    } ?: entryInvoiceState.invoice?.date?.let { date ->
                        binding.fragmentToolbar.title = formatInvoiceDate(date)
                    }

                    // A payment types response takes priority. Only without one does the entry
                    // type choose a layout, and any other type leaves the content unfilled.
                    entryInvoiceState.paymentTypesResponse?.let { paymentTypesResponse ->
                        updatePaymentTypeInvoice(
                            entryInvoiceState.serviceHistoryEntry,
                            paymentTypesResponse,
                            entryInvoiceState
                        )
                    } ?: when (entryInvoiceState.serviceHistoryEntry.type()) {
                        ServiceHistoryType.ServiceHistory -> {
                            updateServiceHistoryInvoice(
                                entryInvoiceState.serviceHistoryEntry,
                                entryInvoiceState.invoice
                            )
                        }

                        ServiceHistoryType.TiresEntry -> {
                            updateTiresInvoice(
                                entryInvoiceState.invoice,
                                entryInvoiceState.serviceHistoryEntry
                            )
                        }

                        else -> Unit
                    }
                }
            }

            // Runs for every state that has an entry, including entry types that fill nothing.
            progressVisibility(false)
            binding.spinner2.visibility = View.GONE
        }

        // A non-null uri, produced after getOfferForScreen, opens the PDF viewer titled as an
        // offer.
        observeNullable(viewModel.cardOfferPdf) { uri ->
            uri?.let {
                router.navigateTo(
                    RootScreens.pdfViewer(
                        uri,
                        PdfTitleEnum.OFFER
                    )
                )
            }
        }

        failure(viewModel.failure) { failure -> handleFailure(failure) }

        loading(viewModel.loading)
    }

    override fun initViews(view: View) {
        // Progress stays visible until the first entryInvoice state with an entry hides it.
        progressVisibility(true)

        with(binding) {
            // The layout's own paddings and margin are captured once, so each inset pass adds
            // insets to these base values instead of piling up on earlier results.
            val initialPadding = root.paddingTop

            val initialBottomPadding = root.paddingBottom

            val initialContentBottomPadding = content.paddingBottom

            val initialPaymentTop = (pay.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

            // Keeps the content and the pay button above the system bars and the keyboard
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, windowInsets ->
                val barInsets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )

                // Asking for system bars and IME together gives, per side, the larger of the two,
                // so the bottom value is the keyboard height when it is open and the navigation
                // bar otherwise.
                val imeInsets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                )

                v.setPadding(
                    v.paddingLeft,
                    initialPadding + barInsets.top,
                    v.paddingRight,
                    initialBottomPadding + imeInsets.bottom
                )

                content.setPadding(
                    content.paddingLeft,
                    content.paddingTop,
                    content.paddingRight,
                    initialContentBottomPadding + imeInsets.bottom
                )

                pay.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = initialPaymentTop + imeInsets.bottom
                }

                // The insets are returned unconsumed, so child views still receive them.
                windowInsets
            }

            // Makes the listener run even if insets were already dispatched before it was set.
            ViewCompat.requestApplyInsets(root)

            spinner2.visibility = View.VISIBLE

            fragmentToolbar.setNavigationOnClickListener { navigateBack() }

            // Starts disabled; the checkbox listener and the observers enable it.
            pay.isEnabled = false

            // For non-DEFAULT types the checkbox alone controls pay. DEFAULT applies the same rule
            // as the currentPayWay observer.
            if (paymentScreenType != PaymentScreenType.DEFAULT) {
                accept.setOnCheckedChangeListener { _, isChecked -> pay.isEnabled = isChecked }
            } else {
                accept.setOnCheckedChangeListener { _, isChecked ->
                    pay.isEnabled = isChecked &&
                            ((viewModel.paymentWays.value?.size ?: 0) <= 1 || viewModel.currentPayWay.value != null)
                }
            }

            acceptTerms.movementMethod = LinkMovementMethod.getInstance()

            val acceptText = SpannableStringBuilder()

            // Picks the checkbox label and the piece of text inside it that becomes the clickable
            // offer link.
            val (checkboxLabelRes, offerUrlRes) = when (paymentScreenType) {
                PaymentScreenType.DEFAULT -> R.string.redesign_service_order_accept to R.string.redesign_service_order_conditions
                else -> R.string.eva_card_offer_check_box_label to R.string.eva_card_offer_link
            }

            acceptText.append(getString(checkboxLabelRes))

            // When the label does not contain the link text, no span is set and the label stays
            // plain text.
            val offerLabelIndex = acceptText.indexOf(getString(offerUrlRes))

            if (offerLabelIndex >= 0) {
                acceptText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            // Cancels input events pending on the text view from the same touch
                            // before the span handles the click.
                            view.cancelPendingInputEvents()

                            // EVA, TECH, OPTI and ULT ask the view model for the offer, which
                            // comes back through cardOfferPdf. AUTOGARANT opens a configured or
                            // fetched link, and every other type opens the payment conditions
                            // page.
                            when (paymentScreenType) {
                                PaymentScreenType.EVA,
                                PaymentScreenType.TECH,
                                PaymentScreenType.OPTI,
                                PaymentScreenType.ULT -> {
                                    viewModel.getOfferForScreen(paymentScreenType)
                                }

                                PaymentScreenType.AUTOGARANT -> {
                                    // An empty configured link counts as missing, so the view
                                    // model fetches the link instead.
                                    App.linksConfigV2?.offerAutogarant
                                        ?.takeIf { it.isNotEmpty() }
                                        ?.let { router.navigateTo(RootScreens.viewUrl(it)) }
                                        ?: viewModel.getAutogarantLink { link ->
                                            router.navigateTo(RootScreens.viewUrl(link))
                                        }
                                }

                                else -> router.navigateTo(RootScreens.viewUrl(paymentConditionsUrl))
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Draws the link red and without an underline, overriding the default
                            // link style.
                            ds.isUnderlineText = false
                            ds.color = ContextCompat.getColor(requireContext(), R.color.red)
                        }
                    },
                    offerLabelIndex,
                    offerLabelIndex + getString(offerUrlRes).length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            // An immutable copy keeps the clickable span; LinkMovementMethod, set above, is what
            // makes it react to taps.
            acceptTerms.text = SpannedString(acceptText)

            rvPaymentTypes.attachAdapter(adapter)

            // Payment methods scroll horizontally.
            binding.rvPaymentTypes.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
        }
    }

    /**
     * The remote links config wins; the string resource is the fallback when the config or its
     * value is null.
     */
    private val paymentConditionsUrl: String
        get() = App.linksConfig?.paymentConditions
            ?: getString(R.string.redesign_service_order_accept_url)

    private fun navigateBack() {
        // Non-DEFAULT screens and invoices opened from a notification just pop back. The rest
        // resets the current tab and reopens the service order in the profile tab.
        if (paymentScreenType != PaymentScreenType.DEFAULT) {
            onBackPressed()
            return
        }

        val notificationInvoice = arguments
            ?.getParcelable<NotificationData>("ru.cylatra.rolf.argument_notification_invoice")

        if (notificationInvoice != null) {
            onBackPressed()

        } else {
            (activity as? LauncherActivity)
                ?.getSelectedTabFragment()
                ?.toInitialScreen()

            // Runs only inside LauncherActivity, since the tab reset and the order navigation both
            // need it.
            if (activity is LauncherActivity) {
                navigateToServiceOrderByHid()
            }
        }
    }

    private fun navigateToServiceOrderByHid() {
        val notificationInvoice = arguments
            ?.getParcelable<NotificationData>("ru.cylatra.rolf.argument_notification_invoice")

        // The notification's agId is preferred; otherwise the entry's hid is used. When both are
        // null nothing happens.
        val hid = notificationInvoice?.agId?.toString()
            ?: viewModel.entryInvoice.value?.serviceHistoryEntry?.hid

        hid?.run {
            (activity as? LauncherActivity)?.let { launcherActivity ->
                launcherActivity.selectTabByItem(ItemBottomMenu.Profile)

                // The hid, bound as this by run, is handed to ServiceOrderNavigator, with 500 as
                // the time after the switch to the Profile tab.
                runTimeWithout(
                    time = 500,
                    action = ServiceOrderNavigator(launcherActivity, this)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the selection marks and refreshes the invoice status on every return to the
        // screen.
        checkSelectedCard()
        viewModel.refreshInvoiceStatus()

        // Set by makePaymentTypeRequestAndResolveIt, so coming back after starting a payment
        // leaves this screen.
        if (isFromBrowser) {
            navigateBack()
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.apply {
            // Hides the launcher chrome while this screen is visible; onStop restores it.
            hideToolbar()
            hideBottomBar()
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.apply {
            showToolbar()
            showBottomBar()
        }
    }

    private fun updateServiceHistoryInvoice(entry: ServiceHistoryEntry, invoice: Invoice?) {
        // Uses the invoice amount unless it is exactly 0.0; then the entry amount, then the
        // entry's first invoice amount. Example: 0.0, a null entry amount and a first invoice of
        // 1500.0 shows 1500. A null invoice gives null, since null != 0.0.
        val amount = if (invoice?.amount != 0.0) {
            invoice?.amount
        } else {
            entry.amount ?: entry.invoices?.firstOrNull()?.amount
        }
        binding.cost.text = getString(
            R.string.service_history_cost_roubles,
            amount?.toDecimalFormat()
        )

        // The click passes this invoice, not the view model's latest one.
        binding.pay.setThrottleOnClickListener { onPayClick(invoice) }

        setupWorksAndSparesGroup(binding, entry)

        binding.recommendationGroup.visibility =
            if (entry.recommendations.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.recommendation.text = entry.recommendations
        binding.method.text = invoice?.paymentType

        binding.methodGroup.visibility =
            if (invoice?.paymentType.isNullOrBlank()) View.GONE else View.VISIBLE

        // The payment method chooser is hidden, because the method shown comes from the invoice
        // text.
        binding.groupPaymentTypes.visibility = View.GONE
    }

    private fun setupWorksAndSparesGroup(
        binding: ScreenServiceOrderPayBinding,
        entry: ServiceHistoryEntry,
    ) {
        // Each group is shown only when its text is non-empty, judged before trimming.
        binding.worksGroup.visibility =
            if (entry.worksWithNumber().isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.works.text = entry.worksWithNumber()?.trim()

        binding.sparesGroup.visibility =
            if (entry.spares().isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.spares.text = entry.spares()?.trim()
    }

    private fun updateEvaCardInvoice(
        invoice: Invoice?,
        entry: ServiceHistoryEntry,
    ) = with(binding) {
        // The works group is reused to show the invoice description under the package label, in
        // place of the entry's works.
        detailDescription.visibility = View.GONE
        worksGroup.visibility = View.VISIBLE
        worksLabel.text = getString(R.string.redesign_service_request_confirm_toPackage_hint)

        when (paymentScreenType) {
            PaymentScreenType.AUTOGARANT,
            PaymentScreenType.TECH,
            PaymentScreenType.EVA,
            PaymentScreenType.OPTI,
            PaymentScreenType.ULT -> {
                // The title comes from the creation date only when it is present; otherwise the
                // toolbar keeps its previous title.
                invoice?.creationDate?.let { binding.fragmentToolbar.title = formatInvoiceDate(it) }
                works.text = invoice?.description
            }

            else -> Unit
        }

        // amountEva is a string; a value that does not parse as a number shows the cost with null.
        binding.cost.text = getString(
            R.string.service_history_cost_roubles,
            invoice?.amountEva?.toDoubleOrNull()?.toDecimalFormat()
        )

        binding.method.text = invoice?.paymentMethod

        binding.pay.setThrottleOnClickListener { onPayClick(invoice) }

        // Visibility follows amountEva being present, even if it does not parse.
        binding.costGroup.visibility = if (invoice?.amountEva != null) View.VISIBLE else View.GONE
        binding.methodGroup.visibility =
            if (invoice?.paymentMethod.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.sparesGroup.visibility = View.GONE
        binding.recommendationGroup.visibility = View.GONE
        binding.groupPaymentTypes.visibility = View.GONE
    }

    private fun updateTiresInvoice(invoice: Invoice?, entry: ServiceHistoryEntry) {
        // Same fallback as updateServiceHistoryInvoice, but below costGroup is shown only when the
        // invoice's own amount is non-null.
        val amount = if (invoice?.amount != 0.0) {
            invoice?.amount
        } else {
            entry.amount ?: entry.invoices?.firstOrNull()?.amount
        }
        binding.cost.text = getString(
            R.string.service_history_cost_roubles,
            amount?.toDecimalFormat()
        )

        binding.pay.setThrottleOnClickListener { onPayClick(invoice) }

        binding.method.text = invoice?.paymentType

        binding.costGroup.visibility = if (invoice?.amount != null) View.VISIBLE else View.GONE
        binding.methodGroup.visibility =
            if (invoice?.paymentType.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.worksGroup.visibility = View.GONE
        binding.sparesGroup.visibility = View.GONE
        binding.recommendationGroup.visibility = View.GONE
        binding.groupPaymentTypes.visibility = View.GONE
    }

    private fun updatePaymentTypeInvoice(
        serviceHistoryEntry: ServiceHistoryEntry,
        paymentTypesResponse: PaymentTypesResponse,
        entryInvoiceState: EntryInvoiceState,
    ) {
        // Tries the response amount unless it is 0.0, then the invoice amount, then the last
        // invoice of the entry.
        binding.cost.text = getString(
            R.string.service_history_cost_roubles,
            paymentTypesResponse.amount
                .takeIf { it != 0.0 }?.toDecimalFormat()
                ?: entryInvoiceState.invoice
                    ?.amount
                    ?.toDecimalFormat()
                ?: serviceHistoryEntry.invoices?.lastOrNull()?.amount?.toDecimalFormat()
        )

        setupWorksAndSparesGroup(binding, serviceHistoryEntry)

        // May auto-select a single payment way before the pay button state is computed below.
        setupPaymentTypeCardsAdapter(paymentTypesResponse)

        binding.pay.setThrottleOnClickListener {
            // Reads the invoice when clicked, so a later state update is used.
            onPayClick(viewModel.entryInvoice.value?.invoice)
        }

        binding.groupPaymentTypes.visibility = View.VISIBLE
        // Same rule as the currentPayWay observer, evaluated once now for the freshly filled
        // screen.
        binding.pay.isEnabled =
            ((viewModel.paymentWays.value?.size ?: 0) <= 1 ||
                    viewModel.currentPayWay.value != null) &&
                    binding.accept.isChecked
        binding.costGroup.visibility = View.VISIBLE
        binding.methodGroup.visibility = View.GONE
        binding.recommendationGroup.visibility = View.GONE
    }

    private fun onPayClick(invoice: Invoice?) {
        // Only the TECH screen logs the pay tap.
        if (paymentScreenType == PaymentScreenType.TECH) tracker.logEvent(AnalyticsEvent.NearTechTapPay)

        // A null selected way, or an id other than parts or SBP, falls to the link-based branch.
        when (viewModel.currentPayWay.value?.paymentTypeId) {
            PAYMENT_TYPE_PARTS -> {
                // The bottom sheet collects the amount to pay for a parts payment, and that amount
                // is sent with the request.
                PaymentBottomSheet { amount ->
                    makePaymentTypeRequestAndResolveIt(
                        PAYMENT_TYPE_PARTS,
                        amount,
                        ::resolvePaymentResultWithCard
                    ) {
                        showSystemMessage(getString(R.string.error_not_defined))
                    }
                }.show(childFragmentManager, "PaymentBottomSheet")
            }

            PAYMENT_TYPE_SBP -> {
                makePaymentTypeRequestAndResolveIt(
                    PAYMENT_TYPE_SBP,
                    invoice?.amount,
                    ::resolvePaymentResultWithSBP
                ) { showSystemMessage(getString(R.string.error_not_defined)) }
            }

            else -> {
                // With no payment link on the invoice, a card payment request is made instead of
                // opening a page.
                if (invoice?.sberLink.isNullOrEmpty() &&
                    invoice?.sberLinkEva.isNullOrEmpty() &&
                    invoice?.link.isNullOrEmpty()
                ) {
                    makePaymentTypeRequestAndResolveIt(
                        PAYMENT_TYPE_CARD,
                        invoice?.amount,
                        ::resolvePaymentResultWithCard
                    ) { showSystemMessage(getString(R.string.error_not_defined)) }
                    return
                }

                // With a configured payment URL the chosen link is wrapped as pay_url, together
                // with the user id and type=0; otherwise the string resource template takes the
                // sber link, the user id and 0.
                val linkToPay: String = if (App.linksConfig?.paymentUrl != null) {
                    val sberLink = when (paymentScreenType) {
                        PaymentScreenType.AUTOGARANT,
                        PaymentScreenType.TECH -> invoice?.link

                        PaymentScreenType.EVA -> {
                            tracker.logEvent(AnalyticsEvent.EvacuatorMakePayment)
                            invoice?.sberLinkEva
                        }

                        else -> invoice?.sberLink
                    }

                    App.linksConfig?.paymentUrl + "?pay_url=" + Uri.encode(sberLink) +
                            "&user_id=" + userStorage.profile.internalUserId + "&type=0"
                } else {
                    getString(
                        R.string.invoice_payment_url,
                        Uri.encode(invoice?.sberLink),
                        userStorage.profile.internalUserId,
                        0
                    )
                }

                // Opens in Custom Tabs; the fallback shows the in-app invoice payment screen with
                // the same URL.
                requireActivity().navigateCustomTabs(
                    Uri.parse(linkToPay),
                    fallback = { router.navigateTo(Screens.invoicePay(linkToPay, false)) }
                )
            }
        }
    }

    private fun makePaymentTypeRequestAndResolveIt(
        paymentType: Int,
        paymentAmount: Double?,
        resolvePaymentResult: (PaymentForTypeUi) -> Unit,
        onError: () -> Unit,
    ) {
        // Set before the request, so the next onResume navigates back whether or not a payment
        // page opened.
        isFromBrowser = true

        val currentPaymentType = viewModel.currentPayWay.value
        // The selected way's type id and bindingId override the passed type. Without a
        // notification paymentId no request is made and onError runs.
        viewModel.mNotification.value?.paymentId?.let { paymentId ->
            progressVisibility(true)
            viewModel.createPaymentRequest(
                paymentId = paymentId,
                paymentType = (currentPaymentType?.paymentTypeId ?: paymentType).toLong(),
                amount = paymentAmount,
                bindingId = currentPaymentType?.bindingId,
                handleResult = { result -> resolvePaymentResult(result) }
            )
        } ?: onError()
    }

    internal fun resolvePaymentResultWithCard(paymentForTypeUi: PaymentForTypeUi) {
        progressVisibility(false)

        val paymentLink = paymentForTypeUi.paymentLink
        // A blank link means there is no page to open: status 0 goes to the service order, and
        // anything else shows a generic error.
        if (paymentLink.isBlank()) {
            if (paymentForTypeUi.paymentStatus == PAYMENT_STATUS_SUCCESS) {
                navigateToServiceOrderByHid()
            } else { showSystemMessage(getString(R.string.error_not_defined)) }
            return
        }

        // Opens the payment page through an external intent.
        router.navigateTo(Screens.invoicePay(paymentLink, useExternalIntent = true))
    }

    internal fun resolvePaymentResultWithSBP(paymentForTypeUi: PaymentForTypeUi) {
        progressVisibility(false)

        try {
            // The SBP SDK shows its bank picker for the payment link; any exception it throws
            // becomes a generic error message.
            SBP.showBankSelectorBottomSheetDialog(
                parentFragmentManager,
                paymentForTypeUi.paymentLink
            )
        } catch (e: Exception) {
            showSystemMessage(getString(R.string.error_not_defined))
        }
    }

    private fun setupPaymentTypeCardsAdapter(paymentTypesResponse: PaymentTypesResponse) {
        val paymentTypes =
            viewModel.convertPaymentTypeResponseToListOfPaymentTypeUi(paymentTypesResponse.paymentTypes)
        adapter.submitList(paymentTypes)

        // With exactly one payment type, it is selected automatically. postValue delivers it later
        // on the main thread, and the view model's paymentWays, if set, are re-submitted all
        // marked selected.
        if (paymentTypesResponse.paymentTypes.size == 1) {
            viewModel.currentPayWay.postValue(paymentTypes.first())

            viewModel.paymentWays.value?.let { payWays ->
                adapter.submitList(
                    payWays.map { it.copy(isSelected = true) }
                )
            }
        }
    }

    /**
     * The title string resource is a format pattern with one slot for the date.
     */
    private fun formatInvoiceDate(date: String): String =
        String.format(
            getString(R.string.title_invoice_entry),
            date
        )

    /**
     * The type ids are compared with paymentTypeId from the selected way; status 0 from a payment
     * result counts as success.
     */
    companion object {
        const val PAYMENT_TYPE_CARD = 1

        const val PAYMENT_TYPE_SBP = 2

        const val PAYMENT_TYPE_PARTS = 3

        const val PAYMENT_TYPE_ADD_CARD = 4

        const val PAYMENT_STATUS_SUCCESS = 0

        fun newInstance(args: Bundle?) = ServiceInvoiceFragment().apply { arguments = args }

        // Builds arguments that hold only the notification, so the invoice and entry submitted in
        // onCreate are null.
        fun newInstance(notification: NotificationData?): ServiceInvoiceFragment {
            return ServiceInvoiceFragment().apply {
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_notification_invoice" to notification
                )
            }
        }
    }

    private fun checkSelectedCard() {
        // An item is marked only when both its type id and bindingId match the current way. Two
        // cards of type 1 with different bindingIds are told apart this way.
        val list = adapter.currentList.map { item ->
            item.copy(
                isSelected = item.paymentTypeId == viewModel.currentPayWay.value?.paymentTypeId &&
                        item.bindingId == viewModel.currentPayWay.value?.bindingId
            )
        }
        adapter.submitList(list)
    }
}
