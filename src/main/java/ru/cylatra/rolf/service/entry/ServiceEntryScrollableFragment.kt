/*
 * Shows one service entry and lets the user act on it. The view model supplies the entry, its work
 * orders, the chosen delivery type and the tow-truck availability as observables. bind subscribes
 * to them, and setEntry redraws every row, visibility and button handler each time a new entry
 * arrives. initViews wires the fixed controls, which read the current entry from the view model
 * when clicked, so they do nothing or pass nulls before it loads. Changing the delivery method
 * first copies the entry's date, time, master and slot into this view model and the
 * activity-scoped one, and only then opens the bottom sheet.
 */
package ru.cylatra.rolf.service.entry

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenServiceEntryScrollableBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.NewStatus
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.service.entry_list.CalendarHandler
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.getComingMySelfType
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.getDeliveryToService
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.getDeliveryTypes
import ru.cylatra.rolf.tow_truck.change_delivery_available.ui.ChangeDeliveryAvailableBottomSheet
import ru.cylatra.rolf.utils.navigation.RootScreens

/**
 * Entry type id compared in setEntry; only entries of this type show the change-delivery icon.
 */
private const val APPLICATION_TYPE_SERVICE = "BS"
private const val IS_FROM_LOYALTY = "IsFromLoyalty"
/**
 * Fragment tag under which the delivery bottom sheet is shown in childFragmentManager.
 */
private const val TAG = "ChangeDeliveryAvailableBottomSheet"

/**
 * One service entry: its status, number, dates, car, service, dealer, master and delivery method,
 * the work orders made for it, and the actions on it (cancel, transfer, calendar, QR, tow truck).
 */
