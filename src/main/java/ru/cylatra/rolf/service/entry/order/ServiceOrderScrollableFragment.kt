/*
 * Shows one service order or road-service payment card in a bottom-sheet layout. The
 * PaymentScreenType argument picks the data source: TECH, OPTI and ULT, EVA and AUTOGARANT load
 * invoices through the view model, while DEFAULT observes actualServiceHistoryEntry. Each emission
 * of the chosen LiveData goes through updateView, which fills the status, the payment bar,
 * invoices, works, spares and ratings, and sets how the main button routes. For DEFAULT data the
 * PDF button draws the entry onto PdfDocument pages, using the shared y, pdfDocument and pdfPage
 * fields. It then stores the file through MediaStore or a FileProvider file and opens a share
 * chooser. Sliding the sheet blends the header and status bar between the status colour and white.
 */
package ru.cylatra.rolf.service.entry.order

import android.content.ContentValues
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.text.inSpans
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.code.ErrorDialog
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.calcTotalHeight
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.core.ext.indentString
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.argb
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.core.x.mixColors
import ru.cylatra.rolf.core.x.setStatusBarColor
import ru.cylatra.rolf.databinding.ScreenServiceOrderScrollableBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.insurance.policies.InsurancePolicyCategory
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.NewStatus
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.PaymentStatus
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceViewModel
import ru.cylatra.rolf.rating.model.Rating
import ru.cylatra.rolf.rating.ui.dialogs.redesign.FeedbackCongratulationDialog
import ru.cylatra.rolf.rating.ui.dialogs.redesign.RatingDialogRedesignNew

/**
 * Hilt fragment whose arguments come from the companion newInstance methods; of those keys, this
 * class itself reads only PAYMENT_SCREEN_TYPE.
 */
@AndroidEntryPoint
class ServiceOrderScrollableFragment : Hilt_ServiceOrderScrollableFragment(R.layout.screen_service_order_scrollable) {

    /**
     * Used only to format the date line of the generated PDF.
     */
    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Falls back to DEFAULT when there are no arguments or the key is absent, as with the
     * newInstance overload that takes an entry and never stores a screen type.
     */
    internal val paymentScreenType: PaymentScreenType by lazy {
        arguments?.getParcelable(PAYMENT_SCREEN_TYPE) ?: PaymentScreenType.DEFAULT
    }

    private var firstOpenRateDialog = true

    /**
     * Fragment-scoped; it holds the loaded states that bind observes and that the button handlers
     * read synchronously through value.
     */
    internal val viewModel: ServiceOrderViewModel by viewModels()

    /**
     * Activity-scoped list model, shared with the entries screen; it is told to invalidate orders
     * after feedback is given here.
     */
    private val listViewModel: EntriesServiceViewModel by activityViewModels()

    internal val binding: ScreenServiceOrderScrollableBinding by viewBinding(ScreenServiceOrderScrollableBinding::bind)

    /**
     * Status-derived colour for the collapsed sheet, set in updateView and used as the 0 end of
     * the slide blend.
     */
    private var initialTopBarColor = Color.WHITE
    /**
     * Colour of the fully expanded sheet, the 1 end of the blend.
     */
    private val targetTopBarColor = Color.WHITE
    /**
     * Latest header colour, read again by the repeating job in updateHeaderColorImmediately on
     * each resume.
     */
    private var headerColor = Color.WHITE
    private var headerColorJob: Job? = null
    /**
     * Elevation reached at slideOffset 1 and scaled down linearly toward 0 while sliding.
     */
    private var targetAppBarElevation: Float = 8.px.toFloat()
    /**
     * Default is black at alpha 51 of 255; onCreate replaces it with the window's real colour on
     * first creation, and onPause puts it back.
     */
    private var initialStatusBarColor = argb(51, 0, 0, 0)

    /**
     * Clicking an invoice opens the invoice screen with that invoice, the current
     * actualServiceHistoryEntry value (null if none loaded) and the screen type.
     */
    private val adapter: ServiceOrderInvoiceAdapter by lazy {
        ServiceOrderInvoiceAdapter(paymentScreenType) { invoice ->
            router.navigateTo(
                Screens.serviceInvoice(
                    bundleOf(
                        "ru.cylatra.rolf.argument_invoice" to invoice,
                        "ru.cylatra.rolf.argument_service_history_entry" to viewModel.actualServiceHistoryEntry.value,
                        PAYMENT_SCREEN_TYPE to paymentScreenType,
                    )
                )
            )
        }
    }

    /**
     * Shows the plain list of work names that updateView submits.
     */
    private val workAdapter: WorkAdapter by lazy {
        WorkAdapter()
    }

    /**
     * Current vertical drawing position in PDF points, reset to the 14pt top margin at the start
     * of each PDF and on each new page.
     */
    private var y = 14f
    /**
     * Page size in points shared by every page of the PDF; write and nextPageIfFull compare y
     * against pageHeight.
     */
    private val pageHeight = 800
    private val pageWidth = 600
    /**
     * Set only while savePdf runs, so nextPageIfFull can swap pages; outside that window both are
     * null and nextPageIfFull returns the canvas it was given.
     */
    private var pdfDocument: PdfDocument? = null
    private var pdfPage: PdfDocument.Page? = null

