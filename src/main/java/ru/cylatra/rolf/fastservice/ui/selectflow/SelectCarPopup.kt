/*
 * A popup that lists the user's cars and reacts to a tap on a car or on the add-other-car button,
 * with its behaviour chosen by flags in the fragment arguments. newInstance packs the flags, an
 * optional card type, an optional car list and a preselected id into a bundle, and lazy properties
 * read them back. bind() observes the activity-scoped view model's active cars and picks which
 * list to show. initViews() sets the title and button text for the mode and installs a default
 * car-tap handler unless the caller supplied one. A tap may store the car in the shared view
 * model, open an edit or request screen, or fetch a tow-truck URL before navigating.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.databinding.SelectCarPopupBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.banner_tow_truck.AddCarVinPopup
import ru.cylatra.rolf.main.ui.banner_tow_truck.AddCarVinViewModel
import ru.cylatra.rolf.profile.ui.CarAdapter

@AndroidEntryPoint
class SelectCarPopup :
    Hilt_SelectCarPopup(R.layout.select_car_popup) {

    companion object {
        const val IS_CALC_TO = "is_calc_to"
        const val IS_FILL_DATA_TO = "is_fill_data_to"
        private const val TOW_TRUCK_CARD_TYPE = "TOW_TRUCK_CARD_TYPE"
        private const val IS_SIMPLE_SELECTION = "IS_SIMPLE_SELECTION"
        private const val IS_NEAR_ADD_TRANSPORT_FLOW = "IS_NEAR_ADD_TRANSPORT_FLOW"
        private const val CUSTOM_TITLE = "CUSTOM_TITLE"
        private const val CUSTOM_ADD_BUTTON_TEXT = "CUSTOM_ADD_BUTTON_TEXT"
        private const val SELECTED_CAR_ID = "SELECTED_CAR_ID"

        /**
         * Every parameter is optional. A null selectedCarId is stored as -1 because a bundle Int
         * cannot hold null. The car list goes under the literal key "GARAGE_CARS", which the cars
         * property must read back unchanged.
         */
        fun newInstance(
            isCalcTo: Boolean = false,
            type: TowTruckCardType? = null,
            isFillDataTo: Boolean = false,
            cars: ArrayList<Car>? = null,
            isSimpleSelection: Boolean = false,
            isNearAddTransportFlow: Boolean = false,
            customTitle: String? = null,
            customAddButtonText: String? = null,
            selectedCarId: Int? = null,
        ) = SelectCarPopup().apply {
            arguments =
                bundleOf(
                    IS_CALC_TO to isCalcTo,
                    IS_FILL_DATA_TO to isFillDataTo,
                    TOW_TRUCK_CARD_TYPE to type,
                    "GARAGE_CARS" to cars,
                    IS_SIMPLE_SELECTION to isSimpleSelection,
                    IS_NEAR_ADD_TRANSPORT_FLOW to isNearAddTransportFlow,
                    CUSTOM_TITLE to customTitle,
                    CUSTOM_ADD_BUTTON_TEXT to customAddButtonText,
                    SELECTED_CAR_ID to (selectedCarId ?: -1),
                )
        }
    }

    /**
     * The adapter's click lambda reads this field at tap time, so replacing it later through
     * setOnCarClick or setupDefaultCarClickIfNeeded still takes effect.
     */
    private var onCarClick: (View, Car) -> Unit = { _, _ -> }
    private var onAddCarClick: (() -> Unit)? = null
    /**
     * getBoolean returns false for a missing key, so these are null only when arguments itself is
     * null. Callers therefore compare them with == true.
     */
    private val isCalcTO: Boolean? by lazy { arguments?.getBoolean(IS_CALC_TO) }
    private val isFillDataTO: Boolean? by lazy { arguments?.getBoolean(IS_FILL_DATA_TO) }
    private val towTruckCardType: TowTruckCardType? by lazy {
        arguments?.getParcelable(TOW_TRUCK_CARD_TYPE)
    }
    private val isSimpleSelection: Boolean by lazy {
        arguments?.getBoolean(IS_SIMPLE_SELECTION) ?: false
    }
    private val isNearAddTransportFlow: Boolean by lazy {
        arguments?.getBoolean(IS_NEAR_ADD_TRANSPORT_FLOW) ?: false
    }
    private val customTitle: String? by lazy { arguments?.getString(CUSTOM_TITLE) }
    private val customAddButtonText: String? by lazy { arguments?.getString(CUSTOM_ADD_BUTTON_TEXT) }
    private val cars: ArrayList<Car>? by lazy { arguments?.getParcelableArrayList("GARAGE_CARS") }

    // -1 in the arguments means no preselected car
    private val selectedCarId: Int? by lazy {
        // A missing key also yields -1 here, so both an absent id and an explicit -1 become null.
        arguments?.getInt(SELECTED_CAR_ID, -1)?.takeIf { it != -1 }
    }
    private val binding by viewBinding(SelectCarPopupBinding::bind)
    @Inject lateinit var imageHelper: ImageHelper
    @Inject lateinit var licensePlates: LicensePlates
    @Inject lateinit var tracker: AnalyticsTracker
    /**
     * Shared with the activity, so the selected and active cars set here are visible to other
     * screens. addCarVinViewModel below is scoped to this popup only.
     */
    private val viewModel by activityViewModels<NewServiceRequestViewModel>()
    private val addCarVinViewModel by viewModels<AddCarVinViewModel>()

    /**
     * An external handler wins whenever it is set. If it is set before initViews, the default
     * handler is skipped. If it is set after, it overwrites the default.
     */
    private var hasExternalCarClickHandler = false
    /**
     * Not invoked here; it is only passed on to AddCarPopup when the add button opens it.
     */
    var trackerCallback = {}

    fun setMTrackerCallback(callback: () -> Unit) {
        trackerCallback = callback
    }

    fun setOnCarClick(func: (View, Car) -> Unit) {
        hasExternalCarClickHandler = true
        onCarClick = func
    }

    /**
     * When set, the add button only dismisses the popup and calls this, bypassing every built-in
     * branch.
     */
    fun setOnAddCarClick(func: () -> Unit) {
        onAddCarClick = func
    }

    /**
     * Built lazily on first use, once the fields are injected and an activity is attached for the
     * screen width. In the near-add-transport flow, taps reach onCarClick only for cars whose
     * carId() is above 0. A preselected id from the arguments takes priority over the view model's
     * currently selected car. Editing a card dismisses the popup, sets toggleUpdateCar and then
     * navigates.
     */
    private val carsAdapter by lazy {
        CarAdapter(
            imageHelper = imageHelper,
            itemClickListener = { card, car ->
                if (!isNearAddTransportFlow || car.carId() > 0) onCarClick.invoke(card, car)
            },
            additionalClickListener = { _, _ -> },
            licensePlates = licensePlates,
            rootWidth = getScreenWidth(requireActivity()),
            carId = selectedCarId ?: viewModel.selectedCar.value?.carId,
            towTruckCardType = towTruckCardType,
            isFillDataTo = isFillDataTO == true || isCalcTO == true,
            editCardCallback = { _, car ->
                dismiss()
                viewModel.toggleUpdateCar = true
                router.navigateTo(Screens.profileCarEdit(car.carId, car.isFromRolfData))
            },
            isServiceRequest = true,
        )
    }

    override fun bind() {
        // Clears earlier observers on this owner so that repeated bind calls do not stack
        // duplicate submissions.
        viewModel.activeCars.removeObservers(viewLifecycleOwner)
        viewModel.activeCars.observe(viewLifecycleOwner) { activeCars ->
            val carsToShow =
                if (towTruckCardType != null ||
                    isFillDataTO == true ||
                    isCalcTO == true
                ) {
                    cars
                } else {
                    if (isSimpleSelection) {
                        cars ?: activeCars?.toList()
                    } else {
                        activeCars?.toList()
                    }
                }
            // Archived cars are always dropped. A null list clears the adapter.
            carsAdapter.submitList(carsToShow?.filter { !it.archived })
        }
    }

    override fun initViews() {
        with(binding.carsRv) {
            adapter = carsAdapter
            isNestedScrollingEnabled = false
            itemAnimator = null
        }

        when {
            // A custom title beats the tow-truck title. Without either, the layout's own title
            // stays.
            customTitle != null -> binding.titleIv.text = customTitle
            towTruckCardType != null -> binding.titleIv.text = getString(R.string.vehicle)
        }

        when {
            // Branch order matters: with both flags set, the calc branch never runs, so the passed
            // cars are not added to the active list.
            isFillDataTO == true && isCalcTO == true -> {
                binding.addOtherCarTv.visibility = View.GONE
            }
            isCalcTO == true -> {
                binding.addOtherCarTv.visibility = View.GONE
                // Pushes the passed cars into the shared view model's active cars.
                cars?.let { tempCars ->
                    viewModel.addActiveCars(tempCars.toList())
                }
            }
            // A tow-truck type beats the near-add flow, which in turn beats custom button text.
            towTruckCardType != null -> {
                binding.addOtherCarTv.text = getText(R.string.banner_tow_other_car)
            }
            isNearAddTransportFlow -> {
                binding.addOtherCarTv.text = getText(R.string.near_registration_vehicle_add_other)
            }
            customAddButtonText != null -> {
                binding.addOtherCarTv.text = customAddButtonText
            }
            else -> {
                // Submits the current active cars at once; the observer in bind submits the same
                // filtered list whenever the data changes.
                carsAdapter.submitList(viewModel.activeCars.value?.filter { !it.archived })
                binding.addOtherCarTv.text = getText(R.string.new_service_other_car)
            }
        }
        setupDefaultCarClickIfNeeded()

        binding.addOtherCarTv.setThrottleOnClickListener {
            // The popup is dismissed first on every path, including when a custom callback handles
            // the click.
            dismiss()
            onAddCarClick?.let { callback ->
                callback.invoke()
                return@setThrottleOnClickListener
            }
            if (isNearAddTransportFlow) {
                // Clears any earlier near-transport draft so the add screen starts empty.
                viewModel.resetNearTransportDraft()
                router.navigateTo(Screens.nearAddTransport())
                return@setThrottleOnClickListener
            }
            // These events record an other-car choice with isGarageCar = false. EVA logs two
            // events, and the other types log one each.
            if (towTruckCardType == TowTruckCardType.EVA) {
                tracker.logEvent(AnalyticsEvent.EvacuatorChoiseCar(true))
                tracker.logEvent(AnalyticsEvent.EvaChoiceCar(isGarageCar = false))
            } else if (towTruckCardType == TowTruckCardType.TECH) {
                tracker.logEvent(AnalyticsEvent.NearTechChoiceCar(isGarageCar = false))
            } else if (towTruckCardType == TowTruckCardType.OPTI) {
                tracker.logEvent(AnalyticsEvent.NearOptiChoiceCar(isGarageCar = false))
            } else if (towTruckCardType == TowTruckCardType.ULT) {
                tracker.logEvent(AnalyticsEvent.NearUltChoiceCar(isGarageCar = false))
            }
            // Tow-truck modes add a car through the VIN popup, and all other modes use
            // AddCarPopup. Example: in calc mode, isFromSelectCar is false and isCalcTo is true.
            if (towTruckCardType != null) {
                AddCarVinPopup
                    .newInstance(
                        type = towTruckCardType,
                    )
                    .show(requireFragmentManager(), "add_car_vin_popup")
            } else {
                AddCarPopup
                    .newInstance(
                        isFromSelectCar = isCalcTO != true,
                        isCalcTo = isCalcTO == true,
                    ).apply {
                        setMTrackerCallback(trackerCallback)
                    }.show(requireFragmentManager(), null)
            }
        }
    }

    /**
     * Failures are ignored in this popup.
     */
    override fun handleFailure(failure: Failure?) {
    }

    private fun setupDefaultCarClickIfNeeded() {
        // Keeps a handler set through setOnCarClick from being replaced.
        if (hasExternalCarClickHandler) return
        onCarClick = onClick@{ _, car ->
            if (isSimpleSelection) {
                viewModel.setSelectedCar(car, true)
                dismiss()
                return@onClick
            }
            when {
                // The fill-data check comes before the calc check, so with both flags set the tap
                // opens the car edit screen.
                isFillDataTO == true -> {
                    tracker.logEvent(
                        AnalyticsEvent.CalculatorToBannerFillInDetailsChoiceCar(car.brand?.name),
                    )
                    dismiss()
                    viewModel.toggleUpdateCar = true
                    router.navigateTo(
                        Screens.profileCarEdit(
                            car.carId,
                            car.isFromRolfData,
                            true,
                        ),
                    )
                }
                isCalcTO == true -> {
                    tracker.logEvent(AnalyticsEvent.CalculatorToChoiceCar(car.brand?.name))
                    // The car is stored before navigating, so the request screen can read it from
                    // the shared view model.
                    viewModel.setSelectedCar(car, true)
                    dismiss()
                    router.navigateTo(
                        Screens.mainRequestService(
                            isCalcTo = isCalcTO,
                            isDcNavigate = true,
                        ),
                    )
                }
                towTruckCardType == TowTruckCardType.EVA -> {
                    tracker.logEvent(AnalyticsEvent.EvacuatorChoiseCar(isNew = false))
                    tracker.logEvent(AnalyticsEvent.EvaChoiceCar(isGarageCar = true))
                    // The popup stays open until the view model calls back with the URL; only then
                    // does it dismiss and navigate. The TECH, OPTI and ULT branches below follow
                    // the same pattern.
                    addCarVinViewModel.getUrlFromFreeTowTruck(car, TowTruckCardType.EVA) { url ->
                        dismiss()
                        router.navigateTo(Screens.callTowTruck(url))
                    }
                }
                towTruckCardType == TowTruckCardType.TECH -> {
                    tracker.logEvent(AnalyticsEvent.NearTechChoiceCar(isGarageCar = true))
                    addCarVinViewModel.getUrlFromFreeTowTruck(car, TowTruckCardType.TECH) { url ->
                        dismiss()
                        router.navigateTo(Screens.callTowTruck(url))
                    }
                }
                towTruckCardType == TowTruckCardType.OPTI -> {
                    tracker.logEvent(AnalyticsEvent.NearOptiChoiceCar(isGarageCar = true))
                    addCarVinViewModel.getUrlFromFreeTowTruck(car, TowTruckCardType.OPTI) { url ->
                        dismiss()
                        router.navigateTo(Screens.callTowTruck(url))
                    }
                }
                towTruckCardType == TowTruckCardType.ULT -> {
                    tracker.logEvent(AnalyticsEvent.NearUltChoiceCar(isGarageCar = true))
                    addCarVinViewModel.getUrlFromFreeTowTruck(car, TowTruckCardType.ULT) { url ->
                        dismiss()
                        router.navigateTo(Screens.callTowTruck(url))
                    }
                }
                else -> {
                    // The plain service-request case just stores the tapped car and closes.
                    viewModel.setSelectedCar(car, true)
                    dismiss()
                }
            }
        }
    }
}
