/*
 * Displays one rent entry held by RentStatusViewmodel. bind() observes the entry, loading and
 * failure states, and each non-null entry goes through setData, which fills and shows or hides the
 * screen's rows and, for closed entries, the rating block. Calendar state runs through two
 * permission launchers: setData asks for read access and then checks existing events against the
 * entry's document number, while the calendar button asks for read and write access and then adds
 * an event. The overflow menu opens a QR screen, the dealer pin opens the dealer screen, and the
 * estimate button opens a rating dialog that submits the entry.
 */
package ru.cylatra.rolf.rent.entry

import android.Manifest
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenRentDescriptionBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.rating.ui.dialogs.redesign.RatingDialogRedesign
import ru.cylatra.rolf.rent.list.RentStatusViewmodel
import ru.cylatra.rolf.service.entry_list.CalendarHandler
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class RentDescriptionFragment : Hilt_RentDescriptionFragment(R.layout.screen_rent_description) {

    companion object {

        /**
         * The id may be null and is stored as is under the argument key.
         */
        fun newInstance(
            id: Long?
        ) = RentDescriptionFragment().apply {
            arguments = bundleOf("ru.cylatra.rolf.argument_id" to id)
        }
    }

    @Inject
    lateinit var calendarHandler: CalendarHandler

    @Inject
    lateinit var user: ChatUser

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val readCalendarPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                with(binding) {
                    // True when any returned calendar event equals the entry's rent document
                    // number. With no entry loaded, the value compared against is null.
                    val newItemCalendarIsChecked = calendarHandler.readCalendarEvents().any {
                        it == viewModel.userEntry.value?.getRentIntDocumentNumber()
                    }
                    // An entry already in the calendar gets a disabled button with no label and
                    // the blank icon. Otherwise the button keeps the add icon and label.
                    calendar.isEnabled = !newItemCalendarIsChecked
                    calendar.text =
                        if (newItemCalendarIsChecked) null else getString(R.string.new_item_service_entry_calendar)
                    calendar.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (newItemCalendarIsChecked) R.drawable.ic_calendar_blank else R.drawable.ic_add_calendar,
                        0
                    )
                }
            }
        }

    private val writeCalendarPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permission ->
            val granted = permission.isNotEmpty() && permission.entries.all {
                it.value == true
            }
            if (granted) {
                // The button switches to its blank state only when an entry is loaded and
                // addServiceEntryCalendarEvent returns non-null.
                viewModel.userEntry.value?.let { newEntry ->
                    calendarHandler.addServiceEntryCalendarEvent(activity, newEntry)
                        ?.let {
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

    private val viewModel: RentStatusViewmodel by viewModels()

    private val binding by viewBinding(ScreenRentDescriptionBinding::bind)

    override fun bind() {
        with(viewModel) {
            // Null emissions are skipped, so the last entry shown stays on screen.
            observeNullable(viewModel.userEntry) {
                setData(it ?: return@observeNullable)
            }
            loading(viewModel.loading)
            failure(viewModel.failure) { failure ->
                    handleFailure(failure)
            }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            // Logs the analytics event before asking for both calendar permissions. The result is
            // handled by writeCalendarPermission.
            calendar.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.AddToTheCalendar)
                writeCalendarPermission.launch(
                    listOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ).toTypedArray()
                )
            }
            back.setThrottleOnClickListener {
                router.exit()
            }
            more.setThrottleOnClickListener {
                val popup = PopupMenu(requireContext(), it)
                popup.menuInflater.inflate(R.menu.menu_service_entry, popup.menu)
                // Every item in the menu leads to the QR screen. The listener returns true,
                // marking the click handled even when no entry is loaded.
                popup.setOnMenuItemClickListener {
                    viewModel.userEntry.value?.let { entry ->
                        val qr = entry.toQrData(user.name())
                        router.navigateTo(RootScreens.qr(qr))
                    }
                    return@setOnMenuItemClickListener true
                }
                popup.show()
            }
            dealerPin.setThrottleOnClickListener {
                // Navigation happens even with no entry, in which case the dealer id and name are
                // both passed as null.
                with(viewModel.userEntry.value) {
                    router.navigateTo(
                        Screens.serviceEntryDealer(
                            DealerInfoData(
                                this?.dealerCenterId,
                                this?.dealerCenterName
                            )
                        )
                    )
                }
            }
            estimateSend.setThrottleOnClickListener {
                onEstimateClick()
            }
        }
    }

    private fun onEstimateClick() {
        // Does nothing until an entry is loaded. The dialog callback submits the same entry that
        // was captured when the button was clicked.
        val entry = viewModel.userEntry.value ?: return
        RatingDialogRedesign
            .newInstance(entry) {
                viewModel.submitEntry(entry)
            }.show(childFragmentManager, "rent_estimate_dialog")
    }

    /**
     * Runs on every non-null entry emission and relaunches the read-permission request each time,
     * so the calendar button state is recomputed after each update.
     */
    private fun setData(entry: UserEntry) {
        with(binding) {
            val status = entry.rentStatus()
            val statusTextColor = status.textColor()
            header.setBackgroundResource(status.backgrounColorRes())
            icon.setImageResource(status.iconLargeRes())
            statusDescription.text = entry.status
            statusDescription.setTextColor(
                ContextCompat.getColor(requireContext(), statusTextColor)
            )

            readCalendarPermission.launch(Manifest.permission.READ_CALENDAR)
            number.text = entry.number()
            date.text = entry.whenDate()
            dateRequest.text = entry.createDayMonthDate()
            dealer.text = entry.dealerCenterName
            // The price is truncated to an Int before formatting, so 1999.9 shows as "1999". A
            // null price passes null, but its row is hidden further down.
            price.text = getString(R.string.new_rent_item_price, entry.price?.toInt()?.toString())
            car.text = entry.carName()
            date.isVisible = entry.entryDateTimestamp() != null
            dateLabel.isVisible = entry.entryDateTimestamp() != null
            dateSeparator.isVisible = entry.entryDateTimestamp() != null
            dealer.isVisible = !entry.dealerCenterName.isNullOrBlank()
            dealerLabel.isVisible = !entry.dealerCenterName.isNullOrBlank()
            dealerSeparator.isVisible = !entry.dealerCenterName.isNullOrBlank()
            // The Elvis operator binds tighter than the comparison, so this reads as (length ?: 0)
            // > 0. A null or empty employee hides all three manager views.
            managerLabel.isVisible = entry.employee?.length ?: 0 > 0
            manager.isVisible = entry.employee?.length ?: 0 > 0
            managerSeparator.isVisible = entry.employee?.length ?: 0 > 0
            manager.text = entry.employee
            price.isVisible = entry.price != null
            priceLabel.isVisible = entry.price != null
            priceSeparator.isVisible = entry.price != null
            // An entry in progress shows the car only once its brand is known
            car.isVisible = status != UserEntry.Status.InProgress || !entry.brandName.isNullOrBlank()
            carLabel.isVisible = status != UserEntry.Status.InProgress || !entry.brandName.isNullOrBlank()
            carSeparator.isVisible = status != UserEntry.Status.InProgress || !entry.brandName.isNullOrBlank()
            more.isVisible = entry.hasQrData()
            // The calendar button appears only for Confirmed entries, whatever the permission
            // result.
            calendar.isVisible = status is UserEntry.Status.Confirmed

            // The rating views are filled only for closed entries. Open entries just have the
            // rating section hidden.
            rateSeparator.isVisible = entry.isClosed
            rate.isVisible = entry.isClosed
            if (entry.isClosed) {
                updateRatingView(entry)
            }
        }
    }

    private fun updateRatingView(entry: UserEntry) {
        with(binding) {
            // For example, rating 0.0, employeeRating null and comment "" give false, so the
            // estimate prompt shows and the rating block is hidden.
            val hasRatings =
                (entry.rating ?: 0.0) > 0.0 || (entry.employeeRating ?: 0.0) > 0.0 || (entry.ratingComments?.isNotEmpty() == true)
            // A null rating leaves the bar at whatever value it already had.
            entry.employeeRating?.toFloat()?.let { masterRating.rating = it }
            entry.rating?.toFloat()?.let { serviceRating.rating = it }
            comment.text = entry.ratingComments
            estimate.isVisible = !hasRatings
            ratingBlock.isVisible = hasRatings
        }
    }

    /**
     * Hides the launcher toolbar while this screen is visible and shows it again when the screen
     * is hidden. This applies only when the host is a LauncherActivity.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity)?.run {
            if (isVisible) hideToolbar() else showToolbar()
        }
    }
}