    companion object {

        /**
         * Subfolder of the public Documents directory used on API 29 and above.
         */
        private const val ROLF_FOLDER_NAME = "Rolf"
        const val PAYMENT_SCREEN_TYPE = "PAYMENT_SCREEN_TYPE"
        /**
         * Stores only the entry's agId as a string; for a null entry or agId the stored value is
         * the text "null", because toString on a null receiver gives that. No screen type is
         * stored, so the fragment runs as DEFAULT.
         */
        fun newInstance(
            entry: ServiceHistoryEntry?,
        ): ServiceOrderScrollableFragment {
            val fragment = ServiceOrderScrollableFragment()
            val bundle = bundleOf("ru.cylatra.rolf.argument_id" to entry?.agId.toString())
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same id key as the other overload, with a null id likewise stored as "null", plus the
         * screen type and the object and payment type strings.
         */
        fun newInstance(
            id: Long?,
            screenType: PaymentScreenType = PaymentScreenType.DEFAULT,
            objectType: String?,
            paymentType: String?,
        ): ServiceOrderScrollableFragment {
            val fragment = ServiceOrderScrollableFragment()
            val bundle = bundleOf(
                "ru.cylatra.rolf.argument_id" to id.toString(),
                PAYMENT_SCREEN_TYPE to screenType,
                "object-type" to objectType,
                "payment-type" to paymentType,
            )
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Only on first creation is the window's current status bar colour captured; after recreation
     * the fresh instance keeps the default argb value as the colour onPause restores.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            initialStatusBarColor = activity?.window?.statusBarColor ?: initialStatusBarColor
        }
    }

    /**
     * Subscribes per screen type. TECH, OPTI and ULT log their own open event and observe
     * rolfNearTech, EVA observes evaState, AUTOGARANT observes autogarantState, and DEFAULT
     * observes actualServiceHistoryEntry and failures. Every type also observes the feedback event
     * and loading. A null emission is ignored, so the view keeps the last rendered entry.
     */
    override fun bind() {

        viewModel.run{
            // Repeats the outer branch only to pick the analytics event for the type.
            when(paymentScreenType) {
                PaymentScreenType.TECH, PaymentScreenType.OPTI, PaymentScreenType.ULT -> {
                    when (paymentScreenType) {
                        PaymentScreenType.TECH -> {
                            tracker.logEvent(AnalyticsEvent.NearTechOpenPayment)
                        }
                        PaymentScreenType.OPTI -> {
                            tracker.logEvent(AnalyticsEvent.NearOptiOpenPayment)
                        }
                        PaymentScreenType.ULT -> {
                            tracker.logEvent(AnalyticsEvent.NearUltOpenPayment)
                        }
                        else -> {}
                    }
                    observeNullable(rolfNearTech) { state -> state?.let(::updateView) }
                }

                PaymentScreenType.EVA -> {
                    observeNullable(evaState) { state -> state?.let(::updateView) }
                }

                PaymentScreenType.AUTOGARANT -> {
                    observeNullable(autogarantState) { state -> state?.let(::updateView) }
                }

                PaymentScreenType.DEFAULT -> {
                    observeNullable(actualServiceHistoryEntry) { state -> state?.let(::updateView) }

                    // After the base failure handling, header, scroll content and buttons are
                    // hidden only when no entry has loaded yet; a failure that arrives after data
                    // keeps the old content visible.
                    failure(viewModel.failure) {
                        this@ServiceOrderScrollableFragment.handleFailure(it)
                        binding.run {
                            header.visibility =
                                if (actualServiceHistoryEntry.value == null) View.GONE else View.VISIBLE
                            nestedScrollView.visibility =
                                if (actualServiceHistoryEntry.value == null) View.GONE else View.VISIBLE
                            buttonLayout.visibility =
                                if (actualServiceHistoryEntry.value == null) View.GONE else View.VISIBLE
                        }
                    }
                }
                else -> {}
            }

            // getContentIfNotHandled yields the content once, so a re-delivered event after
            // re-subscription does not invalidate the list again.
            observeNullable(serviceFeedbackEvent) { event ->
                event?.getContentIfNotHandled()?.let { listViewModel.invalidateOrders() }
            }

            // The whole root is hidden while loading, and the progress indicator shows instead.
            loading(viewModel.loading) { isLoading ->
                binding.root.visibility = if (isLoading) View.GONE else View.VISIBLE
                progressVisibility(isLoading)
            }
        }
    }

    /**
     * Sets up the sheet sizing and slide listeners first, then starts the load for non-default
     * types; DEFAULT starts no load here. It then wires the click handlers.
     */
    override fun initViews(view: View) {

        initScrollableContent()
        binding.run {
            when(paymentScreenType) {
                PaymentScreenType.TECH, PaymentScreenType.OPTI, PaymentScreenType.ULT -> {
                    viewModel.getRolfNearInvoice(paymentScreenType)
                }
                PaymentScreenType.EVA -> {
                    viewModel.getRolfEvaInvoice()
                }
                PaymentScreenType.AUTOGARANT -> {
                    viewModel.getAutogarantInvoice()
                }
                else -> {}
            }

            back.setThrottleOnClickListener { router.exit()}
            invoicesRecycle.adapter = adapter
            works.adapter = workAdapter
            // The expanded state is read from the list's visibility, so no separate flag is kept;
            // the arrow points up (180°) while the list is shown.
            invoices.setThrottleOnClickListener {
                val expanded = invoicesRecycle.visibility == View.VISIBLE
                invoicesRecycle.visibility = if (expanded) View.GONE else View.VISIBLE
                invoiceIcon.rotation = if (expanded) 0f else 180f
            }
            rateSend.setThrottleOnClickListener{
                tracker.logEvent(AnalyticsEvent.ServiceMaintenanceAssessmentTapButtonEvaluate)
                onEstimateClick()
            }
            // Routes by type and payment state, reading the view model values at click time. While
            // unpaid invoices exist, a first invoice with a paymentId leads to the payment methods
            // screen. Otherwise the invoice screen opens with the first UNPAID invoice.
            subscribeAgain.setThrottleOnClickListener {
                when(paymentScreenType){
                    PaymentScreenType.TECH, PaymentScreenType.OPTI, PaymentScreenType.ULT -> {
                        // The paymentId check looks at the first invoice in the list, while the
                        // bundle below picks the first invoice whose status is UNPAID; these can
                        // differ.
                        if(viewModel.rolfNearTech.value?.isUnpaidInvoices() == true){
                            if(!viewModel.rolfNearTech.value?.invoices?.firstOrNull()?.paymentId.isNullOrEmpty()){
                                viewModel.rolfNearTech.value?.run {
                                    router.navigateTo(
                                        Screens.paymentMethodsInvoice(
                                            NotificationData(
                                                -1,
                                                agId = agId,
                                                paymentId = invoices?.firstOrNull()?.paymentId
                                            ), paymentScreenType, this, invoices?.firstOrNull())
                                    )
                                }
                                return@setThrottleOnClickListener
                            }
                            val bundle = bundleOf(
                                "ru.cylatra.rolf.argument_invoice" to
                                        viewModel.rolfNearTech.value?.invoices?.firstOrNull{
                                            it.paymentStatus == PaymentStatus.UNPAID
                                        },
                                "ru.cylatra.rolf.argument_service_history_entry" to viewModel.rolfNearTech.value,
                                PAYMENT_SCREEN_TYPE to paymentScreenType
                            )
                            router.navigateTo(Screens.serviceInvoice(bundle))

                        } else {
                            // With nothing unpaid, paymentState 1 switches to the Service tab and
                            // rebuilds its stack as service main, then insurance main, then the
                            // help-on-road policy. Any other state goes to the Home tab and
                            // returns both that tab and this router to their roots.
                            if( viewModel.rolfNearTech.value?.paymentState == 1){
                                if (requireActivity() is LauncherActivity) {
                                    val activity = requireActivity() as LauncherActivity
                                    activity.selectTabByItem(ItemBottomMenu.Service)
                                    activity.getSelectedTabFragment()?.router?.newRootChain(
                                        Screens.serviceMain(),
                                        Screens.insuranceMain(),
                                        Screens.insurancePolicy(InsurancePolicyCategory.HelpOnRoad(true)),
                                    )
                                }
                            } else {
                                (requireActivity() as LauncherActivity).selectTabByItem(ItemBottomMenu.Home)
                                (requireActivity() as LauncherActivity).getSelectedTabFragment()?.router?.backTo(null)
                                router.backTo(null)
                            }
                        }

                    }
                    // Same unpaid flow as above with its own analytics event and
                    // hasUnpaidInvoices; with nothing unpaid and paymentState other than 1, the
                    // click does nothing.
                    PaymentScreenType.EVA -> {
                        if(viewModel.evaState.value?.hasUnpaidInvoices() == true){
                            tracker.logEvent(AnalyticsEvent.EvacuatorMakePayment)
                            if(!viewModel.evaState.value?.invoices?.firstOrNull()?.paymentId.isNullOrEmpty()){
                                viewModel.evaState.value?.run {
                                    router.navigateTo(
                                        Screens.paymentMethodsInvoice(
                                            NotificationData(
                                                -1,
                                                agId = agId,
                                                paymentId = invoices?.firstOrNull()?.paymentId
                                            ), PaymentScreenType.EVA, this, invoices?.firstOrNull())
                                    )
                                }
                                return@setThrottleOnClickListener
                            }
                            val bundle = bundleOf(
                                "ru.cylatra.rolf.argument_invoice" to
                                        viewModel.evaState.value?.invoices?.firstOrNull{
                                            it.paymentStatus == PaymentStatus.UNPAID
                                        },
                                "ru.cylatra.rolf.argument_service_history_entry" to viewModel.evaState.value,
                                PAYMENT_SCREEN_TYPE to paymentScreenType
                            )
                            router.navigateTo(Screens.serviceInvoice(bundle))

                        } else {
                            if( viewModel.evaState.value?.paymentState == 1){
                                if (requireActivity() is LauncherActivity) {
                                    val activity = requireActivity() as LauncherActivity
                                    activity.selectTabByItem(ItemBottomMenu.Service)
                                    activity.getSelectedTabFragment()?.router?.newRootChain(
                                        Screens.serviceMain(),
                                        Screens.insuranceMain(),
                                        Screens.insurancePolicy(InsurancePolicyCategory.HelpOnRoad(true)),
                                    )
                                }
                            }
                        }
                    }
                    // With nothing unpaid, it switches to the Home tab and makes myRolf the only
                    // screen of this fragment's router.
                    PaymentScreenType.AUTOGARANT -> {
                        if(viewModel.autogarantState.value?.isUnpaidInvoices() == true){
                            if(!viewModel.autogarantState.value?.invoices?.firstOrNull()?.paymentId.isNullOrEmpty()){
                                viewModel.autogarantState.value?.run {
                                    router.navigateTo(
                                        Screens.paymentMethodsInvoice(
                                            NotificationData(
                                                -1,
                                                agId = agId,
                                                paymentId = invoices?.firstOrNull()?.paymentId
                                            ), PaymentScreenType.AUTOGARANT, this, invoices?.firstOrNull())
                                    )
                                }
                                return@setThrottleOnClickListener
                            }
                            val bundle = bundleOf(
                                "ru.cylatra.rolf.argument_invoice" to
                                        viewModel.autogarantState.value?.invoices?.firstOrNull{
                                            it.paymentStatus == PaymentStatus.UNPAID
                                        },
                                "ru.cylatra.rolf.argument_service_history_entry" to viewModel.autogarantState.value,
                                PAYMENT_SCREEN_TYPE to paymentScreenType
                            )
                            router.navigateTo(Screens.serviceInvoice(bundle))

                        } else {
                            (requireActivity() as LauncherActivity).selectTabByItem(ItemBottomMenu.Home)
                            router.newRootChain(Screens.myRolf())
                        }
                    }
                    // Clears this router's stack back to its root, then opens the service request
                    // screen with the main-screen source.
                    PaymentScreenType.DEFAULT -> {
                        router.backTo(null)
                        router.navigateTo(Screens.mainRequestService(FastServiceSource.MainScreen))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A CancelDocumentsFailure gets a dialog with the cancelled-document description; every other
     * failure goes to the base handling.
     */
    override fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.CancelDocumentsFailure -> {
                ErrorDialog(
                    null,
                    getString(R.string.edmDocumentCanceledDescriptionFull)
                ).show(requireFragmentManager(), "")
            }
            else -> super.handleFailure(failure)
        }
    }

    /**
     * Renders one entry into every section. The sheet colour follows the status only when the
     * sheet is fully collapsed or expanded; during drag or settling, onSlide owns the colours.
     */
    private fun updateView(entity: ServiceHistoryEntry) {
        binding.run {

            // For DEFAULT the status comes only from whether unpaid invoices remain.
            var status = when {
                entity.hasUnpaidInvoices() -> NewStatus.WaitingForPayment
                else -> NewStatus.OrderPayed
            }

            // This check covers only AUTOGARANT, TECH and EVA, so OPTI and ULT keep the
            // invoice-based status above. The when has no else, so PaymentStatus has exactly these
            // three values.
            if(isNoDefaultPaymentScreenType()) {
                status = when (entity.getPaymentStatus()) {
                    PaymentStatus.UNPAID -> NewStatus.WaitingForPayment
                    PaymentStatus.PAID -> NewStatus.PaymentSuccessCompleted
                    PaymentStatus.REFUND -> NewStatus.RefundPayed
                }
            }

            initialTopBarColor = ContextCompat.getColor(requireContext(), status.backgroundColorRes())
            (nestedScrollView.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let { behavior ->
                val state =
                    ((behavior as? BottomSheetBehavior<*>))?.state

                // Collapsed gets the status colour, expanded gets white with full elevation, and
                // in the other states the colours set by onSlide stay.
                if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    updateHeaderColorImmediately(initialTopBarColor)
                    binding.header.setBackgroundColor(initialTopBarColor)

                } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    updateHeaderColorImmediately(targetTopBarColor)
                    binding.header.setBackgroundColor(targetTopBarColor)
                    ViewCompat.setElevation(binding.appbar, targetAppBarElevation)

                }
            }

            // The status title is drawn in the status's own text colour through a foreground span.
            val status2 = SpannableStringBuilder().apply {
                val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), status.textTitleColorRes()))
                inSpans(color) {
                    append(getString(status.title()))
                }
            }
            statusDescription.text = status2

            updateIndicator(entity, status)

            // The arrow rotation follows whether invoices exist, while the list visibility is left
            // as the last click set it.
            invoiceIcon.rotation = if(entity.invoices?.isNotEmpty() == true) 180f else 0f
            // Non-default types keep invoices with a non-empty amountEva. DEFAULT keeps invoices
            // whose paymentType lacks the pay_part_word text; a null paymentType gives null ==
            // false, which is false, so that invoice is dropped.
            adapter.submitList(entity.invoices?.filter { invoice ->
                if (paymentScreenType != PaymentScreenType.DEFAULT) !invoice.amountEva.isNullOrEmpty()
                else invoice.paymentType?.contains(getString(R.string.pay_part_word)) == false
            })
            icon.setImageResource(status.cardIcon())
            // Always exports actualServiceHistoryEntry whatever the screen type; a click does
            // nothing while it is null.
            loadPdf.setThrottleOnClickListener {
                viewModel.actualServiceHistoryEntry.value?.let {
                    savePdf(it)
                }
            }
            number.text = "№ ${entity.hid}"

            val hasComment = !entity.comment.isNullOrBlank()
            val hasWorks = !entity.works.isNullOrEmpty()
            val hasSpares = !entity.spares().isNullOrBlank()
            val hasRecommendations = !entity.recommendations.isNullOrBlank()

            // Order matters: comment, works, spares, recommendations. The takeLast calls below
            // look only at sections after the current one.
            val isList = listOf( hasComment, hasWorks, hasSpares, hasRecommendations)

            descriptionLabel.visibility =
                if(hasComment)  View.VISIBLE else View.GONE
            description.visibility =
                if(hasComment)  View.VISIBLE else View.GONE
            // Each separator depends on later sections, not its own. With only a comment and
            // recommendations, all three separators show even though works and spares are hidden.
            descriptionSeparator.visibility =
                if(isList.takeLast(3).any { it }) View.VISIBLE else View.GONE
            description.text = entity.comment?.trim()

            worksLabel.visibility =
                if(hasWorks) View.VISIBLE else View.GONE
            works.visibility = if(hasWorks) View.VISIBLE else View.GONE
            worksSeparator.visibility =
                if(isList.takeLast(2).any { it }) View.VISIBLE else View.GONE
            // Works without a name are dropped, so the list can be shorter than entity.works.
            workAdapter.submitList(entity.works?.mapNotNull { it.workName })

            sparesLabel.visibility = if(hasSpares) View.VISIBLE else View.GONE
            spares.visibility = if(hasSpares) View.VISIBLE else View.GONE
            sparesSeparator.visibility =
                if(isList.takeLast(1).any { it }) View.VISIBLE else View.GONE

            spares.text = entity.spares()?.trim()

            recommendationLabel.visibility = if(hasRecommendations) View.VISIBLE else View.GONE
            recommendation.visibility = if(hasRecommendations) View.VISIBLE else View.GONE
            recommendation.text = entity.recommendations

            updateRatingView(entity)

            // The when has no else, so PaymentScreenType has exactly these six values. DEFAULT
            // always shows the subscribe-again text; the others show the pay text only while
            // WaitingForPayment.
            val subscribeTextRes: Int = when(paymentScreenType){
                PaymentScreenType.TECH, PaymentScreenType.OPTI, PaymentScreenType.ULT, PaymentScreenType.EVA ->{
                    when(status){
                        NewStatus.WaitingForPayment -> R.string.eva_card_go_to_pay
                        else -> R.string.eva_tech_go_to_card
                    }
                }
                PaymentScreenType.AUTOGARANT -> {
                    when(status){
                        NewStatus.WaitingForPayment -> R.string.eva_card_go_to_pay
                        else -> R.string.new_service_success_close
                    }
                }
                PaymentScreenType.DEFAULT -> {
                    R.string.service_order_subscribe_again
                }
            }
            subscribeAgain.text = resources.getString(subscribeTextRes)
            // The rating block stays hidden for every non-default type, and updateRatingView still
            // fills it.
            if(paymentScreenType != PaymentScreenType.DEFAULT) rateBlock.visibility = View.GONE
        }
    }

