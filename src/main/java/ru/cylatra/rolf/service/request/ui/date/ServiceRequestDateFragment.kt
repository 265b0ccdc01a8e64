/*
 * Screen for choosing a day and a time slot for a service request, driven by the activity-scoped
 * ServiceRequestViewmodel, which outlives this fragment. bind() connects view-model streams to the
 * days list, the slot list and the apply button, and initViews() installs the adapters and click
 * handling. Real slots go into a RealSlotsAdapter that is rebuilt on every day change, and fake
 * slots into a FakeTimeAdapter; both sit in one ConcatAdapter on the time list. The apply button
 * opens a tow truck dialog, opens the reception terminal dialog for night slots, or asks the view
 * model to move on, and event observers then navigate.
 */
package ru.cylatra.rolf.service.request.ui.date

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.navigation.FakeRouter
import ru.cylatra.rolf.core.navigation.RouterProvider
import ru.cylatra.rolf.core.navigation.TabContainerFragment
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenServiceRequestDateBinding
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.service.request.domain.Slots
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.tow_truck.application.dialogs.TowTruckAccessApplicationDialog
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs

/**
 * Holds the same key text as the "is_enabled" literals used by the isEnabled argument and
 * newInstance.
 */
const val IS_ENABLED = "is_enabled"

@AndroidEntryPoint
class ServiceRequestDateFragment : Hilt_ServiceRequestDateFragment(R.layout.screen_service_request_date) {

    override val title: String
        get() = getString(R.string.service_request_select_date_and_time)

    override val hasBottomBar: Boolean
        get() = false

    @Inject
    lateinit var imageHelper: ImageHelper

    internal val viewModel: ServiceRequestViewmodel by activityViewModels()

    private val binding by viewBinding(ScreenServiceRequestDateBinding::bind)

    /**
     * Selecting a day goes only to the view model; the highlight comes back through the
     * selectedDay observer.
     */
    private val daysAdapter by lazy { DaysAdapter { viewModel.selectDay(it) } }

    /**
     * Defaults to true when the argument is missing, which keeps the tow truck row visible.
     */
    private val isEnabled: Boolean by args("is_enabled", true)

    internal val entryId: Long by args("ENTRY_ID")

    private val carRegNumber: String? by args("carId")

    /**
     * Assigned in initViews() and replaced on every selectedDay emission, so the slots observer
     * always writes into the adapter that is currently attached.
     */
    private lateinit var realTimeAdapter: RealSlotsAdapter

    /**
     * A fake slot is selected with no master and no saved scroll state.
     */
    private val fakeTimeAdapter: FakeTimeAdapter by lazy { FakeTimeAdapter { slot -> viewModel.selectMasterAndTime(null, slot, null) } }

    // Walks up the fragment hierarchy looking for a usable (non-fake) router
    private fun findValidRouter(): Router {
        var parentFragment = this.parentFragment
        while (parentFragment != null) {
            if (parentFragment is TabContainerFragment) {
                return parentFragment.router
            }
            val router = (parentFragment as? RouterProvider)?.router
            if (router != null && router !is FakeRouter) {
                return router
            }
            parentFragment = parentFragment.parentFragment
        }
        activity?.supportFragmentManager?.fragments?.forEach { fragment ->
            findTabContainer(fragment)?.let { return it.router }
        }
        val activityRouter = (activity as? RouterProvider)?.router
        if (activityRouter != null) {
            return activityRouter
        }
        return router
    }

