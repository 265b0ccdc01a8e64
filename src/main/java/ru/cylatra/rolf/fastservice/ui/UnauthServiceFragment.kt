/*
 * Hosts the form for requesting car service without signing in: it reads its launch flags from the
 * arguments bundle, forwards field input into the activity-scoped NewServiceRequestViewModel and
 * draws that model's validation, brand, dealer, master and service-type state back onto the views.
 * The brand popup, service-type and tire sheets and the master and date picker opened from here
 * are handed no callbacks, except the service-type result listener. The shared model and router
 * carry their choices back to this screen. onCreate applies the flags, bind attaches the observers
 * and initViews the click, focus and text listeners. The confirm button either sends the user to
 * dealer selection or submits the order, and onDestroy clears the shared model.
 */
package ru.cylatra.rolf.fastservice.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.code.ErrorDialog
import ru.cylatra.rolf.bottom_nav_tabs.ProfileTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.ServiceTabFragment
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.Extentions
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.types.PreInitType
import ru.cylatra.rolf.core.ui.dialogs.FullErrorDialog
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.UnauthRequestServiceBinding
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTireBottomSheet
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTypeBottomSheet
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SetBrandPopup
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.departure_service.ui.CallHelpDialog
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs
import ru.cylatra.rolf.utils.checkLocationPermissions
import ru.cylatra.rolf.utils.navigation.RootScreens
import javax.inject.Inject