    /**
     * Fills the paid and total texts and sizes the progress bar to the paid fraction. The paid
     * text uses the payment formatter for every non-default type. The total uses it only where
     * isNoDefaultPaymentScreenType is true, so OPTI and ULT show amountDecimalFormat.
     */
    private fun updateIndicator(entity: ServiceHistoryEntry, status: NewStatus) {
        binding.run {
            val paymentFloatData : Double?
            payed.text = buildString {
                append(
                    when(paymentScreenType){
                        PaymentScreenType.TECH, PaymentScreenType.OPTI, PaymentScreenType.ULT, PaymentScreenType.EVA, PaymentScreenType.AUTOGARANT -> entity.paymentAmountPaidFormat()
                        else -> entity.paidSumInvoiceDecimalFormat()
                    }
                )
                append(getString(R.string.Rub))
            }

            amount.text = buildString {
                append(
                    when(isNoDefaultPaymentScreenType()){
                        true -> entity.paymentAmountFormat()
                        else -> entity.amountDecimalFormat()
                    }
                )
                append(getString(R.string.Rub))
            }

            // A zero amount gives no fraction, and overpaying fills the bar, not more.
            paymentFloatData = when(paymentScreenType){
                PaymentScreenType.TECH, PaymentScreenType.OPTI, PaymentScreenType.ULT, PaymentScreenType.EVA,  PaymentScreenType.AUTOGARANT -> {
                    // A missing paymentAmountPaid counts as 0, and a missing paymentAmount gives
                    // null, which hides the bar. For example, 1500 paid of 3000 gives 0.5.
                    entity.paymentAmount?.let { ((entity.paymentAmountPaid ?: 0F) / it).toDouble() }
                }
                // Either value missing gives null, so the bar is hidden.
                PaymentScreenType.DEFAULT -> {
                    val paid = entity.paidSumInvoice()
                    val amount = entity.amount
                    if (paid != null && amount != null) {
                        paid / amount
                    } else null
                }
            }?.takeIf { it.isFinite() }?.coerceIn(0.0, 1.0)

            // indicatorPay holds the bar, so no fraction means no bar at all.
            indicatorPay.visibility = if(paymentFloatData == null) View.GONE else View.VISIBLE

            // The solid drawable is used for the two completed statuses and the gradient for every
            // other status.
            indicator.background = ContextCompat.getDrawable(
                requireContext(),
                if(status == NewStatus.OrderPayed || status == NewStatus.PaymentSuccessCompleted) R.drawable.bg_indicator_service_order_payed
                else R.drawable.bg_gradient_indicator_service_order_pay
            )
            (indicator.layoutParams as FrameLayout.LayoutParams).also {
                // The full bar is the screen width minus 32.px of side space. At a density where
                // 32.px is 96, a 1080px screen and 0.5 give 492. A null fraction leaves the width
                // from the previous render.
                if (paymentFloatData != null) it.width =
                    (((requireActivity()).getScreenWidth() - 32.px) * (paymentFloatData)).toInt()
                indicator.layoutParams = it
            }
        }
    }

