/*
 * Bottom-sheet dialog where the user picks a master, a day and a time slot, with all choices
 * stored in the activity-scoped NewServiceRequestViewModel. bind() makes the views follow the view
 * model's LiveData for masters, days, slots, loading and failure. initViews() wires the adapters
 * and buttons, which push the user's picks back into the same view model, so the fragment itself
 * keeps only its argument flags. Those flags, read in onCreate, decide which branch the back, send
 * and without-slot buttons take: SelectTowTruckPopup, the confirmation screen, the confirm state,
 * or just closing. Navigation uses a router found by walking the fragment hierarchy.
 */
package ru.cylatra.rolf.fastservice.ui.masterdate

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.github.terrakok.cicerone.Router
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.joda.time.LocalDate

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.Extentions.formatToDisplayDate
import ru.cylatra.rolf.core.ext.Extentions.formatToDisplayDateTime
import ru.cylatra.rolf.core.ext.getScreenWidthDp
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.navigation.FakeRouter
import ru.cylatra.rolf.core.navigation.RouterProvider
import ru.cylatra.rolf.core.navigation.TabContainerFragment
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenMasterAndDateSelectBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.model.ui.SelectableDay
import ru.cylatra.rolf.fastservice.model.ui.SelectableSlotInfo
import ru.cylatra.rolf.fastservice.ui.master.MasterSelectFragment
import ru.cylatra.rolf.fastservice.ui.masterdate.adapter.MasterDateAdapter
import ru.cylatra.rolf.fastservice.ui.masterdate.adapter.MasterTimeSlotAdapter
import ru.cylatra.rolf.fastservice.ui.selectflow.MaintenanceCostFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectTowTruckPopup
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.request.ui.date.Day
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class MasterAndDateSelectFragment : Hilt_MasterAndDateSelectFragment(
    R.layout.screen_master_and_date_select
) {

    /**
     * Shows the master avatar with rounded corners in the selectedMaster observer.
     */
    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Gets the time_slot screen event and the CalculatorTo tap events, which carry the chosen
     * date-time.
     */
    @Inject
    lateinit var tracker: AnalyticsTracker


    /**
     * The delegate binds from the fragment's view, so it may only be touched while that view
     * exists: in bind(), initViews() and the click listeners.
     */
    private val binding: ScreenMasterAndDateSelectBinding by viewBinding(ScreenMasterAndDateSelectBinding::bind)

    /**
     * Kept so onDestroy can close a master picker that is still shown; a new picker replaces it on
     * each tap of the selected-master row.
     */
    private var masterSelectFragment: MasterSelectFragment? = null

    /**
     * Click callbacks are set on the inner adapters, while lists are assigned through the
     * composite wrappers around them.
     */
    private val daysAdapter by lazy { MasterDateAdapter() }
    private val daysCompositeAdapter by lazy { CompositeAdapter(daysAdapter) }

    private val timeAdapter by lazy { MasterTimeSlotAdapter() }
    private val timeCompositeAdapter by lazy { CompositeAdapter(timeAdapter) }

    /**
     * Flow flags copied from the arguments in onCreate; each stays false when the bundle or its
     * key is missing.
     */
    private var isFirstNextFlow = false
    private var isResheduleFlow = false
    private var isGenergyFlow = false

    /**
     * In isCalcTo mode, slot taps log CalculatorTo events and the back button opens
     * MaintenanceCostFragment instead of the dealer centre list.
     */
    private var isCalcTo = false

    /**
     * Only passed on to the dealer centre screen from the back button.
     */
    private var isFromPush = false

    /**
     * Read through the args delegate; both values go to SelectTowTruckPopup and to the
     * confirmation screen.
     */
    private var actionName by args<String>(ACTION_NAME)
    private var idPromo by args<Int?>(ID_PROMO)

    /**
     * Scoped to the activity, so selections made here outlive this dialog and other fragments of
     * the same activity see them.
     */
    internal val viewModel: NewServiceRequestViewModel by activityViewModels()

    /**
     * getBoolean gives false for an absent key, and the elvis covers a null bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstNextFlow = arguments?.getBoolean(FIRST_NEXT_FLOW) ?: false
        isResheduleFlow = arguments?.getBoolean(RESHEDULE_FLOW) ?: false
        isCalcTo = arguments?.getBoolean(IS_CALC_TO) ?: false
        isGenergyFlow = arguments?.getBoolean(IS_GENERGY_FLOW) ?: false
        isFromPush = arguments?.getBoolean(IS_FROM_PUSH) ?: false
    }

    override fun bind() {
        // Exactly one of the two marker images shows: the any-master image when the flag is true,
        // the selected-master image otherwise.
        viewModel.isAnyMaster.observe(viewLifecycleOwner) {
            binding.run {
                isAnyMasterImage.isVisible = it!!
                isMasterSelectedImage.isVisible = !it
            }
        }

        // A non-null master fills the card. Null brings back the placeholder title, hides name,
        // rating and visits, and shows the favourite-master drawable.
        viewModel.selectedMaster.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.run {
                    selectedMasterPlaceholderTitle.isVisible = false
                    selectedMasterNameSurnameText.isVisible = true
                    selectedMasterAverageRatingTextView.isVisible =
                        it.averageRating != null
                    // Elvis binds tighter than the comparison, so a null count counts as 0: for
                    // example 3 visits shows the counter, while 0 or null hides it.
                    masterVisitsCountText.isVisible = it.visitsCount ?: 0 > 0
                    selectedMasterNameSurnameText.text = it.fullName
                    selectedMasterNameSurnameText.contentDescription = it.fullName
                    // Only the end drawable is set: the certified badge when isCertified is true.
                    // Otherwise 0 clears a badge left over from an earlier master.
                    selectedMasterNameSurnameText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (it.isCertified == true) R.drawable.ic_master_certified else 0,
                        0
                    )
                    selectedMasterAverageRatingTextView.text = it.averageRating.toString()
                    selectedMasterAverageRatingTextView.contentDescription =
                        it.averageRating.toString()
                    masterVisitsCountText.text =
                        masterVisitsCountText.context.getString(
                            R.string.service_request_visits,
                            it.visitsCount
                        )
                    imageHelper.displayImageRounded(
                        it.avatarUrl,
                        R.drawable.ic_redesign_master,
                        selectedMasterPhoto,
                        AVATAR_CORNER_RADIUS
                    )
                }
            } else {
                binding.run {
                    selectedMasterPlaceholderTitle.isVisible = true
                    selectedMasterNameSurnameText.isVisible = false
                    selectedMasterAverageRatingTextView.isVisible = false
                    masterVisitsCountText.isVisible = false
                    // A null URL is passed together with the favourite-master drawable for the
                    // placeholder state.
                    imageHelper.displayImageRounded(
                        url = null,
                        R.drawable.ic_favorite_master,
                        selectedMasterPhoto,
                        AVATAR_CORNER_RADIUS
                    )
                }
            }
        }

        // Each new day list replaces the whole data of the day strip.
        viewModel.daysList.observe(viewLifecycleOwner) {
            daysCompositeAdapter.data = it
        }

        // The month title follows the selected day, or the current month when no day is chosen.
        // The without-slot button is then worked out again with the current slot.
        viewModel.selectedDay.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.masterMonthTitle.text = it.month()
                binding.masterMonthTitle.contentDescription = it.month()
            } else {
                binding.masterMonthTitle.text = Day.from(LocalDate.now()).month()
                binding.masterMonthTitle.contentDescription = Day.from(LocalDate.now()).month()
            }

            setRequestWithoutSlotButton(it, viewModel.selectedTimeSlot.value)
        }

        // An empty slot list shows the no-slots message and makes the send button a "save request"
        // action with no time chosen. A non-empty list shows the grid and labels the button
        // "select".
        viewModel.timeSlotsList.observe(viewLifecycleOwner) {
            binding.masterHoursList.isVisible = it.isNotEmpty()
            binding.masterNoSlotsMessage.isVisible = it.isEmpty()
            binding.masterSendRequest.isVisible = it.isEmpty()
            timeCompositeAdapter.data = it
            binding.masterSendRequest.text =
                if (it.isEmpty()) binding.masterSendRequest.context.getString(R.string.new_service_save_request) else binding.masterSendRequest.context.getString(
                    R.string.new_service_select
                )

            // Keeps the accessibility text equal to the label chosen above.
            binding.masterSendRequest.contentDescription = binding.masterSendRequest.text

            // An empty list clears the selected slot, so a slot from an earlier day cannot be
            // sent. A non-empty list is reported to the view model instead.
            if (it.isEmpty()) {
                viewModel.setSelectedTimeSlot(null)
                binding.sendRequestWithoutSlot.isVisible = false
            } else viewModel.setTimeSlotsNotEmpty()
        }

        // Here the send button stays visible only for an empty slot list. The slot click handler
        // shows it again after a pick, and the without-slot button is worked out again.
        viewModel.selectedTimeSlot.observe(viewLifecycleOwner) {
            binding.run {
                masterSendRequest.isVisible = viewModel.timeSlotsList.value?.isEmpty() == true
                setRequestWithoutSlotButton(viewModel.selectedDay.value, it)
            }
        }

        // The progress indicator and the content are shown one at a time, never together.
        observe(viewModel.loading) {
            binding.masterProgress.isVisible = it
            binding.masterContentContainer.isVisible = !it
        }

        // Errors go to the base class's handleFailure.
        failure(viewModel.failure) { handleFailure(it) }
    }

    /**
     * When shown, the sheet is expanded and made full height, so it does not open half-collapsed.
     * If design_bottom_sheet is not found, the let skips this.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val sheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
            }
        }
        return dialog
    }

    /**
     * Logs the screen event and checks the tow truck switch when a tow truck city is already
     * chosen, then asks the view model to load masters.
     */
    override fun initViews() {
        tracker.reportEvent("time_slot")
        binding.masterTowTruckSwitch.setChecked(
            viewModel.selectedTowTruckCity.value != null)

        viewModel.loadMasters()

        // Hides the send button before switching days, since a slot picked on the earlier day no
        // longer applies.
        daysAdapter.onClick = {
            binding.masterSendRequest.isVisible = false
            viewModel.selectDay(it)
        }

        // Stores the slot, logs CalculatorTo analytics with the formatted start time in isCalcTo
        // mode, and then shows the send button.
        timeAdapter.onClick = {
            viewModel.selectSlotInfo(it)

            val date = it.startDatetime.toLocalDateTime().formatToDisplayDateTime()

            if (isCalcTo) {
                // The fill-data flag picks which of the two events is logged; the !! throws if the
                // flag has no value.
                if (viewModel.isFillDataToFlag.value!!) {
                    tracker.logEvent(AnalyticsEvent.CalculatorToBannerFillInDetailsTapDateAndTimeWhenChoosingDateAndTime(date))
                } else {
                    tracker.logEvent(AnalyticsEvent.CalculatorToTapDateAndTimeWhenChoosingDateAndTime(date))
                }
            }
            binding.masterSendRequest.isVisible = true
        }

        binding.run {
            // The back button exists only in the first-next flow. In isCalcTo mode it opens the
            // maintenance cost sheet; otherwise, outside the Genergy flow, it navigates to dealer
            // centre selection. Either way this sheet is then dismissed.
            if (isFirstNextFlow) {
                masterBackBtn.isVisible = true
                masterBackBtn.setThrottleOnClickListener {
                    if (isCalcTo) {
                        MaintenanceCostFragment().show(
                            requireFragmentManager(),
                            ""
                        )
                    } else {
                        if (!isGenergyFlow)
                            findValidRouter()
                                .navigateTo(Screens.selectDealerCenter(isCalcTo = isCalcTo, isFromPush = isFromPush))
                    }
                    dismiss()
                }
            } else {
                masterBackBtn.isVisible = false
            }

            // The master row opens MasterSelectFragment with the loaded master list, or an empty
            // list before loading. Its pick is sent to viewModel.selectMaster.
            anyMasterContainer.setThrottleOnClickListener { viewModel.selectAnyMaster() }
            masterCloseBtn.setThrottleOnClickListener { dismiss() }
            selectedMasterContainer.setThrottleOnClickListener {
                masterSelectFragment = MasterSelectFragment(
                    mastersList = viewModel.mastersList.value ?: emptyList(),
                    onClick = { viewModel.selectMaster(it) },
                    isFillDataToFlow = viewModel.isFillDataToFlag.value!!,
                )
                masterSelectFragment?.show(
                    childFragmentManager,
                    null
                )
            }
            // A checked tow truck switch takes priority and hands over to SelectTowTruckPopup. In
            // the Genergy flow, the sheet closes and only the display string is stored: the day,
            // or the slot start time. Other flows branch on whether a slot is chosen.
            masterSendRequest.setThrottleOnClickListener {
                if (masterTowTruckSwitch.isChecked) {
                    dismiss()
                    SelectTowTruckPopup.newInstance(actionName, idPromo).show(requireFragmentManager(), null)
                } else {
                    if (isGenergyFlow) {
                        dismiss()

                        if (viewModel.selectedTimeSlot.value == null) {
                            viewModel.setSelectedMasterInfoDisplay(
                                viewModel.selectedDay.value?.date?.formatToDisplayDate().toString())
                        } else {
                            viewModel.setSelectedMasterInfoDisplay(
                                viewModel.selectedTimeSlot.value?.startDatetime?.toLocalDateTime()?.formatToDisplayDateTime())
                        }
                    } else {

                        // With no slot the request is for a day, so the display text is the
                        // formatted day. New and isCalcTo requests open the confirmation screen
                        // when authorized and otherwise set the confirm state. Reschedule requests
                        // outside isCalcTo always set the confirm state.
                        if (viewModel.selectedTimeSlot.value == null) {
                            viewModel.setSelectedMasterInfoDisplay(
                                viewModel.selectedDay.value?.date?.formatToDisplayDate().toString())
                            dismiss()
                            if (!isResheduleFlow || isCalcTo) {
                                if (viewModel.isAuthorized.value!!)
                                    router.navigateTo(
                                        Screens.confirmRequestService(
                                            isCalcTo = isCalcTo,
                                            actionName = actionName,
                                            idPromo = idPromo
                                        )
                                    )
                                else viewModel.setConfirmState(true)
                            } else {
                                viewModel.setConfirmState(true)
                            }
                        } else if (viewModel.selectedTimeSlot.value != null) {
                            // With a slot the text is "<master full name or any-master title> |
                            // <start date-time>", for example a named master followed by the
                            // formatted slot time.
                            viewModel.setSelectedMasterInfoDisplay(
                                (viewModel.selectedMaster.value?.fullName
                                    ?: getString(R.string.new_service_any_master_title)) + " | " + viewModel.selectedTimeSlot.value?.startDatetime?.toLocalDateTime()?.formatToDisplayDateTime()
                            )
                            closeDealerCenterBottomSheet()
                            dismiss()
                        }
                    }
                }
                // Runs after every branch above, the tow truck one included: the Genergy info flag
                // is set to isGenergyFlow, and the dealer centre sheet is asked to close.
                viewModel.showGenergyInformation(isGenergyFlow)
                closeDealerCenterBottomSheet()
            }

            // Has the same branches as the send button, but the confirmation screen is opened
            // through findValidRouter. Only the dealer centre close follows;
            // showGenergyInformation is not called here.
            sendRequestWithoutSlot.setThrottleOnClickListener {
                if (masterTowTruckSwitch.isChecked) {
                    dismiss()
                    SelectTowTruckPopup.newInstance(actionName, idPromo).show(requireFragmentManager(), null)
                } else {
                    if (isGenergyFlow) {
                        dismiss()
                        if (viewModel.selectedTimeSlot.value == null) {
                            viewModel.setSelectedMasterInfoDisplay(
                                viewModel.selectedDay.value?.date?.formatToDisplayDate().toString())
                        } else {
                            viewModel.setSelectedMasterInfoDisplay(
                                viewModel.selectedTimeSlot.value?.startDatetime?.toLocalDateTime()?.formatToDisplayDateTime())
                        }
                    } else {

                        if (viewModel.selectedTimeSlot.value == null) {
                            viewModel.setSelectedMasterInfoDisplay(
                                viewModel.selectedDay.value?.date?.formatToDisplayDate().toString())
                            dismiss()
                            if (!isResheduleFlow || isCalcTo) {
                                if (viewModel.isAuthorized.value!!)
                                    findValidRouter().navigateTo(
                                        Screens.confirmRequestService(
                                            isCalcTo = isCalcTo,
                                            actionName = actionName,
                                            idPromo = idPromo
                                        )
                                    )
                                else viewModel.setConfirmState(true)
                            } else {
                                viewModel.setConfirmState(true)
                            }
                        } else if (viewModel.selectedTimeSlot.value != null) {
                            viewModel.setSelectedMasterInfoDisplay(
                                (viewModel.selectedMaster.value?.fullName
                                    ?: getString(R.string.new_service_any_master_title)) + " | " + viewModel.selectedTimeSlot.value?.startDatetime?.toLocalDateTime()?.formatToDisplayDateTime()
                            )
                            dismiss()
                        }
                    }
                }
                closeDealerCenterBottomSheet()
            }
        }

        // The hour grid gets 5 columns on screens wider than 320 dp and 4 otherwise: for example,
        // 360 dp gives 5 and exactly 320 dp gives 4.
        binding.masterDaysList.adapter = daysCompositeAdapter
        binding.masterHoursList.adapter = timeCompositeAdapter
        binding.masterHoursList.layoutManager = GridLayoutManager(
            requireContext(),
            when {
                requireContext().getScreenWidthDp() > SCREEN_WIDTH_320 -> GRID_ITEM_COUNT_WIDE
                else -> GRID_ITEM_COUNT_NARROW
            }
        )

        // The Genergy flow hides master choice and the tow truck controls and uses its own title;
        // other flows show them all.
        if (isGenergyFlow){
            binding.masterTitle.text = getString(R.string.new_rent_confirm_dateTime)
            binding.anyMasterContainer.isVisible = false
            binding.selectedMasterContainer.isVisible = false
            binding.masterTowTruckImage.isVisible = false
            binding.masterTowTruckTitle.isVisible = false
            binding.masterTowTruckSwitch.isVisible = false
        } else {
            binding.masterTitle.text = getString(R.string.new_service_master_title)
            binding.anyMasterContainer.isVisible = true
            binding.selectedMasterContainer.isVisible = true
            binding.masterTowTruckImage.isVisible = true
            binding.masterTowTruckTitle.isVisible = true
            binding.masterTowTruckSwitch.isVisible = true
        }
    }

    /**
     * Lets the send handlers ask the view model to close the dealer centre sheet.
     */
    fun closeDealerCenterBottomSheet(){
        viewModel.closeDealerCenterBottomSheet()
    }

    /**
     * Dismisses the master picker only if it is still added, so it does not stay on screen after
     * this sheet.
     */
    override fun onDestroy() {
        super.onDestroy()

        masterSelectFragment?.takeIf { it.isAdded }?.dismiss()
    }

    /**
     * The without-slot button shows only while the day or the slot is missing and the slot list is
     * non-empty. For example, a day with no slot among 6 slots shows it; a chosen day and slot
     * hides it; an empty list hides it.
     */
    fun setRequestWithoutSlotButton(
        selectedDay: SelectableDay?,
        selectableSlotInfo: SelectableSlotInfo?
    ) {
        if (selectedDay == null || selectableSlotInfo == null) {
            if (viewModel.timeSlotsList.value.isNullOrEmpty().not())
                binding.sendRequestWithoutSlot.isVisible = true
            else {
                binding.sendRequestWithoutSlot.isVisible = false
            }
        } else binding.sendRequestWithoutSlot.isVisible = false
    }

    /**
     * Returns the nearest usable router. First it walks the parent fragments: a
     * TabContainerFragment's router is returned at once, as is any RouterProvider router that is
     * not a FakeRouter. Next it searches the activity's fragments for a visible tab container,
     * then tries the activity as a RouterProvider, and finally falls back to this fragment's own
     * router.
     */
    private fun findValidRouter(): Router {
        var currentFragment: Fragment? = parentFragment
        while (currentFragment != null) {
            if (currentFragment is TabContainerFragment) {
                return currentFragment.router
            }

            val currentRouter = (currentFragment as? RouterProvider)?.router
            if (currentRouter != null && currentRouter !is FakeRouter) {
                return currentRouter
            }

            currentFragment = currentFragment.parentFragment
        }

        // The return inside forEach leaves findValidRouter at the first container found, in
        // fragment manager order.
        activity?.supportFragmentManager?.fragments?.forEach { fragment ->
            val container = findTabContainer(fragment)
            if (container != null) {
                return container.router
            }
        }
        val activityRouter = (activity as? RouterProvider)?.router
        if (activityRouter != null) {
            return activityRouter
        }

        return router
    }

// Рекурсивный поиск TabContainerFragment
    private fun findTabContainer(fragment: Fragment): TabContainerFragment? {
        // Checks a fragment before its children, depth-first, and the first visible container
        // wins. A hidden container is skipped, but its children are still searched.
        if (fragment is TabContainerFragment && fragment.isVisible) {
            return fragment
        }

        for (child in fragment.childFragmentManager.fragments) {
            val result = findTabContainer(child)
            if (result != null) return result
        }

        return null
    }

    companion object {
        /**
         * Argument keys shared by newInstance, onCreate and the args delegates; changing one on a
         * single side breaks reading that value.
         */
        private const val FIRST_NEXT_FLOW = "FIRST_NEXT_FLOW"
        private const val RESHEDULE_FLOW = "RESHEDULE_FLOW"
        private const val IS_CALC_TO = "is_calc_to"
        private const val ACTION_NAME = "action_name"
        private const val ID_PROMO = "id_promo"

        private const val IS_GENERGY_FLOW = "is_genergy_flow"

        private const val IS_FROM_PUSH = "is_from_push"

        /**
         * Only isFirstNextFlow is required; the other flags default to false, and the action name
         * and promo id default to null.
         */
        fun newInstance(
            isFirstNextFlow: Boolean,
            isResheduleFlow: Boolean = false,
            isCalcTo: Boolean = false,
            actionName: String? = null,
            idPromo: Int? = null,
            isGEnergyFlow: Boolean = false,
            isFromPush: Boolean = false
        ): MasterAndDateSelectFragment {
            return MasterAndDateSelectFragment().withArgs(
                FIRST_NEXT_FLOW to isFirstNextFlow,
                RESHEDULE_FLOW to isResheduleFlow,
                IS_CALC_TO to isCalcTo,
                ACTION_NAME to actionName,
                ID_PROMO to idPromo,
                IS_GENERGY_FLOW to isGEnergyFlow,
                IS_FROM_PUSH to isFromPush
            )
        }


        /**
         * Column counts for the hour grid, chosen by comparing screen width with SCREEN_WIDTH_320.
         */
        private const val GRID_ITEM_COUNT_NARROW = 4
        private const val GRID_ITEM_COUNT_WIDE = 5

        private const val SCREEN_WIDTH_320 = 320

        /**
         * Corner radius given to the image helper for both the master photo and the placeholder.
         */
        private const val AVATAR_CORNER_RADIUS = 20
    }
}