    // Depth-first search for a visible tab container
    private fun findTabContainer(fragment: Fragment): TabContainerFragment? {
        if (fragment is TabContainerFragment && fragment.isVisible) {
            return fragment
        }
        fragment.childFragmentManager.fragments.forEach { child ->
            findTabContainer(child)?.let { return it }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refreshes the masters once per fragment creation, not on each view recreation.
        viewModel.updateMasters()

        tracker.logEvent(AnalyticsEvent.ServiceRequestDateShown)

        // Disk cache must be cleared off the main thread, memory cache on it
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val glide = Glide.get(requireActivity())
                glide.clearDiskCache()
                withContext(Dispatchers.Main) {
                    glide.clearMemory()
                }
            }
        }
    }

    override fun onDestroyView() {
        // daysAdapter and fakeTimeAdapter are fields that outlive the view, so they are detached
        // here and attached again to the new RecyclerViews in initViews() and newAdapter().
        binding.days.adapter = null
        binding.time.adapter = null
        super.onDestroyView()
        fadeOutProgress()
    }

    override fun bind() {
        with(viewModel) {

            // With a car number argument, the view model is seeded from userEntry: the service
            // type, the dealer and, in the cars observer below, the car.
            if (carRegNumber != null) {
                updateCars()
                val id = userEntry.value?.serviceTypeId
                submitServiceType(
                    ServiceType(
                        id ?: 12,
                        12,
                        userEntry.value?.serviceTypeName,
                    )
                )
                // Missing entry data gives an empty dealer name and id 0, and the same id fills
                // both of the first two Dealer fields.
                val name = userEntry.value?.dealerCenterName ?: ""
                val id2 = userEntry.value?.dealerCenterId ?: 0
                selectDealer(
                    dealer = Dealer(id2, id2, displayName = name)
                )
            }

            observeNullable(days) {
                daysAdapter.submitList(it)
            }

            observe(cars) { cars ->
                if (carRegNumber != null) {
                    // The car is matched on userEntry's regNumber; if nothing matches, submitCar
                    // receives null.
                    val carById = cars.find { it.carRegNumber == userEntry.value?.regNumber }
                    submitCar(carById)
                }
            }

            observe(towTruckSwitchState) { newTowSwitchState ->
                binding.switchView.setChecked(newTowSwitchState == TowTruckState.TOW_TRUCK_SELECTED, true)
            }

            // A new day clears the slot choice, so the button is disabled and a fresh real-slot
            // adapter replaces the old one. With no day, the month label uses today's month.
            observeNullable(selectedDay) { day ->
                daysAdapter.setSelected(day)
                binding.rolfApplyButton.isEnabled = false
                realTimeAdapter = newAdapter()
                if (day != null) binding.month.setText(day.month())
                else binding.month.setText(Day.from(LocalDate.now()).month())
            }

            observeNullable(stateAdapter) {
                if (it != null) {
                    // A non-null saved state puts the slot list back at the scroll position
                    // captured when a real slot was picked in newAdapter().
                    binding.time.layoutManager?.onRestoreInstanceState(it)
                }
            }

            observeNullable(selectedMasterDate) {
                it?.let { fakeTimeAdapter.setSelectedSlot(it.slot) }
                // A day without a chosen slot leaves the button as the day and slots set it.
                if (it?.slot != null) binding.rolfApplyButton.isEnabled = true
            }

            observeNullable(slots) { optionalSlots ->
                optionalSlots?.let {
                    // The pair holds the slots first; a non-null second value marks the transfer
                    // case, which picks its own empty-list text.
                    val slots = it.first
                    val isSecond = it.second != null
                    val isCarWash = viewModel.selectedServiceType.value?.isCarWash() == true
                    binding.emptyRealSlots.text =
                        getString(
                            when {
                                isSecond -> R.string.redesign_service_request_transfer_date_slots_real_empty
                                isCarWash -> R.string.redesign_service_request_date_slots_real_carWash_empty
                                else -> R.string.redesign_service_request_date_slots_real_empty
                            }
                        )
                    binding.fakeSlotsHint.visibility =
                        if (slots is Slots.Fake) View.VISIBLE else View.GONE
                    // The empty-slots text is hidden first, and only the Real branch can show it
                    // again.
                    binding.emptyRealSlots.visibility = View.GONE
                    var orientation = LinearLayoutManager.VERTICAL
                    when (slots) {
                        is Slots.Real -> {
                            val hasSlots = slots.slots.isNotEmpty()
                            viewModel.setHasSlotsValue(hasSlots)
                            binding.emptyRealSlots.visibility =
                                if (hasSlots) View.GONE else View.VISIBLE
                            // With no real slots, the button is enabled at once, so the request
                            // can be sent without a slot; with slots, it waits for a pick. The
                            // transfer case always starts disabled. For example, an empty car-wash
                            // day shows the car-wash empty text and hides the button entirely.
                            binding.rolfApplyButton.isEnabled = !hasSlots
                            if (isSecond) {
                                binding.rolfApplyButton.isEnabled = false
                            }
                            binding.rolfApplyButton.visibility =
                                if (!hasSlots && isCarWash) View.GONE else View.VISIBLE
                            realTimeAdapter.setItems(slots.slots.entries.toList())
                            fakeTimeAdapter.submitList(emptyList())
                            if (!isSecond) {
                                if (hasSlots) {
                                    binding.rolfApplyButton.setButtonText(R.string.redesign_test_drive_date_choose)
                                } else {
                                    binding.rolfApplyButton.setButtonText(R.string.service_date_actual_request)
                                }
                            }
                        }
                        is Slots.Fake -> {
                            realTimeAdapter.setItems(emptyList())
                            fakeTimeAdapter.submitList(slots.slots)
                            binding.rolfApplyButton.visibility = View.VISIBLE
                            // Fake slots scroll sideways, and real slots stay in the default
                            // vertical list.
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    }
                    // A new layout manager is set on every slots emission, which also resets the
                    // list's scroll position.
                    binding.time.layoutManager =
                        LinearLayoutManager(context, orientation, false)
                }
            }

            observeEvent(slotsEvent) {
                // Nothing navigates here while the tow truck switch is checked.
                if (!binding.switchView.isChecked) {
                    router.navigateTo(
                        with(viewModel) {
                            // Service type id 5 goes to the payment-way screen; every other type
                            // goes straight to confirmation.
                            if (selectedServiceType.value?.id == 5) {
                                Screens.choosePaymentWay(entryId)
                            } else {
                                Screens.confirm(entryId)
                            }
                        }
                    )
                }
            }
            observeEvent(towTruckEvent) {
                // Navigation waits until a dealer is selected; null emissions are ignored, and
                // each event navigates at most once.
                var handled = false
                observeNullable(selectedDealer) {
                    if (it != null && !handled) {
                        handled = true
                        // Uses the same service type 5 rule as the slots event, and passes the
                        // selected dealer on in both branches.
                        if (viewModel.selectedServiceType.value?.id == 5) {
                            router.navigateTo(Screens.choosePaymentWay(entryId, isNextTowTruck = true, dealer = it))
                        } else {
                            router.navigateTo(Screens.towTruckApplicationFragment(it))
                        }
                    }
                }
            }

            loading(loading)
            failure(failure) { handleFailure(it) }
        }
    }

    override fun initViews(view: View) {

        // Hiding the row also hides the switch, so the tow truck state cannot be changed from
        // here.
        binding.constraintLayoutTowTruck.visibility = if (isEnabled) View.VISIBLE else View.GONE

        binding.switchView.setOnCheckedChangeListener { switchView ->
            viewModel.setTowTruckSwitchState(switchView)
        }

        binding.days.adapter = daysAdapter
        realTimeAdapter = newAdapter()
        binding.time.itemAnimator = null

        binding.rolfApplyButton.setThrottleOnClickListener {
            tracker.reportEvent("time_slot")
            if (viewModel.selectedServiceType.value?.isCarWash() == true) {
                tracker.reportEvent("sending_an_application")
            }
            // True only when there are no real slots and the tow truck is selected. In that case a
            // dialog is shown and the request does not proceed.
            if (hasTowTruckSlots(viewModel.hasRealSlots.value, viewModel.towTruckSwitchState.value)) {
                val contextString = requireContext()
                    .getString(R.string.tow_truck_negative_dialog_when_slots_empty)
                TowTruckAccessApplicationDialog(contextString) { }.show(childFragmentManager, null)
            } else {
                viewModel.selectedMasterDate.value?.let {
                    tracker.logEvent(AnalyticsEvent.ConfirmedDate(it))
                }
                tracker.logEvent(AnalyticsEvent.NextScreen)
                // Takes the hour from the slot's start time; for example, "23:30" gives 23 and
                // "05:00" gives 5, and both open the terminal dialog, while "06:00" proceeds.
                val hour = viewModel.selectedMasterDate.value?.slot?.startTime?.substringBefore(":")?.toInt()
                // Night-time slots show the reception terminal dialog instead of proceeding
                if (hour != null && (hour >= 23 || hour < 6)) {
                    ReceptionTerminalDialog().show(childFragmentManager, null)
                } else {
                    viewModel.nextServiceTime()
                }
            }
        }

        // The button starts disabled until a slot is picked or the slots observer enables it.
        binding.rolfApplyButton.isEnabled = false
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Any selection restored with the view is dropped, and both lists are redrawn so no stale
        // highlight remains.
        viewModel.clearSelectedDayAndMaster()
        binding.time.adapter?.notifyDataSetChanged()
        binding.days.adapter?.notifyDataSetChanged()
    }

    /**
     * Builds a real-slot adapter that has the current Real slots already loaded, and puts it ahead
     * of fakeTimeAdapter in a new ConcatAdapter on the time list. Picking a slot saves the list's
     * scroll state along with the selection and enables the button. The second callback opens the
     * master screen for the chosen master.
     */
    private fun newAdapter(): RealSlotsAdapter {
        val adapter = RealSlotsAdapter(
            imageHelper,
            { master, slot ->
                val parcelable = binding.time.layoutManager?.onSaveInstanceState()
                viewModel.selectMasterAndTime(master, slot, parcelable)
                binding.rolfApplyButton.isEnabled = true
            },
            {
                viewModel.selectMasterForDescription(it)
                router.navigateTo(Screens.master())
            }
        )
        (viewModel.slots.value?.first as? Slots.Real)?.let {
            adapter.setItems(it.slots.entries.toList())
        }
        binding.time.adapter = ConcatAdapter(adapter, fakeTimeAdapter)
        return adapter
    }

    private fun hasTowTruckSlots(hasRealSlots: Boolean, towTruckState: TowTruckState?): Boolean =
        !hasRealSlots && TowTruckState.TOW_TRUCK_SELECTED == towTruckState


    /**
     * Selections live in the activity-scoped view model, so they are cleared when leaving this
     * screen; otherwise they would still be there the next time it opens.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel.clearSelectedDayAndMaster()
        viewModel.clearTowTruckMediatorData()
    }

    companion object {
        /**
         * Each argument is stored under the key that its matching args delegate reads.
         */
        fun newInstance(isEnabled: Boolean?, entryId: Long?, carRegNumber: String? = null): ServiceRequestDateFragment =
            ServiceRequestDateFragment().withArgs(
                "is_enabled" to isEnabled,
                "ENTRY_ID" to entryId,
                "carId" to carRegNumber
            )
    }
}