    /**
     * Shows the comment and the two ratings and decides whether the rate button appears.
     * rateResult is hidden on every call.
     */
    private fun updateRatingView(entity: ServiceHistoryEntry) {
        binding.run {
            val byServiceCenter = entity.serviceRating
            val byMasterCenter = entity.mcRating
            val ratingComment: String? = entity.ratingComment
            // Either rating above 0 counts as an estimation, and so does a non-empty comment. That
            // includes a whitespace-only comment, which is not shown because display uses
            // isNullOrBlank.
            val hasEstimation = if((byServiceCenter ?: 0F) > 0F || (byMasterCenter ?: 0F) > 0F) true else ratingComment?.isNotEmpty() == true
            comment.text = entity.ratingComment?.trim()
            val showRatingComment = !entity.ratingComment.isNullOrBlank()

            commentTitle.visibility = if (showRatingComment) View.VISIBLE else View.GONE
            comment.visibility = if (showRatingComment) View.VISIBLE else View.GONE

            // Once any estimation exists, the entry cannot be rated again from here.
            rateSend.visibility = if (hasEstimation) View.GONE else View.VISIBLE
            rateResult.visibility = View.GONE

            // Each non-null rating is mapped through Rating.from to an icon and a description; a
            // null rating leaves that row as last set.
            byMasterCenter?.let {
                Rating.from(byMasterCenter.toDouble()).let {
                    mcIcon.setImageResource(it.drawable)
                    mcRating.setText(it.description)
                }
            }

            byServiceCenter?.let {
                Rating.from(byServiceCenter.toDouble()).let {
                    scRating.setText(it.description)
                    scIcon.setImageResource(it.drawable)
                }
            }
        }
    }

