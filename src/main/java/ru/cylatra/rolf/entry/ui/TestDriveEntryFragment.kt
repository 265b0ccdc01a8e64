/*
 * Shows the details of one test-drive entry from the view model: a status-coloured header, rows
 * that hide when their data is blank, a rating block for closed entries, and a calendar button.
 * The fragment is created through newInstance with an id argument, and bind observes the entry,
 * loading and failure streams. Each new entry triggers a read-calendar permission request whose
 * callback checks for an existing event to set the calendar button's state. Tapping the button
 * asks for read and write access and, once both are granted, adds the event through
 * CalendarHandler.
 */
package ru.cylatra.rolf.entry.ui

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenTestDriveEntryBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.rating.ui.dialogs.redesign.RatingDialogRedesign
import ru.cylatra.rolf.service.entry_list.CalendarHandler

@AndroidEntryPoint
class TestDriveEntryFragment : Hilt_TestDriveEntryFragment(R.layout.screen_test_drive_entry) {

    private val viewModel: TestDriveEntryViewmodel by viewModels()
    private val binding by viewBinding(ScreenTestDriveEntryBinding::bind)

    @Inject
    lateinit var calendarHandler: CalendarHandler

    @Inject
    lateinit var user: ChatUser

    companion object {
        /**
         * The id goes into the arguments under this key and may be null.
         */
        fun newInstance(id: Long?): TestDriveEntryFragment {
            return TestDriveEntryFragment().apply {
                arguments = bundleOf("ru.cylatra.rolf.argument_id" to id)
            }
        }
    }

    /**
     * Host bars are hidden only while this screen is started and are restored in onStop, and only
     * when the host is a LauncherActivity.
     */
    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.apply {
            hideBottomBar()
            hideToolbar()
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.apply {
            showBottomBar()
            showToolbar()
        }
    }

    override fun bind() {
        with(viewModel) {
            observeNullable(userEntry) {
                // A null entry leaves the current views unchanged.
                it?.let { entry ->
                    val statusType = entry.testDriveStatus()
                    with(binding) {
                        // Header
                        header.setBackgroundResource(statusType.backgrounColorRes())
                        icon.setImageResource(statusType.iconLargeRes())
                        statusDescription.text = entry.status
                        statusDescription.setTextColor(
                            ContextCompat.getColor(requireContext(), statusType.textColor())
                        )

                        // Content data
                        readCalendarPermission.launch(READ_CALENDAR)
                        number.text = entry.number()
                        date.text = entry.whenDate()
                        dateRequest.text = entry.createServiceEntryDate()
                        master.text = entry.employee
                        car.text = entry.carName()
                        dealer.text = entry.dealerCenterName
                        toCatalog.setThrottleOnClickListener {
                            router.navigateTo(Screens.catalogCarTab(entry.catalogFilter()))
                        }

                        // Visibility
                        calendar.isVisible = entry.showTestDriveCalendar()

                        // Each optional row hides its value, label and separator together, so no
                        // empty row or dangling divider is shown.
                        val hasEntryDate = !entry.entryDate.isNullOrBlank()
                        date.isVisible = hasEntryDate
                        dateLabel.isVisible = hasEntryDate
                        dateSeparator.isVisible = hasEntryDate

                        val hasDealer = !entry.dealerCenterName.isNullOrBlank()
                        dealer.isVisible = hasDealer
                        dealerLabel.isVisible = hasDealer
                        dealerSeparator.isVisible = hasDealer
                        dealerPin.isVisible = hasDealer

                        val hasEmployee = !entry.employee.isNullOrBlank()
                        master.isVisible = hasEmployee
                        masterLabel.isVisible = hasEmployee
                        masterSeparator.isVisible = hasEmployee

                        // carName returns a non-null string here, so blankness alone decides
                        // visibility.
                        val hasCar = entry.carName().isNotBlank()
                        car.isVisible = hasCar
                        carLabel.isVisible = hasCar
                        carSeparator.isVisible = hasCar

                        // A null creation timestamp means the request date row and its label are
                        // hidden.
                        val hasDateRequest = entry.createDateTimestamp() != null
                        dateRequest.isVisible = hasDateRequest
                        dateRequestLabel.isVisible = hasDateRequest

                        val isClosed = entry.isClosed
                        rateSeparator.isVisible = isClosed
                        rate.isVisible = isClosed

                        // Rating views are filled in only for closed entries; for open entries
                        // they stay hidden with the rate section.
                        if (isClosed) {
                            updateRatingView(entry)
                        }
                    }
                }
            }

            loading(loading)
            failure(failure, ::handleFailure)
        }
    }

