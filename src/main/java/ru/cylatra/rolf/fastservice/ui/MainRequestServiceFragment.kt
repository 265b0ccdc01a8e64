/*
 * Runs the form for booking a car service visit: the user picks a car, a dealer center, a master
 * and time slot, a reason, documents and a promo code, then either creates an order or, when
 * orderId is given, reschedules that entry. Form state lives in the activity-scoped
 * NewServiceRequestViewModel. onCreate seeds that model from the fragment arguments, bind observes
 * it and redraws the rows, and initViews wires each row to a bottom sheet, popup or router screen
 * that writes its choice back into the model. onDestroy clears the model, so each new instance
 * starts from what its own arguments put there.
 */
package ru.cylatra.rolf.fastservice.ui

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.code.ErrorDialog
import ru.cylatra.rolf.bottom_nav_tabs.ProfileTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.ServiceTabFragment
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.Extentions
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.types.PreInitType
import ru.cylatra.rolf.core.ui.dialogs.FullErrorDialog
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.MainRequestServiceBinding
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceAdditionalEquipmentBottomSheet
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceOtherReasonBottomSheet
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTireBottomSheet
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTypeBottomSheet
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.AddCarPopup
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectCarPopup
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.departure_service.ui.CallHelpDialog
import ru.cylatra.rolf.profile.features.car_edit_redesign.CarEditViewModel
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.service.auto_garant_request.ui.dealer.DealerCenterBottomSheet
import ru.cylatra.rolf.sts.model.WithoutDocumentState
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs
import ru.cylatra.rolf.utils.checkLocationPermissions
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class MainRequestServiceFragment : Hilt_MainRequestServiceFragment(R.layout.main_request_service) {

    /**
     * The form is a full screen with no bottom navigation bar.
     */
    override val hasBottomBar = false

    internal val binding by viewBinding(MainRequestServiceBinding::bind)

    /**
     * Shared with the activity, so the dealer, master, car and service-type sheets opened from
     * here read and write the same selections this screen displays.
     */
    internal val viewModel: NewServiceRequestViewModel by activityViewModels()
    private val chatViewModel: ChatViewmodel by activityViewModels()
    private val carEditViewModel: CarEditViewModel by viewModels()

    /**
     * Picks the back behaviour in onBackPressed and the garage flag in onCreate; when no source is
     * passed, it counts as the main screen.
     */
    var source: FastServiceSource by args(
        FAST_SERVICE_SOURCE,
        FastServiceSource.MainScreen
    )
        private set

    /**
     * Filled from the "SERVICE_CAR" and "GARAGE_CARS" arguments in onCreate; cars also decides in
     * bind whether the garage state is collected.
     */
    private var car: Car? = null
    private var cars: ArrayList<Car>? = null

    /**
     * Stays set after the pending car is matched, and then sends the user straight to dealer
     * selection in the activeCars observer.
     */
    internal var serviceTypeId: Int? by args(
        SERVICE_TYPE_ID,
        null
    )

    /**
     * A non-null value switches the screen to reschedule mode. It loads dealers in onCreate, asks
     * for location permission, reselects the dealer when dealers arrive, and on confirm sends a
     * reschedule request instead of a new order.
     */
    internal var orderId: String? by args(
        ORDER_ID,
        null
    )
        private set

    /**
     * A car to preselect once the active cars list holds it; the activeCars observer sets it back
     * to null after the match, so later list updates do not override the user's choice.
     */
    private var carId: Int? by args(
        CAR_ID,
        null
    )

    private var hid: String? by args(
        HID_ID,
        null
    )

    /**
     * Three states: null means a normal flow, false keeps the passed service type id, and true
     * forces service id 3 and the tire-fitting type.
     */
    private var isTireFlow: Boolean? by args(
        IS_TIRE_FLOW,
        null
    )

    private var isCalcTo: Boolean? by args(
        IS_CALC_TO,
        null
    )

    private var isDcNavigate: Boolean? by args(
        IS_DC_NAVIGATE,
        null
    )

    private var isFillDataTo: Boolean by args(
        IS_FILL_DATA_TO,
        false
    )

    internal var actionName: String? by args(
        ACTION_NAME,
        null
    )
        private set

    internal var idPromo: Int? by args(
        ID_PROMO,
        null
    )
        private set

    private var isGEnergyFlow: Boolean by args(
        IS_GENERGY_FLOW,
        false
    )

    private var isCarNotEditable: Boolean by args(
        IS_CAR_NOT_EDITABLE,
        false
    )

    /**
     * A plain field, not kept in the arguments. It holds the internalDcId that the dealers
     * observer looks for when it reselects the dealer in reschedule mode.
     */
    internal var entrySelectDc: Int? = null

    private var pushTypeId: Int? by args(
        PUSH_TYPE_ID,
        null
    )

    /**
     * Reports the current location permission state before any view exists, so the model knows it
     * without waiting for the permission request made in initViews.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.submitLocationPermission(checkLocationPermissions(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Written first so that the model already has the flag when the service type and car are
        // seeded below.
        viewModel.setIsFillDataToFlag(true == isFillDataTo)

        // Example: isTireFlow null or false passes the argument's service type id through;
        // isTireFlow true always gives 3, whatever that argument holds.
        viewModel.serviceId = (
            when {
                isTireFlow == false -> arguments?.getInt(SERVICE_TYPE_ID)
                isTireFlow != null -> 3
                else -> arguments?.getInt(SERVICE_TYPE_ID)
            }
        )

        // The calculator and fill-data flows start with the maintenance service type already
        // chosen, and initViews and bind then lock the reason and car rows.
        if (isFillDataTo || isCalcTo == true) {
            viewModel.submitServiceType(serviceType = ServiceType.toServiceType())
        }

        // A push type id of 43 preselects the campaign type, and bind disables the reason row for
        // the same value.
        if (pushTypeId == 43) {
            viewModel.submitServiceType(serviceType = ServiceType.campaignServiceType())
        }

        car = arguments?.getParcelable("SERVICE_CAR")
        cars = arguments?.getParcelableArrayList<Car>("GARAGE_CARS")

        car?.let {
            viewModel.setSelectedCar(value = it)
        }
        // When a garage list was passed it becomes the active cars, and a lone non-archived car is
        // selected if nothing else was. Example: 3 cars with 2 archived leaves 1 active car, which
        // is selected. Without a list, the cars are loaded through updateCars instead.
        cars?.let {
            viewModel.initActiveCars(cars = it)
            val activeCars = it.filter { car -> !car.archived }
            if (1 == activeCars.size && null == viewModel.selectedCar.value) {
                viewModel.setSelectedCar(
                    value = activeCars.first()
                )
            }
            viewModel.updateGarage()
        } ?: viewModel.updateCars { }

        // Kept in the model as well as in this fragment's argument.
        carId?.let {
            viewModel.setPendingCarId(it)
        }

        // The order id is submitted to the model as the hid, and dealers are loaded without a city
        // so that the dealers observer can reselect the entry's dealer.
        orderId?.let { hid ->
            viewModel.loadDealers(cityId = null, isCalcTo = isCalcTo ?: false)
            viewModel.submitHid(hid)
        }

        viewModel.setGarageFlow(isGarageFlow = source is FastServiceSource.Garage)

        // In the calculator flow the passed car gets the brand id from the model's brands list,
        // matched by brandCode. If no brand matches, the copy has a null brand. The adjusted car
        // is added to the active cars.
        if (true == isCalcTo) {
            car?.let {
                val data = viewModel.brands.value
                val brand = data.find { calcToBrands ->
                    calcToBrands.brandCode == it.brand?.brandCode
                }
                val car = it.copy(brand = brand?.let { brand ->
                    it.brand?.copy(id = brand.id)
                })
                viewModel.addActiveCars(cars = listOf(car))
            }
        }

        // Opens dealer selection at once. The activeCars observer checks this same flag, so it
        // does not navigate a second time.
        if (true == isDcNavigate) {
            router.navigateTo(
                Screens.selectDealerCenter(
                    isCalcTo = isCalcTo,
                    isFromPush = checkIsFromPush()
                )
            )
        }
    }

    override fun bind() {
        // Handles the pending carId and locks the car row. The lock is applied on every emission,
        // so a locked flow stays locked even after the list reloads.
        viewModel.activeCars.observe(viewLifecycleOwner) {
            if (null != carId && null != it) {
                val car = it.find { car -> car.carId == carId }
                if (null != car) {
                    viewModel.setSelectedCar(value = car)
                    carId = null

                    // Navigates only once the pending car has been found, because the dealer
                    // screen needs the selected car.
                    if (null != serviceTypeId && true != isDcNavigate) {
                        router.navigateTo(
                            Screens.selectDealerCenter(
                                isCalcTo = isCalcTo,
                                isFromPush = checkIsFromPush()
                            )
                        )
                    }
                }
            }

            if (true == isFillDataTo || true == isCalcTo || isCarNotEditable) {
                binding.carTv.setTextColor(resources.getColor(R.color.gray_400, null))
                binding.carArrowIv.setImageResource(R.drawable.ic_arrow_right_gray_300)
                binding.carCl.isClickable = false
            }
        }

        observe(viewModel.confidant) {
            binding.confidantCheckBox.isChecked = it
        }

        // A null service type leaves the last name shown in the row but hides the description line
        // under it.
        observeNullable(viewModel.serviceType) {
            it?.name?.let { name ->
                binding.reasonRequestTv.text = name
            }
            binding.reasonRequestDescription.visibility =
                if (null == it) View.GONE else View.VISIBLE
        }

        // Each document slot shows a red add icon until the model holds that document, and a green
        // check mark after.
        observe(viewModel.documents) {
            binding.addSts.setImageResource(
                if (null == it.vehicleCertificate) {
                    R.drawable.ic_round_red_add
                } else {
                    R.drawable.ic_round_green_check_mark
                }
            )
            binding.addDriverDocItem.setImageResource(
                if (null == it.driverDocument) {
                    R.drawable.ic_round_red_add
                } else {
                    R.drawable.ic_round_green_check_mark
                }
            )
        }

        observe(viewModel.entries) {
            // Runs in the view lifecycle scope on the IO dispatcher, so the work is cancelled when
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                LoadEntriesAction(viewModel, this@MainRequestServiceFragment)()
            }
        }

        observeEvent(viewModel.showMasterAndDateForGenergyEvent) {
            // The sheet is told it is a genergy flow whenever the selected dealer has a
            // departmentId.
            MasterAndDateSelectFragment.newInstance(
                isFirstNextFlow = true,
                isGEnergyFlow = viewModel.selectedDc.value?.departmentId != null
            ).show(parentFragmentManager, null)
        }

        // Finds the sheet by its class name, which is the tag used when the dealer row opens it.
        observeEvent(viewModel.closeDealerCenterBottomSheetFragment) {
            (childFragmentManager.findFragmentByTag(DealerCenterBottomSheet::class.java.name) as? DealerCenterBottomSheet)?.dismiss()
        }

        // A true value swaps the regular request blocks for the genergy notice. A false value only
        // hides the notice, and the other blocks are left as they are; null changes nothing.
        observeNullable(viewModel.showGenergyInformation) {
            if (it != null) {
                if (it) {
                    binding.tvGenergyInformation.visibility = View.VISIBLE
                    binding.documentsContainer.visibility = View.GONE
                    binding.confidantCheckBox.visibility = View.GONE
                    binding.reasonRequest.visibility = View.GONE
                    binding.delimiterAddInfo.visibility = View.GONE
                    binding.addInfoLabel.visibility = View.GONE
                    binding.promocodeCl.visibility = View.GONE
                } else {
                    binding.tvGenergyInformation.visibility = View.GONE
                }
            }
        }

        // Rebuilds the notice whenever the agreement link changes, replacing the text built in
        // initViews from the link value at that time.
        observeNullable(viewModel.genergyAgreementLink) {
            binding.tvGenergyInformation.text = buildFormattedTextGenergy(it)
        }

        // Acts only in reschedule mode. When entrySelectDc is set, the dealer with that
        // internalDcId becomes selected, or null if the new list lacks it. The reset action then
        // runs through runTimeWithout with 100.
        observeNullable(viewModel.dealers) {
            if (orderId != null) {
                entrySelectDc?.let { activeDcId ->
                    val newDc = it?.find { it.dealer.internalDcId == activeDcId }?.dealer
                    viewModel.setSelectedDc(newDc)
                }
                runTimeWithout(ResetCarAndDealerAction(this@MainRequestServiceFragment), 100)
            }
        }

        observeNullable(viewModel.settingContentPhones) {
            // The call and chat group is hidden when no phones are configured, so the call handler
            // never runs with an empty list.
            binding.groupServiceCall.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Fires on every resume, because onResume posts to this value.
        viewModel.toggleTitleDefault.observe(viewLifecycleOwner) {
            setTitle(getText(R.string.new_service_request))
        }

        viewModel.selectedCar.observe(viewLifecycleOwner) { selectedCar ->
            CarSelectedHandler(binding, this, viewModel)(selectedCar)
        }

        viewModel.selectedDc.observe(viewLifecycleOwner) { selectedDc ->
            DealerSelectedHandler(binding, this)(selectedDc)
        }

        // The garage state is collected only when no garage list came in the arguments, and the
        // collection stops with the view's lifecycle.
        if (cars.isNullOrEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.garageState.collect(GarageStateCollector(this@MainRequestServiceFragment, viewModel))
            }
        }

        viewModel.selectedTowTruckAddress.observe(viewLifecycleOwner) {
            binding.deliveryCl.visibility = if (null == it) View.GONE else View.VISIBLE
        }

        // Shows the chosen package as "name, price ₽". A null cost hides the row and leaves its
        // text as it was.
        viewModel.selectedCost.observe(viewLifecycleOwner) {
            binding.commentCl.visibility = if (null == it) View.GONE else View.VISIBLE
            val price = "${Utils.formatPrice(it?.packagePrice ?: 0L)} ₽"
            it?.let {
                binding.commentTv.text = "${it.packageName}, $price"
            }
        }

        // Recomputes the master-dependent parts of the form each time the master text changes, and
        // ends by rechecking whether confirm can be pressed.
        viewModel.selectedMasterInfoDisplay.observe(viewLifecycleOwner) { masterInfo ->
            if (null != masterInfo && true == isTireFlow) {
                viewModel.submitServiceType(serviceType = ServiceType.tireFitting())

                if (null != viewModel.selectedTimeSlot.value) {
                    ServiceTireBottomSheet.newInstance(true).show(
                        childFragmentManager,
                        "ServiceTireBottomSheet"
                    )
                }
            }

            // The same rule as resetButtonName: with no slot selected and the slot list marked
            // empty, the button sends a service order; otherwise it uses the sign-up label.
            if (null == viewModel.selectedTimeSlot.value && true == viewModel.areTimeSlotsEmpty.value) {
                binding.confirm.text = getString(R.string.new_service_send_service_order)
            } else {
                binding.confirm.text =
                    getString(R.string.redesign_service_main_request_start_write)
            }

            val dealerId = viewModel.selectedDc.value
            listOf(
                binding.delimiterAddInfo,
                binding.addInfoLabel,
                binding.reasonRequest,
                binding.confidantCheckBox,
                binding.documentsContainer,
                binding.promocodeCl
            ).forEach {
                // Example: a master chosen at a dealer without a departmentId shows all six
                // blocks. No master, or a dealer with a departmentId, hides them.
                it.visibility =
                    if (null != masterInfo && dealerId?.departmentId == null) View.VISIBLE else View.GONE
            }

            if (viewModel.selectedDc.value != null && viewModel.selectedDc.value?.departmentId != null) {
                binding.masterTvDescription.setText(R.string.new_service_date)
            } else {
                binding.masterTvDescription.setText(R.string.new_service_master)
            }

            if (null != masterInfo) {
                binding.masterTvDescription.visibility = View.VISIBLE
                binding.masterTv.text = masterInfo
            } else {
                binding.masterTvDescription.visibility = View.GONE
                binding.masterTv.text = getString(R.string.new_service_master)
            }

            // A dealer with a departmentId is treated as the genergy layout, so this overrides the
            // visibility just set above.
            if (dealerId?.departmentId != null) {
                binding.tvGenergyInformation.visibility = View.VISIBLE
                binding.documentsContainer.visibility = View.GONE
                binding.confidantCheckBox.visibility = View.GONE
                binding.reasonRequest.visibility = View.GONE
                binding.delimiterAddInfo.visibility = View.GONE
                binding.addInfoLabel.visibility = View.GONE
                binding.promocodeCl.visibility = View.GONE
            } else {
                binding.tvGenergyInformation.visibility = View.GONE
            }

            checkConfirmEnabled()
        }

        // Locks the reason row for the campaign type preset in onCreate, so the user cannot change
        // it.
        if (pushTypeId == 43) {
            binding.reasonRequestTv.setTextColor(resources.getColor(R.color.gray_400, null))
            binding.reasonRequestArrowIv.setImageResource(R.drawable.ic_arrow_right_gray_300)
            binding.reasonRequest.isClickable = false
            binding.reasonRequest.isEnabled = false
        }

        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun onStart() {
        super.onStart()
        // Synced on every start from the argument.
        viewModel.setTireFlow(isTireFlow == true)
    }

    override fun onResume() {
        super.onResume()

        // Resets the title through the toggleTitleDefault observer, since a screen opened on top
        // of this one may have changed it.
        viewModel.toggleTitleDefault.postValue(true)

        resetButtonName()
    }

    override fun initViews(view: View) {
        // Built here from the link known at this moment. The link observer in bind rebuilds the
        // text when the link changes. LinkMovementMethod is what lets the ClickableSpan receive
        // taps.
        binding.tvGenergyInformation.text = buildFormattedTextGenergy(viewModel.genergyAgreementLink.value)
        binding.tvGenergyInformation.movementMethod = LinkMovementMethod.getInstance()

        if (isGEnergyFlow) {
            binding.masterTvDescription.setText(R.string.new_service_date)
        } else {
            binding.masterTvDescription.setText(R.string.new_service_master)
        }

        // Opens the editor with the stored certificate, or with an empty certificate document when
        // none exists. Either way it is tagged with the ServiceMoreInfo source.
        binding.stsItem.setThrottleOnClickListener {
            val vehicleCertificate = viewModel.documents.value.vehicleCertificate

            router.navigateTo(
                Screens.documentAddEdit(
                    document = (vehicleCertificate ?: viewModel.createEmptyDocument(
                        documentType = VehicleRegisterCertificateDocument
                    )).copy(source = DocumentSource.ServiceMoreInfo),
                    withoutDocumentState = WithoutDocumentState.FromServiceAddMoreInfo
                )
            )
        }

        binding.driverDocItem.setThrottleOnClickListener {
            val driverDocument = viewModel.documents.value.driverDocument

            router.navigateTo(
                Screens.documentAddEdit(
                    document = (driverDocument ?: viewModel.createEmptyDocument(
                        documentType = DriverDocument
                    )).copy(source = DocumentSource.ServiceMoreInfo),
                    withoutDocumentState = WithoutDocumentState.FromServiceAddMoreInfo
                )
            )
        }

        // The calculator flow keeps the maintenance type set in onCreate, so the reason row is
        // disabled and greyed.
        if (isCalcTo == true) {
            binding.reasonRequest.isEnabled = false
            binding.reasonRequestTv.setTextColor(resources.getColor(R.color.gray_400, null))
        }

        binding.reasonRequest.setThrottleOnClickListener {
            // The tire flow skips the type list and goes straight to the tire details sheet.
            if (isTireFlow == true) {
                viewModel.submitServiceType(serviceType = ServiceType.tireFitting())
                ServiceTireBottomSheet.newInstance(true).show(
                    childFragmentManager,
                    "ServiceTireBottomSheet"
                )
            } else {
                // The listener is set before the sheet is shown, so a result sent under this code
                // reaches it. The result is cast to ServiceType, and the cast throws if anything
                // else arrives.
                router.setResultListener(SERVICE_TYPE_RESULT_CODE) {
                    val serviceType = it as ServiceType
                    viewModel.submitServiceType(serviceType = serviceType)

                    // open the details sheet for the chosen service type
                    when (serviceType.id) {
                        ServiceTypeId.TireFitting.typeId -> {
                            ServiceTireBottomSheet.newInstance(true).show(
                                childFragmentManager,
                                "ServiceTireBottomSheet"
                            )
                        }

                        ServiceTypeId.Additional.typeId -> {
                            ServiceAdditionalEquipmentBottomSheet.newInstance(serviceType).show(
                                childFragmentManager, "ServiceAdditionalEquipmentBottomSheet"
                            )
                        }

                        ServiceTypeId.Other.typeId -> {
                            ServiceOtherReasonBottomSheet().show(
                                childFragmentManager, "ServiceOtherReasonBottomSheet"
                            )
                        }
                    }
                }
                // The car id and push type are passed to the type list sheet.
                ServiceTypeBottomSheet.newInstance(
                    carId = viewModel.selectedCar.value?.carId,
                    pushTypeId = pushTypeId
                ).show(childFragmentManager, "service_type_bottom_sheet")
            }
        }

        binding.confidantCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.submitConfidant(isChecked)
        }

        binding.seasonTireDisclaimer.visibility = if (isTireFlow == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The button is disabled at once so a second tap cannot send twice. EnableConfirmAction
        // and handleFailure turn it back on after an error.
        binding.confirm.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.SignUpForServiceGEnergy(true))
            if (isCalcTo == true) {
                if (true == isFillDataTo) {
                    tracker.logEvent(AnalyticsEvent.CalculatorToBannerFillInDetailsTapOfBottonSignUp)
                } else {
                    tracker.logEvent(AnalyticsEvent.CalculatorToTapOfBottonSignUp)
                }
            }
            binding.confirm.isEnabled = false
            val promocode = binding.promocodeEt.text?.toString()?.trim()?.ifEmpty { null }
            // Reschedule mode. Missing values fall back to 0 or "": the dealer and master become
            // 0, the day becomes 0 and the time becomes "".
            if (null != orderId) {
                val dc = viewModel.selectedDc.value
                val internalId = dc?.internalDcId ?: 0
                val master = viewModel.getSelectedMasterOrAny()?.id?.toInt() ?: 0
                val slot = viewModel.selectedTimeSlot.value
                // The slot start is cut to midnight UTC of its date and turned from milliseconds
                // into seconds. The time of day goes separately in newServiceTime.
                val day = slot?.startDatetime?.toLocalDate()?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.millis?.div(1000) ?: 0L
                val time = slot?.startDatetime?.let { with(Extentions) { it.formatToCustomStringHHMm() } } ?: ""
                viewModel.sendRescheduleRequest(
                    dealerCenterId = internalId,
                    masterId = master,
                    newServiceDateUnixTimestamp = day,
                    newServiceTime = time,
                    serviceTypeId = serviceTypeId,
                    rescheduleEntryId = orderId?.toLong(),
                    successAction = ShowTransferSuccessAction(model = viewModel, fragment = this@MainRequestServiceFragment)
                )

                // Stops here so that a reschedule never also creates a new order.
                return@setThrottleOnClickListener
            }
            // A blank or whitespace-only promo code is sent as null.
            val promocodeText = binding.promocodeEt.text?.toString()?.trim()?.let {
                it.ifEmpty { null }
            }

            // Tells the server the request uses a time slot whenever one is selected.
            val isSpecialDcPackages = viewModel.selectedTimeSlot.value != null
            // An empty or missing registration number is replaced by the localized "no number"
            // text.
            val carRegNumber = viewModel.selectedCar.value?.carRegNumber?.ifEmpty { null } ?: getString(R.string.car_reg_number_not_exists)

            tracker.reportEvent("sending_an_application")

            viewModel.sendCreateOrderRequest(
                firstName = null,
                carBrandId = viewModel.selectedCar.value?.brand?.brandCode ?: "",
                carModelId = viewModel.selectedCar.value?.carModel?.modelCode,
                dcId = viewModel.selectedDc.value?.locationDcId ?: 0,
                regNumber = carRegNumber,
                serviceDateTime = viewModel.selectedTimeSlot.value?.startDatetime?.let { with(Extentions) { it.formatToCustomString() } },
                isUseSlot = isSpecialDcPackages,
                masterId = viewModel.getSelectedMasterOrAny()?.id?.toInt(),
                carTaxiOrderRequest = if(isFromTowTruck){
                    CartaxiOrderRequest(
                        clientComment = viewModel.comment.value,
                        priceId = viewModel.tariffsData.value.firstOrNull { it.isSelected }?.id ?: "",
                        city = viewModel.selectedTowTruckCity.value?.name,
                        sourceAddress = viewModel.selectedTowTruckAddress.value?.name,
                        destAddress = viewModel.selectedDc.value?.address,
                        fromLat = viewModel.selectedTowTruckAddress.value?.latitude ?: 0.0,
                        fromLng = viewModel.selectedTowTruckAddress.value?.longitude ?: 0.0,
                        toLat = viewModel.selectedDc.value?.lat ?: 0.0,
                        toLng = viewModel.selectedDc.value?.lng ?: 0.0,
                        tariff =  viewModel.tariffsData.value.firstOrNull { it.isSelected }?.type ?: "",
                        modelId = viewModel.applyBodyType.value.firstOrNull { it.isSelected }?.id
                    )
                }else{
                    null
                },
                packageName = viewModel.selectedCost.value?.packageName,
                packagePrice = viewModel.selectedCost.value?.packagePrice,
                promocode = promocodeText,
                actionName = actionName,
                idPromo = idPromo,
                casebId = hid,
                successAction = ConfirmServiceRequestAction(fragment = this@MainRequestServiceFragment, promo = promocodeText, binding),
                errorAction = EnableConfirmAction(binding)
            )
        }

        // Only reschedule mode asks for location. The answer is passed to the model by the
        // locationPermission callback.
        if (null != orderId) {
            locationPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            )
        }

        car?.let {
            binding.carTv.text = "${it.carModel?.brandName} ${it.carModel?.name}"
        }

        binding.carTv.setTextColor(resources.getColor(R.color.black, null))
        binding.dealerTv.setTextColor(resources.getColor(R.color.gray_400, null))
        binding.masterTv.setTextColor(resources.getColor(R.color.gray_400, null))

        binding.carCl.setThrottleOnClickListener {
            // With active cars the user picks one of them; with none, the add-car popup opens
            // instead.
            if (viewModel.activeCars.value.isNullOrEmpty().not()) {
                if (isTireFlow == true) {
                    tracker.reportEvent("car_garage_list", "{\"section\":\"Главная\"}")
                }
                SelectCarPopup.newInstance(
                    isCalcTo = isCalcTo == true
                ).apply {
                    setMTrackerCallback(ReportAddingTransportFirst(fragment = this@MainRequestServiceFragment))
                }.show(requireFragmentManager(), "select_car")
            } else {
                AddCarPopup.newInstance().apply {
                    setMTrackerCallback(ReportAddingTransportSecond(fragment = this@MainRequestServiceFragment))
                }.show(requireFragmentManager(), null)
            }
        }

        binding.dealerCl.setThrottleOnClickListener {
            if (isGEnergyFlow) {
                // The genergy flow picks a dealer in a sheet tagged by class name, which lets the
                // close event in bind find and dismiss it. Other flows navigate to the full dealer
                // screen.
                DealerCenterBottomSheet.newInstance(
                    isCalcTo = isCalcTo == true,
                    isGenergyFlow = true,
                    isFromPush = checkIsFromPush()
                ).show(childFragmentManager, DealerCenterBottomSheet::class.java.name)
            } else {
                val isGarage = viewModel.isGarageFlow.value == true
                tracker.reportEvent("choice_of_dealership", if (isGarage) "{\"section\":\"Гараж\"}" else "{\"section\":\"Главная\"}")
                router.navigateTo(
                    Screens.selectDealerCenter(
                        isCalcTo = isCalcTo,
                        isFromPush = checkIsFromPush()
                    )
                )
            }
        }

        // The dealer row starts non-clickable even though its listener is attached above.
        binding.dealerCl.isClickable = false

        binding.masterCl.setThrottleOnClickListener {
            // The sheet receives the promo action and id, and the genergy flag taken from the
            // selected dealer's departmentId.
            MasterAndDateSelectFragment.newInstance(
                isFirstNextFlow = false,
                actionName = actionName,
                idPromo = idPromo,
                isGEnergyFlow = viewModel.selectedDc.value?.departmentId != null
            ).show(requireFragmentManager(), null)
        }

        binding.ivServiceCall.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.ServiceCall)
            if (isCalcTo == true) {
                if (true == isFillDataTo) {
                    tracker.logEvent(AnalyticsEvent.CalculatorToTapOfBottonCall)
                } else {
                    tracker.logEvent(AnalyticsEvent.CalculatorToTapOfBottonCall)
                }
            }

            val contentPhones = viewModel.settingContentPhones.value

            var phone = viewModel.getCurrentCityPhoneByGeolocation(contentPhones)

            // Example: one configured phone is called directly. With several, the phone matched to
            // the current city by geolocation is called; if there is no match, a dialog lists them
            // all.
            if (contentPhones.size == 1) {
                router.navigateTo(RootScreens.phoneCall(contentPhones.firstOrNull()?.phoneNumber))
            } else if (phone != null) {
                router.navigateTo(RootScreens.phoneCall(phone))
            } else {
                val departureHelpPhone = contentPhones.map { it.toDepartureHelpPhone() }

                CallHelpDialog.newInstance(departureHelpPhone)
                    .show(childFragmentManager, CallHelpDialog::class.java.name)
            }
        }

        binding.ivServiceChat.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.ServiceChat)

            if (isCalcTo == true) {
                if (true == isFillDataTo) {
                    tracker.logEvent(AnalyticsEvent.CalculatorToTapOfBottonWrite)
                } else {
                    tracker.logEvent(AnalyticsEvent.CalculatorToTapOfBottonWrite)
                }
            }

            // The chat is primed with a message the model builds from the form. The pre-init type
            // is chosen by the launcher's currently selected tab, which requires the host activity
            // to be LauncherActivity. The Chat tab is selected after that.
            chatViewModel.setCurrentPreInitType(
                PreInitType.ServiceMainTitle,
                viewModel.formatChatMessage(resources),
                SelectTabAction(
                    when ((activity as LauncherActivity).getSelectedTabFragment()) {
                        is ServiceTabFragment -> PreInitType.ServiceServiceTitle
                        is ProfileTabFragment -> PreInitType.ServiceProfileTitle
                        else -> PreInitType.ServiceMainTitle
                    },
                    fragment = this@MainRequestServiceFragment
                )
            )
            (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
        }

        binding.promocodeCl.visibility = if (isGEnergyFlow) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Makes the genergy notice text, with its clickable phrase coloured red.
     */
    private fun buildFormattedTextGenergy(link: String?): SpannedString {
        val sb = SpannableStringBuilder()

        buildPartTextRedAndClickable(
            sb = sb,
            text = R.string.genergy_information,
            textClickable = R.string.genergy_information_clickable,
            link = link
        )

        return SpannedString(sb)
    }

    private fun buildPartTextRedAndClickable(
        sb: SpannableStringBuilder,
        @StringRes text: Int,
        @StringRes textClickable: Int,
        link: String?
    ) {
        sb.append(getString(text))
        val textRule = getString(textClickable)
        // Only the first match of the clickable phrase becomes a link. If the phrase is missing
        // from the text, the notice is shown without a link.
        val indexStartClickable = sb.indexOf(textRule)
        if (indexStartClickable >= 0) {
            val indexEndClickable = indexStartClickable + textRule.length
            val typeFaceSB = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Cancels the widget's pending input events so the tap opens only the web page
                    // and triggers no other click handling on the TextView.
                    widget.cancelPendingInputEvents()
                    router.navigateTo(
                        RootScreens.webviewUrl(
                            url = link ?: getString(R.string.genergy_information_link),
                            title = ""
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.apply {
                        color = ContextCompat.getColor(requireContext(), R.color.red)
                        isUnderlineText = false
                    }
                }
            }
            sb.setSpan(typeFaceSB, indexStartClickable, indexEndClickable, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Restores the button label on resume, since the slot state may have changed while another
     * screen was on top.
     */
    private fun resetButtonName() {
        if (null == viewModel.selectedTimeSlot.value && true == viewModel.areTimeSlotsEmpty.value) {
            binding.confirm.text = getString(R.string.new_service_send_service_order)
        } else {
            binding.confirm.text =
                getString(R.string.redesign_service_main_request_start_write)
        }
    }

    /**
     * Confirm is enabled only when a non-blank master text, a car and a dealer are all present.
     * Example: a car and dealer with no master leave it disabled.
     */
    internal fun checkConfirmEnabled() {
        val masterInfo = viewModel.selectedMasterInfoDisplay.value
        binding.confirm.isEnabled = !masterInfo.isNullOrBlank()
                && viewModel.selectedCar.value != null
                && viewModel.selectedDc.value != null
    }

    /**
     * Example: 40, 43 and 44 count as a push entry; 39, 45 and null do not.
     */
    private fun checkIsFromPush(): Boolean {
        return pushTypeId?.let { it in 40..44 } == true
    }

    /**
     * Re-enables confirm first, so a failed send can be retried. An open request for service or
     * loyalty shows a dialog whose positive button navigates through HandleFailureNavigation;
     * every other failure shows the generic error dialog.
     */
    override fun handleFailure(failure: Failure?) {
        binding.confirm.isEnabled = true
        failure?.let {
            when (it) {
                is Failure.AlreadyRequestForServiceOrLoyalty -> {
                    val errorText = it.message()

                    FullErrorDialog(
                        titleRes = R.string.request_notion_open_try,
                        description = errorText,
                        negativeButtonTextRes = R.string.request_notion_cancel,
                        positiveButtonTextRes = R.string.request_notion_open,
                        positiveAction = HandleFailureNavigation(failure = it, fragment = this@MainRequestServiceFragment)
                    ).show(childFragmentManager, null)
                }

                else -> ErrorDialog(it).show(childFragmentManager, null)
            }

        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // toggleUpdateCar is a one-shot flag and is cleared before use. Outside the calculator
        // flow it drops the selected car, reloads the cars, and reopens the car picker only if the
        // fragment is resumed and no "select_car" popup is already shown.
        if (viewModel.toggleUpdateCar) {
            viewModel.toggleUpdateCar = false
            if (isCalcTo != true) {
                viewModel.setSelectedCar(value = null)
            }
            viewModel.updateCars {
                if (isResumed && parentFragmentManager.findFragmentByTag("select_car") == null && (isCalcTo != true)) {
                    SelectCarPopup.newInstance(
                        isCalcTo = false
                    ).show(parentFragmentManager, "select_car")
                }
            }
        }
    }

    /**
     * MainScreen clears the title and exits, Garage returns to the profile car screen, and any
     * other source uses the default handling. It always returns true.
     */
    override fun onBackPressed(): Boolean {
        if (source == FastServiceSource.MainScreen) {
            if (source is FastServiceSource.MainScreen) {
                clearTitle()
            }
            router.exit()
        } else if (source == FastServiceSource.Garage) {
            router.backTo(Screens.profileCar())
        } else {
            super.onBackPressed()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The model is activity-scoped, so it is cleared here; otherwise the next form would open
        // with this one's selections.
        viewModel.clearModel()
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created,
     * which the activity result API requires. Every permission must be granted to count as
     * allowed, and an empty result map also counts as allowed, since all() is true for an empty
     * map.
     */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        viewModel.submitLocationPermission(result.values.all { result -> result })
    }

    override val title: String? get() = context?.getString(R.string.new_service_request)

    /**
     * Argument keys. "SERVICE_CAR" and "GARAGE_CARS" are written as literals in both newInstance
     * and onCreate and must stay the same in both places.
     */
    companion object {
        private const val FAST_SERVICE_SOURCE = "fast_service_source"
        private const val ACTION_NAME = "action_name"
        private const val ID_PROMO = "id_promo"
        private const val SERVICE_TYPE_ID = "service_type_id"
        private const val HID_ID = "hid_id"
        private const val CAR_ID = "car_id"
        private const val ORDER_ID = "order_id"
        private const val IS_TIRE_FLOW = "is_tire_flow"
        private const val IS_CALC_TO = "is_calc_to"
        private const val IS_FILL_DATA_TO = "IS_FILL_DATA_TO"
        private const val IS_DC_NAVIGATE = "is_dc_navigate"
        private const val IS_GENERGY_FLOW = "is_genergy_flow"
        private const val IS_CAR_NOT_EDITABLE = "is_car_not_editable"
        const val SERVICE_TYPE_RESULT_CODE = "SERVICE_TYPE_RESULT_CODE"

        private const val PUSH_TYPE_ID = "push_type_id"

        // Set from outside before confirm is pressed. It is read only when the order is built and
        // is not reset here.
        var isFromTowTruck = false

        // Packs every option into the arguments. pCarId is stored under CAR_ID, and a null source
        // makes the source property fall back to MainScreen.
        fun newInstance(
            source: FastServiceSource?,
            car: Car? = null,
            cars: ArrayList<Car>? = null,
            orderId: String? = null,
            serviceTypeId: Int? = null,
            pCarId: Int? = null,
            isTireFlow: Boolean? = null,
            isCalcTo: Boolean? = null,
            isFillDataTo: Boolean? = null,
            isGEnergyFlow: Boolean = false,
            isDcNavigate: Boolean? = null,
            actionName: String? = null,
            idPromo: Int? = null,
            hid: String? = null,
            isCarNotEditable: Boolean = false,
            pushTypeId: Int? = null
        ): MainRequestServiceFragment {
            return MainRequestServiceFragment().withArgs(
                FAST_SERVICE_SOURCE to source,
                "SERVICE_CAR" to car,
                "GARAGE_CARS" to cars,
                ORDER_ID to orderId,
                SERVICE_TYPE_ID to serviceTypeId,
                CAR_ID to pCarId,
                IS_TIRE_FLOW to isTireFlow,
                IS_CALC_TO to isCalcTo,
                IS_DC_NAVIGATE to isDcNavigate,
                IS_FILL_DATA_TO to isFillDataTo,
                IS_CAR_NOT_EDITABLE to isCarNotEditable,
                ACTION_NAME to actionName,
                ID_PROMO to idPromo,
                IS_GENERGY_FLOW to isGEnergyFlow,
                HID_ID to hid,
                PUSH_TYPE_ID to pushTypeId
            )
        }
    }
}