    private fun onEstimateClick() {
        // Opens only with a loaded DEFAULT entry. After submission it invalidates the shared list,
        // records the estimation in the view model and shows the congratulation dialog. Both
        // dialogs live in the child fragment manager.
        viewModel.actualServiceHistoryEntry.value?.run{
            RatingDialogRedesignNew.newInstance(this) { estimation ->
                listViewModel.invalidateOrders()
                viewModel.setServiceFeedbackSubmitted(estimation)
                FeedbackCongratulationDialog
                    .newInstance {}
                    .show(
                        childFragmentManager,
                        FeedbackCongratulationDialog::class.java.name,
                    )
            }.show(childFragmentManager, "service_estimate_dialog")
        }
    }

    /**
     * Paired with onPause: the launcher's bottom bar and toolbar are hidden only while this screen
     * is resumed.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.run {
            hideBottomBar()
            hideToolbar()
        }
        // Requests dark status bar icons to suit the light header.
        WindowInsetsControllerCompat(requireActivity().window, binding.root)
            .isAppearanceLightStatusBars = true
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.run {
            showBottomBar()
            showToolbar()
        }
        // Restores the colour captured in onCreate. On the next resume,
        // updateHeaderColorImmediately's job applies the header colour again.
        setStatusBarColor(initialStatusBarColor)
    }

    /**
     * Draws the DEFAULT entry as text blocks from the top, then saves and shares the file. Every
     * write call gets the first page's canvas, and drawing goes to whatever page nextPageIfFull
     * returns. The title block is drawn only on the first page.
     */
    private fun savePdf(entity: ServiceHistoryEntry) {
        // Resets the position, which the previous export left at its last value.
        y = 14f
        val document = PdfDocument()
        // One page of 600 by 800 in PDF points (1/72 inch); write adds another page of the same
        // size when text would pass the bottom.
        val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
        // Page numbers start at 1; nextPageIfFull numbers later pages from the finished count.
        val page = document.startPage(pageInfo)
        pdfDocument = document
        pdfPage = page
        val canvas = page.canvas
        val paint = Paint()
        paint.color = Color.BLACK
        paint.textSize = 14f
        // writeBlock does no page check, so it must stay the first call on the fresh page.
        writeBlock(canvas, "Заказ-наряд №" + entity.hid)
        write(canvas, getString(R.string.date) + dateUtils.getFormattedMonthDate(entity.agDateTimeStamp))
        write(canvas, getString(R.string.automobile) + entity.brandName + " " + entity.modelName)
        write(canvas,
            getString(R.string.mileage) + ": " + getString(
                R.string.service_history_mileage,
                entity.mileage?.indentString()
            ))
        write(canvas, getString(R.string.service_history_master) + " " + entity.mcFio)
        write(canvas,
            getString(R.string.item_service_history_cost) + " " + getString(R.string.catalogue_cars_special_offers_ruble_price, entity.amount?.toString())
            )
        // Labels pass false so no gap follows them and each label sits right above its text.
        write(canvas, getString(R.string.invoice_description_label), false)
        // A null comment is written as the text "null", since toString is called on the nullable
        // value; the works and spares lines behave the same.
        write(canvas, entity.comment.toString())
        write(canvas, getString(R.string.invoice_work_label), false)
        write(
            canvas,
            entity.works().toString())
        write(canvas, getString(R.string.invoice_spares_label), false)
        write(
            canvas,
            entity.spares().toString())
        if(!entity.recommendations.isNullOrEmpty()){
            write(canvas, getString(R.string.item_service_history_recommend), false)
            write(
                canvas,
                entity.recommendations.toString())
        }

            write(canvas,
                        getString(R.string.payment) + " " + entity.paidSumInvoiceDecimalFormat() + getString(
                            R.string.Rub
                        )+ " " + getString(R.string.payed_from) + " " + entity.amountDecimalFormat() + getString(
                           R.string.Rub
                        ))
        // pdfPage points to the last page after any splits; the fields are cleared so later calls
        // outside an export do not touch this document.
        document.finishPage(pdfPage ?: page)
        pdfPage = null
        pdfDocument = null
        saveDocument(document)

    }