    private fun updateRatingView(entry: UserEntry) {
        // Any positive score or a non-empty comment counts as rated; for example, rating null with
        // employeeRating 4.0 gives true. A missing score counts as 0.0.
        val hasRating = (entry.rating ?: 0.0) > 0
                || (entry.employeeRating ?: 0.0) > 0
                || !entry.ratingComments.isNullOrEmpty()

        // A null score leaves that rating bar at its previous value.
        entry.employeeRating?.let {
            binding.masterRating.rating = it.toFloat()
        }

        entry.rating?.let {
            binding.serviceRating.rating = it.toFloat()
        }

        binding.comment.text = entry.ratingComments

        // The estimate prompt and the rating block are mutually exclusive, so a rated entry shows
        // its scores instead of the prompt.
        binding.estimate.isGone = hasRating
        binding.ratingBlock.isVisible = hasRating
    }

    override fun initViews(view: View) {
        binding.calendar.setThrottleOnClickListener {
            // Both permissions are requested together because adding an event needs read and write
            // access.
            writeCalendarPermission.launch(
                arrayOf(
                    READ_CALENDAR,
                    WRITE_CALENDAR
                )
            )
        }

        binding.back.setThrottleOnClickListener {
            router.exit()
        }

        binding.dealerPin.setThrottleOnClickListener {
            // With no entry loaded, the dealer screen receives nulls for both id and name.
            val entry = viewModel.userEntry.value
            router.navigateTo(Screens.serviceEntryDealer(
                DealerInfoData(
                    entry?.dealerCenterId,
                    entry?.dealerCenterName
                )
            ))
        }

        binding.estimateSend.setThrottleOnClickListener {
            onEstimateClick()
        }
    }

    private fun onEstimateClick() {
        // The entry captured at click time is the one submitted when the dialog's callback fires;
        // with no entry loaded the tap does nothing.
        viewModel.userEntry.value?.let { entry ->
            val dialog = RatingDialogRedesign.newInstance(entry) {
                viewModel.submitEntry(entry)
            }
            dialog.show(childFragmentManager, "test_drive_estimate_dialog")
        }
    }

    /**
     * Launchers are registered in property initializers because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val readCalendarPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // On denial the calendar button keeps its layout defaults.
        if (it.not()) {
            return@registerForActivityResult
        }

        // True when any stored event converts to the entry's integer document number; with no
        // entry loaded the comparison is against null, so the result is false.
        val savedEvents = calendarHandler
            .readCalendarEvents()
            .any {
                viewModel.userEntry.value?.getIntDocumentNumber() == it.toInt()
            }

        with(binding.calendar) {
            // An already saved entry leaves the button disabled, with no text and the
            // blank-calendar icon; otherwise the button shows the add label and the add icon.
            isEnabled = savedEvents.not()
            text = if (savedEvents) null else getString(R.string.new_item_service_entry_calendar)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (savedEvents) R.drawable.ic_calendar_blank else R.drawable.ic_add_calendar,
                0
            )
        }
    }

    /**
     * The result maps each requested permission to whether it was granted.
     */
    private val writeCalendarPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // stop if any requested permission was denied
        if (permissions.isEmpty() ||
            permissions.values.any { !it }
        ) {
            return@registerForActivityResult
        }
        // Reached only when every permission was granted.
        viewModel.userEntry.value?.let { entry ->
            calendarHandler.addServiceEntryCalendarEvent(activity, entry)?.let {
                binding.calendar.text = null
                binding.calendar.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_calendar_blank,
                    0
                )
            }
        }
    }
}