@AndroidEntryPoint
class UnauthServiceFragment : Hilt_UnauthServiceFragment(R.layout.unauth_request_service) {
    /**
     * Keys for the arguments bundle. SERVICE_TYPE_RESULT_CODE is public because it names the
     * router result that the service-type sheet answers on.
     */
    companion object {
        private const val IS_CALC_TO = "is_calc_to"
        private const val IS_GENERGY_FLOW = "is_genergy_flow"
        private const val IS_FILL_DATA_TO = "IS_FILL_DATA_TO"
        private const val ORDER_ID = "order_id"
        private const val IS_TIRE_FLOW = "is_tire_flow"
        private const val IS_DC_NAVIGATE = "is_dc_navigate"
        private const val SERVICE_TYPE_ID = "service_type_id"
        private const val FAST_SERVICE_SOURCE = "fast_service_source"
        private const val CAR_ID = "car_id"
        const val SERVICE_TYPE_RESULT_CODE = "SERVICE_TYPE_RESULT_CODE"

        /**
         * Packs every parameter into the arguments under its key. isGEnergyFlow is the only
         * parameter with no default, so each caller must choose the flow.
         */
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
            isDcNavigate: Boolean? = null,
            isGEnergyFlow: Boolean,
        ) = UnauthServiceFragment().withArgs(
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
            IS_GENERGY_FLOW to isGEnergyFlow,
        )
    }

    internal val binding by viewBinding(UnauthRequestServiceBinding::bind)
    /**
     * Scoped to the activity, so the sheets and popups opened from this fragment share this
     * instance, and it outlives the fragment.
     */
    internal val viewModel by activityViewModels<NewServiceRequestViewModel>()
    private val chatViewModel by activityViewModels<ChatViewmodel>()

    /**
     * Read back from the arguments bundle. The nullable Boolean flags are only ever compared with
     * == true, so a missing flag acts as false.
     */
    private var orderId: String? by args(ORDER_ID)
    private var isTireFlow: Boolean? by args(IS_TIRE_FLOW)
    private var isCalcTo: Boolean? by args(IS_CALC_TO)
    private var isDcNavigate: Boolean? by args(IS_DC_NAVIGATE)
    private var isFillDataTo: Boolean by args(IS_FILL_DATA_TO, false)
    private var isGEnergyFlow: Boolean by args(IS_GENERGY_FLOW, false)

    /**
     * Consulted only by the dealers observer when orderId is set: the dealer whose internalDcId
     * equals this value is chosen automatically. While it stays null, that lookup is skipped.
     */
    private var entrySelectDc: Int? = null

    /**
     * Set by the last selectedMasterInfoDisplay observer. It is true only when both a master and a
     * dealer are chosen, and it decides whether confirm submits or sends the user to dealer
     * selection.
     */
    internal var isReadyConfirm = false

    @Inject
    lateinit var licensePlates: LicensePlates

    @Inject
    lateinit var maskUtils: MaskUtils

    override val title get() = context?.getString(R.string.new_service_request)
    override val hasBottomBar get() = false

    /**
     * Hands the current location-permission result to the view model as soon as the fragment is
     * attached, before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireContext().run {
            viewModel.submitLocationPermission(checkLocationPermissions(this))
        }
    }

    /**
     * In the fill-data and calc flows, the service type is preselected from
     * ServiceType.toServiceType(), so the reason field is filled from the start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setIsFillDataToFlag(isFillDataTo)
        if (isFillDataTo || isCalcTo == true) viewModel.submitServiceType(ServiceType.toServiceType())

        // With isDcNavigate the dealer-centre screen is pushed straight away from onCreate,
        // passing isCalcTo on, so the user picks a dealer before seeing this form.
        if (isDcNavigate == true) {
            router.navigateTo(
                Screens.selectDealerCenter(
                    isCalcTo = isCalcTo,
                ),
            )
        }
    }

    /**
     * Each connect call links one field to its validation flow, so errors from the view model
     * appear under that field.
     */
    override fun bind() {
        connect(viewModel.nameValidationState, binding.nameEt)
        connect(viewModel.gosNumberValidationState, binding.gosNumberEt)
        connect(viewModel.phoneValidationState, binding.phoneEt)
        connect(viewModel.brandValidationState, binding.brandEt)
        connect(viewModel.reasonValidationState, binding.reasonEt)

        // Writes the brand name into the field, or clears it when the brand becomes null, then
        // reloads the dealer list for the new brand code.
        observeNullable(viewModel.selectedBrand) { data ->
            binding.brandEt.editText.setText(data?.name)
            viewModel.loadDealers(viewModel.selectedBrand.value?.brandCode, isCalcTo = isCalcTo == true)
        }

        // Only a non-null name is written, so clearing the service type leaves the old reason text
        // in place.
        observeNullable(viewModel.serviceType) { it?.name?.let { binding.reasonEt.editText.setText(it) } }

        // Restores a dealer from entrySelectDc when the screen was opened for an existing order.
        // If no loaded dealer matches, setSelectedDc receives null.
        observeNullable(viewModel.dealers) {
            if (orderId != null) {
                entrySelectDc?.let { dealerId ->
                    viewModel.setSelectedDc(it?.firstOrNull { dealerInfo -> dealerInfo.dealer.internalDcId == dealerId }?.dealer)
                }
            }
        }

        // The call and chat group is hidden while the list of contact phones is null or empty.
        observeNullable(viewModel.settingContentPhones) {
            binding.groupServiceCall.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // isAllValid and isAllValidForGEnergy both drive the confirm button, but each is honoured
        // only in its own flow. In the G-Energy flow, updates from isAllValid are ignored.
        observe(viewModel.isAllValid) {
            if (!isGEnergyFlow) {
                binding.confirm.isEnabled = it
            }
        }

        observe(viewModel.isAllValidForGEnergy) {
            if (isGEnergyFlow) {
                binding.confirm.isEnabled = it
            }
        }

        // onResume posts to this, so the default title comes back every time the screen resumes,
        // even after confirmState changed it.
        viewModel.toggleTitleDefault.observe(viewLifecycleOwner) {
            setTitle(getText(R.string.new_service_request))
        }

        // Three observers watch selectedMasterInfoDisplay. This one runs first because it was
        // registered first. In the tire flow, picking a master forces the service type to tire
        // fitting and reopens the tire sheet once a time slot exists.
        viewModel.selectedMasterInfoDisplay.observe(viewLifecycleOwner) {
            if (it != null && isTireFlow == true) {
                viewModel.submitServiceType(ServiceType.tireFitting())
                if (viewModel.selectedTimeSlot.value != null) {
                    ServiceTireBottomSheet.newInstance(true).show(childFragmentManager, "ServiceTireBottomSheet")
                }
            }
        }
        // A chosen dealer shows the dealer rows with its trimmed display name, falling back to its
        // address and then to an empty string. It also turns the master row black with an active
        // arrow. With no dealer the master row is greyed and not clickable, so a master cannot be
        // picked first.
        viewModel.selectedDc.observe(this) {
            if (it != null) {
                binding.dealerCl.isVisible = true
                binding.dealerTvDescription.isVisible = true
                binding.dealerTv.apply {
                    text = @Suppress("DEPRECATION") (it.displayName?.trim()?.toString() ?: it.address ?: "")
                }
                binding.masterTv.setTextColor(resources.getColor(R.color.black, null))
                binding.masterArrowIv.setImageResource(R.drawable.ic_arrow_right_gray)
            } else {
                binding.dealerTv.text = getString(R.string.new_service_dealer_center)
                binding.dealerCl.isVisible = false
                binding.dealerTvDescription.isVisible = false
                binding.masterArrowIv.setImageResource(R.drawable.ic_arrow_right_gray_300)
            }
            binding.masterCl.isClickable = (it != null)
        }

        // confirmState switches the title between the confirm-service text and the default request
        // text.
        viewModel.confirmState.observe(this) {
            val title = getString(
                if (it) {
                    R.string.new_service_confirm_service
                } else {
                    R.string.new_service_request
                }
            )
            setTitle(title)
        }

        // Opens the master and date picker for the G-Energy flow. One of its flags reports whether
        // the selected dealer has a departmentId.
        observeEvent(viewModel.showMasterAndDateForGenergyEvent) {
            MasterAndDateSelectFragment.newInstance(true, false, false, null, null, viewModel.selectedDc.value?.departmentId != null, false)
                .show(parentFragmentManager, null)
        }

        // A null value is ignored. True shows the G-Energy notice and hides the login terms, and
        // false does the reverse.
        observeNullable(viewModel.showGenergyInformation) {
            if (it != null) {
                binding.tvGenergyInformation.isVisible = it
                binding.tvLoginTerms.isVisible = !it
            }
        }

        // The master row starts hidden; this observer shows it with the chosen master and time.
        // The next one runs after it, so its isReadyConfirm (which also needs a dealer) stands.
        viewModel.selectedMasterInfoDisplay.observe(viewLifecycleOwner, UnauthMasterSelectedHandler(viewModel, this))
        viewModel.selectedMasterInfoDisplay.observe(viewLifecycleOwner) { masterInfo ->
            masterInfo?.let { binding.masterTv.text = it }
            isReadyConfirm = masterInfo != null && viewModel.selectedDc.value != null
        }

        // Failures published by the view model reach handleFailure, which also re-enables confirm.
        failure(viewModel.failure) { handleFailure(it) }
    }

    /**
     * Pushes the tire flag on every start, with null treated as false, so the shared model follows
     * this screen's flow whenever it becomes visible.
     */
    override fun onStart() {
        super.onStart()
        viewModel.setTireFlow(isTireFlow ?: false)
    }

    override fun onResume() {
        super.onResume()

        viewModel.toggleTitleDefault.postValue(true)
    }

    override fun initViews(view: View) {
        // The terms text carries a ClickableSpan. The LinkMovementMethod on the next line is what
        // lets taps reach that span.
        binding.tvLoginTerms.text = buildFormattedText()
        binding.tvLoginTerms.movementMethod = LinkMovementMethod.getInstance()
        // The G-Energy notice is rebuilt whenever the agreement link changes. It is also built
        // once below from the current value, so it has text before the first emission.
        observeNullable(viewModel.genergyAgreementLink) { link ->
            binding.tvGenergyInformation.text = buildFormattedTextGenergy(link)
        }
        updateRequiredHints()
        maskUtils.installRusPhoneWatcher(binding.phoneEt.editText)
        // AllCaps is appended to the filters already present, so the existing filters stay and
        // plate letters are upper-cased before the plate mask watcher sees them.
        binding.gosNumberEt.editText.filters = binding.gosNumberEt.editText.filters + InputFilter.AllCaps()
        maskUtils.installLicenseplatesWatcher(binding.gosNumberEt.editText)

        with(binding.tvGenergyInformation) {
            text = buildFormattedTextGenergy(viewModel.genergyAgreementLink.value)
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Picks the number to dial. With exactly one phone, that one is dialled. Otherwise the
        // view model's geolocation match is used, and with no match a dialog lists every phone.
        // For example, three phones and no city match give the dialog.
        binding.ivServiceCall.setThrottleOnClickListener {
            val phones = viewModel.settingContentPhones.value
            val preferenceCityByGeo = viewModel.getCurrentCityPhoneByGeolocation(phones)
            when {
                phones.size == 1 -> {
                    router.navigateTo(RootScreens.phoneCall(phones.firstOrNull()?.phoneNumber))
                }

                preferenceCityByGeo != null -> {
                    router.navigateTo(RootScreens.phoneCall(preferenceCityByGeo))
                }

                else -> {
                    CallHelpDialog.newInstance(phones.map { it.toDepartureHelpPhone() })
                        .show(childFragmentManager, CallHelpDialog::class.java.name)
                }
            }
        }

        // The chat pre-init type depends on the current bottom tab. The type is first set to
        // ServiceMainTitle with the formatted message, and only inside that call's callback to the
        // tab-specific type. The chat tab is selected afterwards.
        binding.ivServiceChat.setThrottleOnClickListener {
            val preInitType = when ((activity as LauncherActivity).getSelectedTabFragment()) {
                is ServiceTabFragment -> PreInitType.ServiceServiceTitle
                is ProfileTabFragment -> PreInitType.ServiceProfileTitle
                else -> PreInitType.ServiceMainTitle
            }
            chatViewModel.setCurrentPreInitType(PreInitType.ServiceMainTitle, viewModel.formatChatMessage(resources)) {
                chatViewModel.setCurrentPreInitType(preInitType, viewModel.formatChatMessage(resources)) {}
            }
            (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
        }

        // Validation starts and the text fields lose focus, which runs their own blur validation,
        // before the brand popup opens. The chosen brand comes back through selectedBrand.
        binding.brandEt.setThrottleOnClickListener {
            viewModel.startBrandValidate()
            clearFocus()
            SetBrandPopup.newInstance(isFromUnauth = true)
                .show(requireFragmentManager(), null)
        }

        // The reason field is hidden in the G-Energy flow. In the tire flow, a tap forces tire
        // fitting and opens the tire sheet instead of the general list.
        binding.reasonEt.isVisible = !isGEnergyFlow
        binding.reasonEt.setThrottleOnClickListener {
            viewModel.startReasonValidate()
            clearFocus()
            if (isTireFlow == true) {
                viewModel.submitServiceType(ServiceType.tireFitting())
                ServiceTireBottomSheet.newInstance(true).show(childFragmentManager, "ServiceTireBottomSheet")
            } else {
                // The result listener is registered before the sheet is shown so that the choice
                // sent under SERVICE_TYPE_RESULT_CODE is caught. It is cast to ServiceType and
                // stored in the model.
                router.setResultListener(
                    SERVICE_TYPE_RESULT_CODE
                ) {
                    viewModel.submitServiceType(it as ServiceType)
                }
                ServiceTypeBottomSheet.newInstance(
                    carId = viewModel.selectedCar.value?.carId,
                ).show(childFragmentManager, "service_type_bottom_sheet")
            }
        }

        // Validation runs only when focus leaves the field. The hint is refreshed on every focus
        // change because the asterisk depends on focus.
        binding.nameEt.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.startNameValidator()
            updateRequiredHints()
        }

        binding.phoneEt.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.startPhoneValidate()
            updateRequiredHints()
        }

        // The end icon clears the phone in both the model and the field, but only when the model
        // holds a non-empty phone.
        binding.phoneEt.setOnEndImageClickListener {
            if (viewModel.statePhone.value.isNotEmpty()) {
                viewModel.setPhone("")
                binding.phoneEt.editText.setText("")
            }
        }

        binding.brandEt.editText.setOnFocusChangeListener { _, hasFocus ->
            updateRequiredHints()
        }

        binding.gosNumberEt.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.startGosNumberValidate()
            updateRequiredHints()
        }

        binding.reasonEt.setOnFocusChangeListener { _, hasFocus ->
            updateRequiredHints()
        }

        // Name, phone and plate watchers forward every edit to the model. The brand watcher below
        // only refreshes hints, because brand text is set from selectedBrand rather than typed.
        binding.nameEt.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                updateRequiredHints()
                viewModel.setName(editable.toString())
            }
        })

        binding.phoneEt.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                updateRequiredHints()
                viewModel.setPhone(editable.toString())
            }
        })

        binding.brandEt.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                updateRequiredHints()
            }
        })

        binding.gosNumberEt.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                updateRequiredHints()
                viewModel.setGosNumber(editable.toString())
            }
        })

        // reasonEt has no text watcher here, so its hint is refreshed on its layout changes and
        // focus changes.
        binding.reasonEt.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            updateRequiredHints()
        }

        // Reports which section the dealer choice came from, garage or main, as a JSON string. It
        // then opens dealer selection for the unauthorised flow with isCalcTo off.
        binding.dealerCl.setThrottleOnClickListener {
            val serviceOptionsEvent = if (viewModel.isGarageFlow.value == true) {
                """{"section":"Гараж"}"""
            } else {
                """{"section":"Главная"}"""
            }
            tracker.reportEvent("choice_of_dealership", serviceOptionsEvent)
            router.navigateTo(
                Screens.selectDealerCenter(
                    isCalcTo = false,
                    isGenergyFlow = isGEnergyFlow,
                    isUnauthFlow = true,
                ),
            )
        }

        // The picker learns through its flags whether this is the G-Energy flow and writes its
        // result into the shared model, which selectedMasterInfoDisplay then shows.
        binding.masterCl.setThrottleOnClickListener {
            MasterAndDateSelectFragment.newInstance(false, false, false, null, null, isGEnergyFlow, false)
                .show(requireFragmentManager(), null)
        }

        binding.confirm.setThrottleOnClickListener {
            // Without both a master and a dealer, confirm only leads back to dealer selection and
            // nothing is sent.
            if (!isReadyConfirm) {
                router.navigateTo(
                    Screens.selectDealerCenter(
                        isCalcTo = false,
                        isGenergyFlow = isGEnergyFlow,
                        isUnauthFlow = true,
                    ),
                )
            } else {
                tracker.logEvent(AnalyticsEvent.SignUpForServiceGEnergy(false))
                // The button is disabled before sending so that a second tap cannot send a
                // duplicate. errorAction and handleFailure re-enable it.
                binding.confirm.isEnabled = false
                tracker.reportEvent("sending_an_application")
                // dcId falls back to 0 when no dealer is chosen. serviceDateTime is the formatted
                // slot start, or null without a slot, and isUseSlot is true only when a slot
                // exists. The master is the selected one or whatever getSelectedMasterOrAny
                // returns.
                viewModel.sendCreateOrderRequestUnauth(
                    phone = binding.phoneEt.editText.text.toString(),
                    firstName = binding.nameEt.editText.text.toString(),
                    carBrandId = viewModel.selectedBrand.value?.brandCode.orEmpty(),
                    dcId = viewModel.selectedDc.value?.locationDcId ?: 0,
                    carModelId = null,
                    regNumber = binding.gosNumberEt.editText.text.toString(),
                    serviceDateTime = viewModel.selectedTimeSlot.value?.startDatetime?.let { with(Extentions) { it.formatToCustomString() } },
                    isUseSlot = viewModel.selectedTimeSlot.value != null,
                    masterId = viewModel.getSelectedMasterOrAny()?.id?.toInt(),
                    carTaxiOrderRequest = if (MainRequestServiceFragment.isFromTowTruck) CartaxiOrderRequest(
                        clientComment = (viewModel.comment.value),
                        priceId = viewModel.tariffsData.value!!.firstOrNull { it.isSelected }?.id.orEmpty(),
                        city = viewModel.selectedTowTruckCity.value?.name,
                        sourceAddress = viewModel.selectedTowTruckAddress.value?.name, // from address
                        destAddress = viewModel.selectedDc.value?.address, // to address
                        fromLat = viewModel.selectedTowTruckAddress.value?.latitude ?: 0.0,
                        fromLng = viewModel.selectedTowTruckAddress.value?.longitude ?: 0.0,
                        toLat = viewModel.selectedDc.value?.lat ?: 0.0,
                        toLng = viewModel.selectedDc.value?.lng ?: 0.0,
                        tariff = viewModel.tariffsData.value!!.firstOrNull { it.isSelected }?.type.orEmpty(),
                        modelId = viewModel.applyBodyType.value!!.firstOrNull { it.isSelected }?.id,
                    ) else null,
                    packageName = viewModel.selectedCost.value?.packageName,
                    packagePrice = viewModel.selectedCost.value?.packagePrice,
                    successAction = {
                        UnauthRequestSuccessHandler(this@UnauthServiceFragment, binding, viewModel)(it)
                        viewModel.clearModel()
                        router.exit()
                    },
                    errorAction = { binding.confirm.isEnabled = true },
                )
            }
        }
    }

    /**
     * Confirm is re-enabled for every call, even a null failure. A duplicate-request failure gets
     * a dialog whose action closes this screen, and any other failure gets the generic error
     * dialog.
     */
    override fun handleFailure(failure: Failure?) {
        binding.confirm.isEnabled = true
        if (failure != null) {
            when (failure) {
                is Failure.AlreadyRequestForServiceOrLoyalty -> {
                    FullErrorDialog(
                        R.string.request_notion_open_try,
                        failure.message(),
                        { router.exit() },
                        negativeButtonTextRes = R.string.request_notion_cancel,
                        positiveButtonTextRes = R.string.request_notion_open
                    ).show(childFragmentManager, null)
                }

                else -> ErrorDialog(failure).show(childFragmentManager, null)
            }
        }
    }

    /**
     * Clearing here resets the activity-scoped model, so other screens that share it lose this
     * request's state once this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModel.clearModel()
    }

    /**
     * Clearing focus fires the blur listeners of the name, phone and plate fields, which starts
     * their validation and refreshes hints.
     */
    private fun clearFocus() {
        binding.nameEt.clearFocus()
        binding.phoneEt.clearFocus()
        binding.gosNumberEt.clearFocus()
    }

    /**
     * A hint carries an asterisk only while its field is empty and unfocused. For example, an
     * empty unfocused name shows "Имя*", and once focused it shows "Имя".
     */
    fun updateRequiredHints() {
        val isNameEmpty = binding.nameEt.editText.text.isNullOrEmpty()
        val isPhoneEmpty = binding.phoneEt.editText.text.isNullOrEmpty()
        val isModelCarBrandEmpty = binding.brandEt.editText.text.isNullOrEmpty()
        val isGosNumberEmpty = binding.gosNumberEt.editText.text.isNullOrEmpty()
        val isReason = binding.reasonEt.editText.text.isNullOrEmpty()

        binding.nameEt.setHint(
            if (isNameEmpty && !binding.nameEt.editText.isFocused) {
                "Имя*"
            } else {
                "Имя"
            }
        )

        binding.phoneEt.setHint(
            if (isPhoneEmpty && !binding.phoneEt.editText.isFocused) {
                "Номер телефона*"
            } else {
                "Номер телефона"
            }
        )

        binding.brandEt.setHint(
            if (isModelCarBrandEmpty && !binding.brandEt.editText.isFocused) {
                "Марка автомобиля*"
            } else {
                "Марка автомобиля"
            }
        )

        binding.gosNumberEt.setHint(
            if (isGosNumberEmpty && !binding.gosNumberEt.editText.isFocused) {
                "Государственный номер*"
            } else {
                "Государственный номер"
            }
        )

        binding.reasonEt.setHint(
            if (isReason && !binding.reasonEt.editText.isFocused) {
                "Причина обращения*"
            } else {
                "Причина обращения"
            }
        )
    }

    /**
     * Error shows its message and Ok clears the error. Unknown leaves whatever the field already
     * shows.
     */
    private fun mapToEditText(state: ValidationState, editView: CustomEditText) {
        when (state) {
            is ValidationState.Error -> editView.setError(state.error)
            is ValidationState.Ok -> editView.setError(null)
            is ValidationState.Unknown -> Unit
        }
    }

    private fun connect(flow: StateFlow<ValidationState>, editView: CustomEditText) {
        observe(flow) {
            mapToEditText(it, editView)
        }
    }

    /**
     * Builds the G-Energy notice as an immutable spanned copy. A null link makes the span fall
     * back to the default link resource when tapped.
     */
    internal fun buildFormattedTextGenergy(link: String?): SpannedString {
        val text = SpannableStringBuilder()

        text.buildPartTextRedAndClickable(
            R.string.genergy_information, R.string.genergy_information_clickable, link
        )

        return SpannedString.valueOf(text)
    }

    /**
     * Appends the text resource, then finds the first occurrence of the clickable resource inside
     * the whole builder. If it is not found, the text stays plain.
     */
    private fun SpannableStringBuilder.buildPartTextRedAndClickable(
        text: Int,
        textClickable: Int,
        link: String?,
    ) {
        val copyrightAndTerms = getString(text)
        append(copyrightAndTerms)

        val underlineColouredWord = getString(textClickable)
        val underlineColouredWordStartIndex = indexOf(underlineColouredWord)

        if (underlineColouredWordStartIndex >= 0) {
            setSpan(
                object : ClickableSpan() {
                    // cancelPendingInputEvents drops the pending tap events on the widget before a
                    // web view opens on the link, or on the default link when none was given.
                    override fun onClick(widget: View) {
                        widget.cancelPendingInputEvents()
                        val url = link ?: getString(R.string.genergy_information_link)

                        router.navigateTo(RootScreens.webviewUrl(url = url, title = ""))
                    }

                    // The link part is drawn red with no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(requireContext(), R.color.red)
                        ds.isUnderlineText = false
                    }
                },
                underlineColouredWordStartIndex,
                underlineColouredWordStartIndex + underlineColouredWord.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Builds the login terms the same way. Tapping the matched substring opens the esopdRegister
     * screen with the ESOPD_RESULT_CODE key, and nothing is made clickable if the substring is
     * absent.
     */
    private fun buildFormattedText(): SpannedString {
        val text = SpannableStringBuilder()
        val termsWord = getString(R.string.preauth_terms)
        text.append(termsWord)

        val underlineColouredWord = getString(R.string.authorization_register_terms_substring)
        val underlineColouredWordStartIndex = text.indexOf(underlineColouredWord)

        if (underlineColouredWordStartIndex >= 0) {
            text.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        widget.cancelPendingInputEvents()
                        router.navigateTo(
                            ru.cylatra.rolf.authorization.ui.Screens.esopdRegister("ESOPD_RESULT_CODE", null)
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(requireContext(), R.color.red)
                        ds.isUnderlineText = false
                    }
                },
                underlineColouredWordStartIndex,
                underlineColouredWordStartIndex + underlineColouredWord.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return SpannedString.valueOf(text)
    }
}