@AndroidEntryPoint
class ServiceEntryScrollableFragment :
    Hilt_ServiceEntryScrollableFragment(R.layout.screen_service_entry_scrollable) {

    @Inject
    lateinit var calendarHandler: CalendarHandler

    @Inject
    lateinit var user: ChatUser

    internal val binding by viewBinding(ScreenServiceEntryScrollableBinding::bind)

    internal val viewModel: ServiceEntryViewmodel by viewModels()

    /**
     * Activity-scoped, so the entry submitted for a transfer is there on the booking screens.
     */
    internal val serviceViewModel: ServiceRequestViewmodel by activityViewModels()

    private val isFromLoyalty: Boolean?
        get() = FragmentBooleanArgument(IS_FROM_LOYALTY, false)(this, ::isFromLoyalty)

    /**
     * No arguments, or no such key, reads as false, so onBackPressed takes the backTo branch.
     */
    private val isFromDefaultBack: Boolean
        get() = arguments?.getBoolean(ARG_DEFAULT_BACK) ?: false

    /**
     * Lazy because it needs resources, which are only there once the fragment is attached; the
     * screen width in pixels is what each row sizes its payment bar against.
     */
    private val ordersAdapter by lazy {
        ServiceHistoryOrdersAdapter(resources.displayMetrics.widthPixels, ServiceHistoryOrderListener(this))
    }

    private val writeCalendarPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permission ->
            if (permission.isNotEmpty() && permission.entries.all { it.value }) {
                viewModel.userEntry.value?.let { entry ->
                    calendarHandler.addServiceEntryCalendarEvent(activity, entry)?.let {
                        // A non-null result from the handler means the event was written, so both
                        // calendar controls are disabled and a second tap can't add it again.
                        binding.imageViewCalendar.isEnabled = false
                        binding.calendar.isEnabled = false
                    }
                }
            }
        }

    override val title: String?
        get() = null

    override val hasBottomBar: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tow-truck state of an earlier entry must not leak into this one.
        viewModel.clearFromServiceMediator()
        viewModel.clearTowTruckMediator()
    }

    override fun bind() {
        observeNullable(viewModel.userEntry) { entry ->
            if (entry != null) setEntry(entry)
        }
        observeNullable(viewModel.orders) { orders ->
            if (orders != null) {
                ordersAdapter.submitList(orders)
                // The header group for orders shows only for a non-empty list; a null list leaves
                // both the list and the group as they were.
                binding.groupOrderNew.isVisible = orders.isNotEmpty()
            }
        }
        observeNullable(viewModel.selectedDeliveryType, DeliveryMethodNameListener(this))
        observeNullable(viewModel.isDeliveryAvailable) {
            it?.getContentIfNotHandled()?.let(TowTruckVisitListener(this))
        }
        // Progress and errors from the view model are shown by the base fragment's helpers; errors
        // go to handleFailure.
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(rootView: View) {
        with(binding) {
            // The old app bar and scroll container stay in the layout but are hidden; this screen
            // only uses the "New" views.
            appbarOld.isVisible = false
            nestedScrollView.isVisible = false
            ordersNew.adapter = ordersAdapter
            // Without an item animator, list updates from submitList redraw rows in place with no
            // change animation.
            ordersNew.itemAnimator = null
            backNew.setThrottleOnClickListener { onBackPressed() }
            newFavoriteIcon.setThrottleOnClickListener {
                viewModel.submitMaster()
            }
            imageViewCalendar.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.AddToTheCalendar)
                writeCalendarPermission.launch(
                    arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                )
            }
            qrNew.setThrottleOnClickListener {
                // Nothing happens until the entry has loaded; the QR data is built from the entry
                // plus the chat user's name.
                viewModel.userEntry.value?.let { entry ->
                    router.navigateTo(RootScreens.qr(entry.toQrData(user.name())))
                }
            }
            imageViewMarkerDC.setThrottleOnClickListener {
                // The dealer screen opens even before the entry loads, in which case
                // DealerInfoData gets a null id and name.
                val entry = viewModel.userEntry.value
                router.navigateTo(
                    Screens.serviceEntryDealer(DealerInfoData(entry?.dealerCenterId, entry?.dealerCenterName))
                )
            }
            imageViewChangeDeliveryMethod.setThrottleOnClickListener {
                // Without a loaded entry the click is ignored and the sheet is not opened.
                val entry = viewModel.userEntry.value ?: return@setThrottleOnClickListener
                viewModel.setShortEntryDto(entry)
                // The tow-truck check reads the date as the server sends it (DateConverter.convertUtcToDouble)
                entry.entryDate?.let(viewModel::setServiceDate)
                entry.entryTime()?.let(viewModel::setServiceTime)
                // The confirm screen checks a master and slot before it sends the delivery change: the booking's own.
                serviceViewModel.mSelectedMasterAndTime.value = Master(entry.mcId?.toInt() ?: 0, entry.employee) to Slot(entry.entryTime(), null)
                ChangeDeliveryAvailableBottomSheet().show(childFragmentManager, TAG)
            }
        }
    }

    /**
     * Runs on every non-null entry and resets every visibility and click handler. A row hidden for
     * one entry therefore reappears when a later entry has the value.
     */
    private fun setEntry(entry: UserEntry) = with(binding) {
        val status = entry.newStatus
        val headerColor = ContextCompat.getColor(requireContext(), status.backgroundColorRes())
        viewLifecycleOwner.lifecycleScope.launch {
            updateHeaderColor(this, this@ServiceEntryScrollableFragment, headerColor)
        }
        headerNew.setBackgroundColor(headerColor)
        imageViewNewServiceVisit.setImageResource(status.cardIcon())
        textViewStatusDescriptionNew.text = getString(status.title())
        textViewStatusDescriptionNew.setTextColor(
            ContextCompat.getColor(requireContext(), status.textTitleColorRes())
        )

        textViewDescriptionOfApplicationNumber.text = entry.number()
        // Visibility follows documentNumber while the text comes from number(), so the row hides
        // when documentNumber is null or blank.
        numberOfApplicationContainer.isVisible = !entry.documentNumber.isNullOrBlank()

        val createDate = entry.createDayMonthDate()
        textViewDescriptionApplicationDate.text = createDate
        applicationDateContainer.isVisible = createDate != null

        val visitDate = entry.whenDate()
        textViewDescriptionOfDateVisit.text = visitDate
        dateOfVisitContainer.isVisible = visitDate != null

        val carName = entry.carName()
        textViewDescriptionOfCar.text = carName
        carContainer.isVisible = carName.isNotBlank()

        textViewDescriptionOfService.text = entry.serviceTypeName
        serviceContainer.isVisible = !entry.serviceTypeName.isNullOrBlank()

        textViewDescriptionDC.text = entry.dealerCenterName
        DCContainer.isVisible = !entry.dealerCenterName.isNullOrBlank()

        textViewDescriptionOfMaster.text = entry.employee
        masterContainer.isVisible = !entry.employee.isNullOrBlank()
        // The favourite toggle needs a master id. It is checked only when isFavouriteMc is exactly
        // true, so null shows unchecked.
        newFavoriteIcon.isVisible = entry.mcId != null
        newFavoriteIcon.isChecked = entry.isFavouriteMc == true

        // Only a service entry with a changeable delivery offers another delivery method.
        deliveryMethodContainer.isVisible = entry.isDeliveryCar != null
        // The row names the booking's own way (DeliveryMethodNameListener); the change sheet starts from it.
        entry.isDeliveryCar?.let { byTowTruck ->
            val current = if (byTowTruck) getDeliveryToService() else getComingMySelfType()
            // For example, isDeliveryCar = true gives the delivery type list with only the
            // getDeliveryToService item marked selected; items are matched by equality with
            // current.
            viewModel.setDeliveryTypes(getDeliveryTypes().map { it.copy(isSelected = it == current) })
        }
        // Both conditions must hold: the entry is marked changeable and its type id is
        // APPLICATION_TYPE_SERVICE. A changeable entry of any other type gets no icon.
        imageViewChangeDeliveryMethod.isVisible =
            entry.isDeliveryChangable == true && entry.entryTypeId == APPLICATION_TYPE_SERVICE

        priceNew.text = entry.price?.let { getString(R.string.new_rent_item_price, it.toInt().toString()) }
        groupPriceNew.isVisible = entry.price != null

        qrNew.isVisible = entry.hasQrData()
        // The add-to-calendar icon is offered only while the visit is planned.
        imageViewCalendar.isVisible = entry.newStatus == NewStatus.VisitPlanned

        buttonCancel.isVisible = entry.canBeCancelled()
        // The listener is rebuilt with the current entry, so a cancel always acts on the latest
        // loaded entry.
        buttonCancel.setThrottleOnClickListener(ServiceRequestCancelListener(this@ServiceEntryScrollableFragment, entry))
        buttonTransferApplication.isVisible = entry.canBeTransfered()
        // An entry booked for several service types goes back to the car step, otherwise to the date.
        buttonTransferApplication.setThrottleOnClickListener(
            if (isFromLoyalty == true) ServiceEntrySubmitListener(entry, this@ServiceEntryScrollableFragment)
            else ServiceEntryCarsOrDateListener(entry, this@ServiceEntryScrollableFragment)
        )
        // The button bar hides when neither cancel nor transfer is available, so no empty space is
        // left.
        buttonsLayoutNew.isVisible = buttonCancel.isVisible || buttonTransferApplication.isVisible
    }

    /**
     * Always returns true, so the back press is treated as handled whichever way the router moves.
     */
    override fun onBackPressed(): Boolean {
        if (isFromDefaultBack) {
            router.exit()
        } else {
            router.backTo(null)
        }
        return true
    }

    /**
     * While this screen is visible the launcher's toolbar is hidden, and it is shown again when
     * the screen is not. Other host activities are left untouched.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity)?.run {
            if (isVisible) hideToolbar() else showToolbar()
        }
    }

    companion object {
        private const val ARG_ID = "ru.cylatra.rolf.argument_id"
        private const val ARG_DEFAULT_BACK = "ru.cylatra.rolf.argument_default_back"
        private const val ARG_FROM_ORDER_REQUEST = "ru.cylatra.rolf.argument_from_order_request"
        private const val ARG_FROM_NOTIFICATION = "ru.cylatra.rolf.argument_from_notification"
        private const val ARG_FROM_CAR_HISTORY = "ru.cylatra.rolf.argument_from_car_history"

        /**
         * Packs all options into the arguments bundle; the id may be null and every flag defaults
         * to false.
         */
        fun newInstance(
            id: Long?,
            isFromDefaultBack: Boolean = false,
            isFromOrderRequest: Boolean = false,
            isFromNotification: Boolean = false,
            isFromCarHistory: Boolean = false
        ) = ServiceEntryScrollableFragment().apply {
            arguments = bundleOf(
                ARG_ID to id,
                ARG_DEFAULT_BACK to isFromDefaultBack,
                ARG_FROM_ORDER_REQUEST to isFromOrderRequest,
                ARG_FROM_NOTIFICATION to isFromNotification,
                ARG_FROM_CAR_HISTORY to isFromCarHistory
            )
        }
    }
}