    //высчитывает по тексту и ширине канвы сколько места он должен занять и по таким образом высчитывает высоту следующего текста
    private fun write(canvas: Canvas, string: String, isMargin: Boolean = true) {
        // Draws text at y across as many pages as needed and moves y below it. Each pass fits as
        // many lines as the current page allows, draws only those lines and carries on from the
        // next line.
        val textPaint = TextPaint()
        // The text wraps within the 14pt side margins, and its measured height moves y down. For
        // example, a two-line block 34pt tall moves y by 48 with the margin and by 34 without.
        val staticLayout = StaticLayout(string, textPaint, canvas.width - 28, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        // A block that fits on one page moves to the next page whole; a taller one is split
        // between its lines over as many pages as it needs.
        var line = 0
        // A block taller than a page is capped at pageHeight - 14, so from the top (y 14) it does
        // not break: 14 + 786 is not above 800.
        while (line < staticLayout.lineCount) {
            val top = staticLayout.getLineTop(line)
            val target = nextPageIfFull(canvas, minOf(staticLayout.height - top, pageHeight - 14))
            var end = line + 1
            // At least one line is drawn per pass. Lines are added while their bottom, placed from
            // y, stays within the page. For example, at y 700 and top 0, lines ending at 17, 34 …
            // 85 fit, and one ending at 102 does not.
            while (end < staticLayout.lineCount && y + staticLayout.getLineBottom(end) - top <= pageHeight) end++
            val bottom = staticLayout.getLineBottom(end - 1)
            target.save()
            // Moves the layout so the line at top lands at y, then clips to those lines so the
            // rest of the layout is not drawn on this page.
            target.translate(14f, y - top)
            target.clipRect(0, top, staticLayout.width, bottom)
            staticLayout.draw(target)
            target.restore()
            // y grows by the drawn lines' height only; the optional 14pt gap is added once after
            // the last pass.
            y += (bottom - top).toFloat()
            line = end
        }
        if (isMargin) {
            y += 14f
        }
    }

    /**
     * Finishes the current page and starts a new one when height would pass the bottom. The y > 14
     * check means an empty page is never finished, so no blank pages appear. The new page number
     * is the finished count plus one; after page 1 is finished, the new page is 2.
     */
    private fun nextPageIfFull(canvas: Canvas, height: Int): Canvas {
        val document = pdfDocument
        val page = pdfPage
        // Outside savePdf there is no document to page through, so drawing stays on the given
        // canvas.
        if (document == null || page == null) return canvas
        if (y + height > pageHeight && y > 14f) {
            document.finishPage(page)
            pdfPage = document.startPage(
                PdfDocument.PageInfo.Builder(pageWidth, pageHeight, document.pages.size + 1).create()
            )
            y = 14f
        }
        // Returns the current page's canvas, which is the new one after a break.
        return pdfPage?.canvas ?: canvas
    }

    /**
     * Draws the title centred within the full canvas width but shifted right by 20, plus a
     * horizontal rule at a fixed 29pt from 14 to 586, then moves y below the title with a 14pt
     * gap.
     */
    private fun writeBlock(canvas: Canvas, string: String) {
        val textPaint = TextPaint()
        val staticLayout = StaticLayout(string, textPaint, canvas.width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
        canvas.drawLine(14F, 29F, 586F, 29F, textPaint)
        canvas.save()
        canvas.translate(20f, y)
        staticLayout.draw(canvas)
        canvas.restore()
        y += (staticLayout.height + 14).toFloat()
    }

    /**
     * Writing and sharing happen only while the fragment is resumed; otherwise nothing is saved.
     */
    private fun saveDocument(document: PdfDocument) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            document(document)
        }
    }

