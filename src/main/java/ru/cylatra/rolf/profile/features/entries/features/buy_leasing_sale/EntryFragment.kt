/*
 * Shows one user entry (test drive, rent, service and similar types) as a bottom sheet over a
 * coloured status header. It also handles rating, calendar export and repeat prepayment for that
 * entry. View setup in initViews sizes the sheet and blends the header, toolbar and status bar
 * colours as the sheet slides. bind redraws every field from the view model's userEntry on each
 * emission. Calendar actions go through two permission launchers that must be registered as fields
 * before the fragment is created. A per-view-lifecycle ticker keeps the repeat-payment button
 * label current, and payment links open through openLink.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.navigateCustomTabs
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.core.x.mixColors
import ru.cylatra.rolf.databinding.ScreenEntryBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry
import ru.cylatra.rolf.rating.model.Rating
import ru.cylatra.rolf.rating.ui.dialogs.redesign.RatingDialogRedesign
import ru.cylatra.rolf.service.entry_list.CalendarHandler

@AndroidEntryPoint
class EntryFragment : Hilt_EntryFragment(R.layout.screen_entry) {
    private val viewModel by viewModels<EntryViewModel>()

    private val binding by viewBinding(ScreenEntryBinding::bind)

    @Inject
    lateinit var calendarHandler: CalendarHandler

    /**
     * Colour of the collapsed header; bind replaces it with the current status colour before the
     * sheet is drawn, and onSlide blends from it.
     */
    private var initialTopBarColor: Int = Color.WHITE
    /**
     * Colour the header, toolbar and status bar reach when the sheet is fully expanded.
     */
    private val targetTopBarColor: Int = Color.WHITE
    /**
     * Appbar elevation at full expansion; onSlide scales it linearly, so a slideOffset of 0.5
     * gives half of this value.
     */
    private var targetAppBarElevation = 8.px.toFloat()

    /**
     * Starting colour for the animated status bar change in updateHeaderColor; onCreate overwrites
     * it with the window's real colour.
     */
    private var initialStatusBarColor = Color.argb(51, 0, 0, 0)

    companion object {
        // Factory for an already loaded entry; the two factories write different argument keys, so
        // an instance carries either a whole entry or an id with its type.
        fun newInstance(entry: UserEntry?) =
            EntryFragment().apply {
                arguments = bundleOf("ru.cylatra.rolf.argument_entry" to entry)
            }

        // Factory for opening by id; the Entry type travels with the id in the same bundle.
        fun newInstance(entryId: Long?, entryType: Entry) =
            EntryFragment().apply {
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_entry_id" to entryId,
                    "ru.cylatra.rolf.argument_entry_type" to entryType,
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window colour is captured only on first creation, because on recreation the window
        // may already show a colour this screen set.
        if (savedInstanceState == null) {
            initialStatusBarColor = activity?.window?.statusBarColor ?: initialStatusBarColor
        }
    }

    override fun initViews(view: View) {
        // будем рассчитывать оптимальные размеры таким образом
        binding.coordinator.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            val screenHeight = bottom - top
            // Layout passes with zero height are skipped so peekHeight is never computed from an
            // unmeasured coordinator.
            if (screenHeight != 0) {
                // Height of every root child except the scroll view, with a floor of 128.px so the
                // peek cannot grow past the screen when children measure small.
                val nonVariableViewsHeight =
                    binding.root.calcTotalHeight(R.id.nestedScrollView).coerceAtLeast(128.px)
                // The sheet peeks over whatever the fixed views leave free, plus 12.px of overlap.
                // Example: screen 1800, fixed views 500 gives 1300 + 12.px.
                bottomSheetBehavior.peekHeight =
                    screenHeight - nonVariableViewsHeight + 12.px
                // Full expansion stops 56.px below the top, and the scroll view's height is cut by
                // the same amount so its bottom stays on screen.
                bottomSheetBehavior.expandedOffset = 56.px
                binding.nestedScrollView.layoutParams.height = screenHeight - 56.px
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                    // slideOffset runs from 0 when collapsed to 1 when expanded, so the header
                    // moves from the status colour to white as the user drags.
                    val mixedColor = mixColors(initialTopBarColor, targetTopBarColor, slideOffset)
                    setStatusBarColor(mixedColor)
                    binding.toolbar.setBackgroundColor(mixedColor)
                    ViewCompat.setElevation(binding.appbar, slideOffset * targetAppBarElevation)
                    binding.header.setBackgroundColor(mixedColor)
                }

                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) = Unit
            },
        )
        // Reaching the top of the content after a scroll of more than 30 px collapses the sheet. A
        // move from 45 to 0 collapses it; a move from 20 to 0 does not.
        binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY == 0 && oldScrollY > 30) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }

        binding.dealerIcon.setThrottleOnClickListener {
            // A missing entry still navigates, with null dealer id and name.
            val entry = viewModel.userEntry.value
            router.navigateTo(
                Screens.serviceEntryDealer(
                    DealerInfoData(
                        entry?.dealerCenterId,
                        entry?.dealerCenterName,
                    ),
                ),
            )
        }

        binding.rateSend.setThrottleOnClickListener {
            // The dialog is shown only once an entry is loaded; its callback passes the rated
            // entry back into the view model so bind redraws with the rating.
            viewModel.userEntry.value?.let { entry ->
                RatingDialogRedesign.newInstance(entry) { newEntry ->
                    viewModel.update(newEntry)
                }.show(childFragmentManager, "test_drive_estimate_dialog")
            }
        }

        binding.toCatalog.setThrottleOnClickListener {
            viewModel.userEntry.value?.let { entry ->
                router.navigateTo(Screens.catalogCarTab(entry.catalogFilter()))
            }
        }

        binding.calendar.setThrottleOnClickListener {
            // Both calendar permissions are requested together; the entry is written only if every
            // one is granted, in writeCalendarPermission.
            tracker.logEvent(AnalyticsEvent.AddToTheCalendar)
            writeCalendarPermission.launch(
                arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR,
                ),
            )
        }
    }

    override fun bind() {
        // Runs on every entry emission, so each view below is fully reset from the entry and
        // nothing depends on an earlier state.
        observeNullable(viewModel.userEntry) {
            if (it == null) return@observeNullable

            val entry = it
            val status = entry.newStatus
            val entryType = Entry.from(entry.entryTypeId)
            initialTopBarColor = ContextCompat.getColor(requireContext(), status.backgroundColorRes())
            // Read with a safe cast; in dragging or settling states neither branch runs and
            // onSlide is left to set the colours.
            val state =
                ((binding.nestedScrollView.layoutParams as CoordinatorLayout.LayoutParams).behavior as? BottomSheetBehavior<*>)?.state
            if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                updateHeaderColorImmediately(initialTopBarColor)
                binding.header.setBackgroundColor(initialTopBarColor)
            } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
                updateHeaderColorImmediately(targetTopBarColor)
                binding.header.setBackgroundColor(targetTopBarColor)
                ViewCompat.setElevation(binding.appbar, targetAppBarElevation)
            }

            binding.headerIcon.setImageResource(status.cardIcon())
            binding.headerTitle.text = entry.status
            binding.headerTitle.setTextColor(ContextCompat.getColor(requireContext(), status.textTitleColorRes()))

            // Visibility follows serviceTypeName even when a commission buyout shows its own
            // service name as the value.
            binding.service.isVisible = !entry.serviceTypeName.isNullOrEmpty()
            binding.serviceValue.text =
                if (entry.isCommissionBuyout()) entry.getCommissionServiceName() else entry.serviceTypeName
            val carVisibility = if (entry.isCommissionBuyout()) entry.carNameWithBrandFallback() else entry.carName()
            binding.car.isVisible = carVisibility.isNotBlank()
            binding.carValue.text = carVisibility
            // The catalog shortcut appears only for test drives that have a non-blank car name.
            binding.toCatalog.isVisible = carVisibility.isNotBlank() && entryType is Entry.TestDrive
            binding.dealer.isVisible = !entry.dealerCenterName.isNullOrBlank()
            binding.dealerIcon.isVisible = !entry.dealerCenterName.isNullOrBlank()
            binding.dealerValue.text = entry.dealerCenterName

            // For commission buyouts, an employee value containing the fixed marker phrase counts
            // as no employee and hides the row.
            binding.master.isVisible =
                if (entry.isCommissionBuyout()) {
                    !entry.employee.isNullOrBlank() &&
                        !entry.employee.orEmpty().contains("Нет данных на")
                } else {
                    !entry.employee.isNullOrBlank()
                }
            binding.masterValue.text = entry.employee

            binding.entryNumberValue.text = entry.number()

            // The application date is shown only when the status allows it for this type and a
            // creation timestamp exists; the text falls back to empty.
            binding.entryDate.isVisible =
                status.isVisibleDateOfApplication(entryType) && entry.createDateTimestamp() != null
            binding.entryDateValue.text = entry.createDayDDMMMM() ?: ""

            val dateEntriesDescription = status.getDateEntriesDescription(entry)
            binding.dateValue.text = dateEntriesDescription
            binding.calendar.isVisible = status.isCalendarAvailable
            // Every emission with calendar support re-requests read access, and that callback sets
            // the button's enabled state and icon.
            if (status.isCalendarAvailable) {
                readCalendarPermission.launch(Manifest.permission.READ_CALENDAR)
            }
            binding.dateTitle.text = binding.root.context.getString(status.dateLabel(entryType))
            // The date row needs both the status rule for this type and a non-blank description.
            binding.date.isVisible =
                status.isVisibleDate(
                    entryType,
                ) && !dateEntriesDescription.isNullOrBlank()
            val price = status.getPrice(requireContext(), entry)
            binding.price.text = price
            binding.price.isVisible = !price.isNullOrBlank()
            binding.priceSeparator.isVisible = !price.isNullOrBlank()

            binding.city.isVisible = status.isVisibleCity(entryType) && !entry.cityName.isNullOrBlank()
            binding.cityValue.text = entry.cityName
            // Rating is offered only for a known type that supports it, and only once the entry is
            // closed.
            binding.rateBlock.isVisible = if (entryType != null) {
                entryType.isRateAvailable() && entry.isClosed
            } else {
                false
            }
            // Types other than TestDrive and Rent leave the title with just its fixed prefix.
            val entryTypeName =
                when (entryType) {
                    Entry.TestDrive -> "тест-драйва"
                    Entry.Rent -> "аренды"
                    else -> ""
                }
            binding.rateTitle.text = "Оценка $entryTypeName"
            // The send button shows only while both ratings are missing; a single rating switches
            // to the result view.
            val showReview = entry.rating == null && entry.employeeRating == null
            binding.rateSend.isVisible = showReview
            binding.rateResult.isVisible = !showReview
            // Each rating's icon and text are set only when that rating exists, so a missing one
            // keeps whatever the views already held.
            entry.employeeRating?.let {
                with(Rating.from(it)) {
                    binding.mcIcon.setImageResource(drawable)
                    binding.mcRating.setText(description)
                }
            }
            entry.rating?.let {
                with(Rating.from(it)) {
                    binding.autoIcon.setImageResource(drawable)
                    binding.autoRating.setText(description)
                }
            }

            binding.comment.text = entry.ratingComments
            val showComment = !entry.ratingComments.isNullOrBlank()
            binding.comment.isVisible = showComment
            binding.commentTitle.isVisible = showComment

            // The repeat-payment ticker starts only for entries with payment data;
            // startObserveButtonStatus subscribes once per view.
            if (entry.sberPay != null) {
                startObserveButtonStatus(entry)
            }
            binding.bookingSeparator.isVisible = entry.needShowPaymentInfo
            binding.textViewBookingTitle.isVisible = entry.needShowPaymentInfo
            binding.bookingContainer.isVisible = entry.needShowPaymentInfo
            binding.buttonRepeat.isVisible = entry.needMakePayment

            // Text, colour and background of the booking badge all switch on the same isNotPrepaid
            // check.
            binding.textViewBookingStatus.setText(
                if (entry.isNotPrepaid()) {
                    R.string.service_booking_not_prepaid
                } else {
                    R.string.service_booking_prepaid
                },
            )
            binding.textViewBookingStatus.setTextColor(
                requireContext().getColor(
                    if (entry.isNotPrepaid()) {
                        R.color.red
                    } else {
                        R.color.green
                    },
                ),
            )
            binding.textViewBookingStatus.background =
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (entry.isNotPrepaid()) {
                        R.drawable.bg_not_prepaid_status
                    } else {
                        R.drawable.bg_prepaid_status
                    },
                )
            // The amount goes in as a Long, so any fraction is dropped before formatting.
            binding.textViewBookingAmount.text =
                getString(
                    R.string.service_booking_amount,
                    entry.sberPay
                        ?.amount
                        ?.toLong(),
                )

            // The listener is reset on each emission so the click works with the latest entry.
            binding.buttonRepeat.setThrottleOnClickListener {
                handleClick(entry)
            }
        }

        // A fresh link from requestNewPrepayLink opens as soon as it arrives.
        observeNullable(viewModel.requestResult) { result ->
            result?.sberPayLink?.let { openLink(it) }
        }
        loading(viewModel.loading) { isLoading ->
            binding.root.isVisible = !isLoading
            progressVisibility(isLoading)
        }
        failure(viewModel.failure) {
            handleFailure(it)
            // After a failure the content stays visible only if an entry was already loaded before
            // it.
            binding.header.isVisible = viewModel.userEntry.value != null
            binding.nestedScrollView.isVisible = viewModel.userEntry.value != null
        }
    }

    /**
     * Marks the calendar button as done when the calendar already has an event whose value equals
     * the entry's integer document number. Denial leaves the button unchanged.
     */
    private val readCalendarPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                val calendarEvents = calendarHandler.readCalendarEvents()
                val isContains =
                    calendarEvents.any {
                        viewModel.userEntry.value?.getIntDocumentNumber() == it
                    }
                binding.calendar.isEnabled = !isContains
                binding.calendar.setImageResource(
                    if (!isContains) R.drawable.ic_add_calendar else R.drawable.ic_calendar_blank,
                )
            }
        }
    private val writeCalendarPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) {
            // Any denied permission, or an empty result map, stops the event from being added.
            if (it.isEmpty()) return@registerForActivityResult
            if (it.isNotEmpty()) {
                for ((_, value) in it) {
                    if (!value) {
                        return@registerForActivityResult
                    }
                }
            }
            // A non-null id from the handler is taken as success, and the button is then locked so
            // the same event cannot be added twice.
            val calendarEventId = viewModel.userEntry.value?.let {
                calendarHandler.addServiceEntryCalendarEvent(activity, it)
            }
            if (calendarEventId != null) {
                binding.calendar.setImageResource(R.drawable.ic_calendar_blank)
                binding.calendar.isEnabled = false
            }
        }

    /**
     * Latest entry read by the ticker, replaced on each bind emission without adding a new
     * subscription.
     */
    private var tickerEntry: UserEntry? = null
    /**
     * View lifecycle that already holds the ticker subscription; an identity match means this view
     * is already subscribed.
     */
    private var tickerOwner: LifecycleOwner? = null

    private fun startObserveButtonStatus(entry: UserEntry) {
        tickerEntry = entry
        if (tickerOwner === viewLifecycleOwner) return
        tickerOwner = viewLifecycleOwner
        // Each tick re-checks the latest entry: the button is enabled with the plain label when a
        // repeat is allowed, otherwise it is disabled and shows the time left.
        observe(viewModel.tickerFlow) { currentTime ->
            val entry = tickerEntry ?: return@observe
            binding.buttonRepeat.isEnabled = entry.isRepeatPayAvailable(currentTime!!)
            binding.buttonRepeat.text =
                if (entry.isRepeatPayAvailable(currentTime)) {
                    requireContext().getString(R.string.service_repeat_booking_button)
                } else {
                    requireContext().getString(
                        R.string.service_repeat_booking_not_available_button,
                        entry.getTimeToRepeat(currentTime),
                    )
                }
        }
    }

    /**
     * Sums the height plus top and bottom margins of each direct child, except the ids given. Each
     * child is measured at exactly the screen width and with unbounded height. Example: two
     * children of 100 and 200 with 8 top margin each give 316. With no activity the width is 0.
     */
    private fun ViewGroup.calcTotalHeight(vararg excludeViewIds: Int): Int {
        val maxWidth = activity?.resources?.configuration?.screenWidthDp?.px ?: 0
        return children.sumOf {
            if (it.id !in excludeViewIds) {
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                )
                it.measuredHeight + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                    (
                        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    )
            } else {
                0
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The tag check keeps a dialog that is already showing, for example after returning from
        // another screen, from being stacked a second time.
        viewModel.userEntry.value?.let {
            // On resume, closed and not yet rated rent, test drive and service entries open the
            // rating dialog.
            val entryType = Entry.from(it.entryTypeId)?.takeIf { type ->
                type is Entry.Rent ||
                    type is Entry.TestDrive ||
                    type is Entry.Service
            }
            if (entryType != null && it.isClosed && it.rating == null && it.employeeRating == null &&
                childFragmentManager.findFragmentByTag("test_drive_estimate_dialog") == null
            ) {
                RatingDialogRedesign.newInstance(it) { entry ->
                    viewModel.update(entry)
                }.show(childFragmentManager, "test_drive_estimate_dialog")
            }
        }
    }

    /**
     * While this screen is visible the launcher's toolbar and bottom bar are hidden and the status
     * bar uses dark icons over the light header; both are restored on hide. Any other host
     * activity is left untouched.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        if (isVisible) {
            val activity = requireActivity()
            if (activity is LauncherActivity) {
                activity.hideToolbar()
                activity.hideBottomBar()
                val windowInsetsController =
                    WindowInsetsControllerCompat(
                        requireActivity().window,
                        binding.root,
                    )
                windowInsetsController.isAppearanceLightStatusBars = true
            }
        } else {
            val activity = requireActivity()
            if (activity is LauncherActivity) {
                activity.showToolbar()
                activity.showBottomBar()
                val windowInsetsController =
                    WindowInsetsControllerCompat(
                        requireActivity().window,
                        binding.root,
                    )
                windowInsetsController.isAppearanceLightStatusBars = false
            }
        }
    }

    /**
     * The layout must attach a BottomSheetBehavior to nestedScrollView; this hard cast fails
     * otherwise, unlike the safe cast in bind.
     */
    private val bottomSheetBehavior get() = (binding.nestedScrollView.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>

    private fun updateHeaderColor(color: Int) {
        // Starts only once the view is resumed and runs again on every resume, each time animating
        // the status bar from initialStatusBarColor to the given colour over 250 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.toolbar.setBackgroundColor(color)
                val animator =
                    ValueAnimator.ofObject(
                        ArgbEvaluator(),
                        initialStatusBarColor,
                        color,
                    )
                animator.duration = 250
                animator.addUpdateListener {
                    setStatusBarColor(it.animatedValue as Int)
                }
                animator.start()
            }
        }
    }

    private fun updateHeaderColorImmediately(color: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the resumed state, so a colour chosen while the view is not yet on screen
            // is applied when it appears.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.toolbar.setBackgroundColor(color)
                setStatusBarColor(color)
                // apply only once instead of on every resume
                cancel()
            }
        }
    }

    /**
     * Inside the repeat window the stored link is reopened. After expiration a new link is
     * requested, and its result arrives through requestResult. Between the two instants a click
     * does nothing. Now is read from a calendar in the fixed GMT+03:00 zone.
     */
    private fun handleClick(entry: UserEntry) {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00"))
        val repeatNotAvailableStartDate = entry.sberPay?.repeatNotAvailableTime
        val expirationDate = entry.sberPay?.expirationTime
        val sberPayLink = entry.sberPay?.sberPayLink

        when {
            calendar.time.before(repeatNotAvailableStartDate) -> {
                openLink(sberPayLink)
            }
            calendar.time.after(expirationDate) -> {
                viewModel.requestNewPrepayLink()
            }
        }
    }

    private fun openLink(payLink: String?) {
        // A configured payment URL gets the encoded pay link, the internal user id and type 1
        // appended as query parameters; without it, the string resource is formatted with the same
        // three values.
        val url = App.linksConfig?.paymentUrl ?.let { paymentUrl ->
            "$paymentUrl?pay_url=" +
                "${Uri.encode(payLink)}" +
                "&user_id=${viewModel.internalUserId}" +
                "&type=${1}"
        } ?: getString(
            R.string.invoice_payment_url,
            Uri.encode(payLink),
            viewModel.internalUserId,
            1,
        )
        val uri = url.toUri()
        // The lambda opens the same URI in the in-app prepay screen.
        requireActivity().navigateCustomTabs(uri) {
            router.navigateTo(
                Screens.prepay(
                    uri.toString(),
                ),
            )
        }
    }

    private fun Fragment.setStatusBarColor(newColor: Int) {
        // The status bar colour takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set on
        // the window; with no attached activity the call does nothing.
        activity?.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = newColor
        }
    }
}