    /**
     * Creates a document entry, writes the PDF into it and shares its URI. The document is closed
     * whether writing succeeds or throws.
     */
    private fun document(document: PdfDocument) {
        val contentValues = ContentValues()
        // API 29 and above use a relative path under the public Documents folder; older versions
        // give MediaStore an absolute path to a not-yet-existing file from getPdfFileLowerQ.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + "/" + ROLF_FOLDER_NAME)
        } else {
            contentValues.put(MediaStore.MediaColumns.DATA, getPdfFileLowerQ().absolutePath)
        }
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
        contentValues.put(MediaStore.Files.FileColumns.DISPLAY_NAME, "ЗН_" + viewModel.actualServiceHistoryEntry.value?.hid)
        // When insert returns null, or there is no activity, a FileProvider URI for a fresh unique
        // file is used instead.
        val uriResult: Uri = activity?.contentResolver?.insert(
            MediaStore.Files.getContentUri("external"),
            contentValues
        ) ?: uriFromFile(getPdfFileLowerQ())
        try {
            // Mode "w" opens the URI for writing; a null descriptor writes nothing, yet the share
            // chooser still opens.
            activity?.contentResolver?.openFileDescriptor(uriResult, "w")?.use { pfd ->
                FileOutputStream(pfd.fileDescriptor).use { fos ->
                    document.writeTo(fos)
                    fos.flush()
                    fos.close()
                }
            }
            // Sharing is reached only when writing threw nothing.
            share(uriResult)
        } catch (e: Exception) {
            // Any failure is shown by its message, when it has one, and printed.
            e.message?.let { showSystemMessage(it) }
            e.printStackTrace()
        }
        document.close()
    }

    /**
     * The read-grant flag lets the receiving app open the content URI; the chooser is titled with
     * the share string.
     */
    private fun share(path: Uri) {
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "application/pdf"
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(Intent.EXTRA_STREAM, path)
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
    }

    /**
     * Returns a file that does not yet exist, in the app's external Documents folder (created when
     * missing) or in the cache folder when external storage is unavailable. The name is the fixed
     * prefix plus hid, with a null hid written as "null".
     */
    private fun getPdfFileLowerQ(): File {
        var path: String
        requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.let { folder ->
            if (!folder.exists()) {
                folder.mkdirs()
            }
            path = folder.absolutePath
        } ?: run {
            path = requireContext().cacheDir.absolutePath
        }
        var fileName = "$path/ЗН_${viewModel.actualServiceHistoryEntry.value?.hid}.pdf"
        var index = 1
        // Appends a counter until the name is free. If both the plain name and " (1)" exist, the
        // result ends in " (2).pdf".
        while (File(fileName).exists()) {
            fileName = "$path/ЗН_${viewModel.actualServiceHistoryEntry.value?.hid} ($index).pdf"
            index++
        }
        return File(fileName)
    }

    /**
     * The authority must match a FileProvider declared for the app, or getUriForFile throws.
     */
    private fun uriFromFile(file: File): Uri {
        return FileProvider.getUriForFile(requireContext(), "ru.cylatra.rolf.provider", file)
    }

    /**
     * Sizes the sheet on every layout of the coordinator. It blends colours and elevation while
     * sliding, and collapses the sheet when the content is scrolled back to the top.
     */
    private fun initScrollableContent() {
        val behavior = (binding.nestedScrollView.layoutParams as CoordinatorLayout.LayoutParams).behavior
        val sheetBehavior: BottomSheetBehavior<*>? =
            (behavior as? BottomSheetBehavior<*>)
        binding.coordinator.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            if (bottom - top != 0) {
                // Converts the screen width from dp to px, or uses 0 when no activity is attached.
                val screenWidth = activity?.resources?.configuration?.screenWidthDp?.px ?: 0
                // barPeek is the larger of what calcTotalHeight returns for the root at that width
                // (with the nestedScrollView and buttonLayout ids) and 128.px.
                val barPeek = maxOf(binding.root.calcTotalHeight(
                    screenWidth, R.id.nestedScrollView, R.id.buttonLayout), 128.px)
                // Peek leaves barPeek of the coordinator for the top content, less a 12.px
                // overlap. For a 2000px coordinator and a 600px barPeek, the peek is 1400 plus
                // 12.px.
                sheetBehavior?.peekHeight = bottom - top - barPeek + 12.px
                sheetBehavior?.expandedOffset = 64.px
                // The content fills the height below the 64.px expanded offset.
                binding.nestedScrollView.layoutParams.height = bottom - top - 64.px
            }
        }

        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset 0 gives the collapsed status colour and 1 gives white. headerColor
                // is updated too, so a later resume reapplies the colour the slide reached.
                val currentColor = mixColors(initialTopBarColor, targetTopBarColor, slideOffset)
                headerColor = currentColor
                setStatusBarColor(currentColor)
                binding.appbarLayout.setBackgroundColor(currentColor)
                // At offset 0.5 the app bar gets half of targetAppBarElevation.
                ViewCompat.setElevation(binding.appbar, slideOffset * targetAppBarElevation)
                binding.header.setBackgroundColor(currentColor)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
        })

        binding.nestedScrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY == 0 && oldScrollY > 30) {
                    // Reaching the top from more than 30px down collapses the sheet; small scrolls
                    // near the top do not.
                    sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            },
        )
    }

    // применяет цвет шапки каждый раз, когда фрагмент возобновляется
    private fun updateHeaderColorImmediately(targetColor: Int) {
        // onPause restores the saved status bar colour, so the latest header colour, including one
        // set by sliding the sheet, is applied again on every resume while the view lifecycle lasts.
        headerColor = targetColor
        // Cancels the previous loop so only one job keeps reapplying the colour.
        headerColorJob?.cancel()
        // Tied to the view lifecycle, so the loop ends when the view is destroyed. Its body runs
        // at once if the view is already resumed, and again on each later resume.
        headerColorJob = viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                setStatusBarColor(headerColor)
                binding.appbarLayout.setBackgroundColor(headerColor)
            }
        }
    }

    /**
     * True only for AUTOGARANT, TECH and EVA; OPTI and ULT return false, like DEFAULT.
     */
    private fun isNoDefaultPaymentScreenType(): Boolean {
        return paymentScreenType == PaymentScreenType.AUTOGARANT ||
                paymentScreenType == PaymentScreenType.TECH ||
                paymentScreenType == PaymentScreenType.EVA
    }

}
