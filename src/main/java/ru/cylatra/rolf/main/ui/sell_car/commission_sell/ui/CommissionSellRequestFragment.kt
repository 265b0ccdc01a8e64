/*
 * Drives a commission car-sale request form that collects a name, phone, city, dealer center,
 * vehicle and program choice, with the view model holding all form state. bind() subscribes to
 * view-model flows to fill the fields, toggle visibility, show validation errors and enable the
 * send button. initViews() wires clicks, focus loss and text edits back into view-model setters
 * and validators. The city and dealer choices come back through router result listeners,
 * registered just before each bottom sheet opens; the vehicle comes back through a popup callback
 * or the car-adding screen. Side actions open a phone call, a list of phones or the chat tab with
 * a preset topic.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.bottom_nav_tabs.MainTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.ServiceTabFragment
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.types.PreInitType
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.databinding.FragmentCommissionSellRequestBinding
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectCarPopup
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.ui.departure_service.ui.CallHelpDialog
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionProgram
import ru.cylatra.rolf.service.auto_garant_request.ui.dealer.DealerCenterBottomSheet
import ru.cylatra.rolf.utils.navigation.RootScreens

/**
 * The base class receives the layout resource, and the viewBinding delegate below binds to the
 * view inflated from it.
 */
@AndroidEntryPoint
class CommissionSellRequestFragment :
    Hilt_CommissionSellRequestFragment(R.layout.fragment_commission_sell_request) {

    /**
     * Injected by Hilt and used only to install the phone watcher on the phone field in initViews.
     */
    @Inject
    lateinit var maskUtils: MaskUtils

    private val binding by viewBinding(FragmentCommissionSellRequestBinding::bind)
    /**
     * The form view model is fragment-scoped, so its state lives with this fragment.
     */
    internal val viewModel by viewModels<CommissionSellRequestViewModel>()
    /**
     * Activity-scoped, so this instance outlives the fragment and is shared with other fragments
     * of the same activity.
     */
    private val chatViewModel by activityViewModels<ChatViewmodel>()

    override val hasBottomBar: Boolean
        get() = false

    override fun bind() {
        // Each profile emission overwrites both fields, using an empty string when the profile or
        // a value is null. Both validators then run, so the prefilled values are checked at once.
        // Once the watchers from initViews are attached, setText also fires them, which pushes the
        // values into setName and setPhone.
        observeNullable(viewModel.profile) { profile ->
            with(binding) {
                nameEt.editText.setText(profile?.firstName ?: "")
                phoneEt.editText.setText(profile?.phone ?: "")
                with(viewModel) {
                    startNameValidator()
                    startPhoneValidate()
                }
            }
        }
        // The agreement label with its clickable link is shown only to users who are not
        // authorized.
        observe(viewModel.isAuthorized) {
            binding.esopdConfirmLabel.isVisible = !it
        }
        // The call and chat group is hidden when the phone list is null or empty.
        observeNullable(viewModel.settingContentPhones) { phones ->
            binding.groupServiceCall.isVisible = !phones.isNullOrEmpty()
        }
        // A null city leaves the field text as it is rather than clearing it. The dealer and
        // vehicle observers below follow the same rule.
        observeNullable(viewModel.stateCity) {
            it?.name?.let { text -> binding.cityEt.editText.setText(text) }
        }
        observeNullable(viewModel.stateDc) {
            it?.displayName?.let { text -> binding.dcEt.editText.setText(text) }
        }
        observeNullable(viewModel.stateVehicle) {
            it?.name(false)?.let { name -> binding.vehicleEt.editText.setText(name) }
        }
        // The send button simply mirrors the combined validity flow from the view model.
        observe(viewModel.isAllValid) {
            binding.sendRequest.isEnabled = it
        }
        // For each of the three program types, the first list entry of that type supplies the name
        // placed in the bracketed title. If there is no such entry or its name is null, the
        // layout's title stays unchanged.
        observeNullable(viewModel.programType) {
            with(binding) {
                it?.find { it.programType() == CommissionProgram.TRUST }?.programName?.let {
                    trustTitle.text = getString(R.string.commission_brackets_title, it)
                }
                it?.find { it.programType() == CommissionProgram.LOYALTY }?.programName?.let {
                    loyaltyTitle.text = getString(R.string.commission_brackets_title, it)
                }
                it?.find { it.programType() == CommissionProgram.STANDARD }?.programName?.let {
                    standardTitle.text = getString(R.string.commission_brackets_title, it)
                }
            }
        }
        // Each error emission is handed to showFailureDialog.
        observeNullable(viewModel.errorCommissionRequest) {
            showFailureDialog(it)
        }
        loading(viewModel.loading)
        // Each validation flow is tied to the field that displays its error; see connect and
        // mapToEditText.
        connect(viewModel.nameValidationState, binding.nameEt)
        connect(viewModel.phoneValidationState, binding.phoneEt)
        connect(viewModel.cityValidationState, binding.cityEt)
        connect(viewModel.dcValidationState, binding.dcEt)
        connect(viewModel.vehicleValidationState, binding.vehicleEt)
    }

    override fun initViews(view: View) {
        with(binding) {
            backButton.setThrottleOnClickListener { router.exit() }
            trustRadio.setThrottleOnClickListener { selectedRadio(trustRadio) }
            loyaltyRadio.setThrottleOnClickListener { selectedRadio(loyaltyRadio) }
            standardRadio.setThrottleOnClickListener { selectedRadio(standardRadio) }
            aboutProgram.setThrottleOnClickListener {
                router.navigateTo(Screens.commissionAboutPrograms())
            }

            // The name is validated when the field loses focus, not on every keystroke; the text
            // watcher below keeps the value current.
            nameEt.editText.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    viewModel.startNameValidator()
                }
            }

            // Attached before the text watcher added below, so it sits earlier in the field's
            // watcher list.
            maskUtils.installRusPhoneWatcher(phoneEt.editText)

            phoneEt.editText.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    viewModel.startPhoneValidate()
                }
            }

            nameEt.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Pushes the whole text after every edit, so the view model always holds
                        // the field's current content.
                        viewModel.setName(s.toString())
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                }
            )
            phoneEt.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.setPhone(s.toString())
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                }
            )

            // The listener is registered anew on each tap, before the sheet opens. The result is
            // cast to City, so anything else sent under SELECTED_CITY_CODE would throw. Validation
            // starts at the tap, before any choice comes back.
            cityEt.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.CommissionChooseCity)
                router.setResultListener(SELECTED_CITY_CODE) {
                    viewModel.setCity(it as City)
                }
                viewModel.startCityValidate()
                // Clearing focus fires the focus listeners of the name and phone fields, which run
                // their validators.
                clearFocus()
                SelectCityBottomSheet().show(
                    childFragmentManager,
                    "select_city_bottom_sheet"
                )
            }
            dcEt.setThrottleOnClickListener {
                // Same pattern as the city: the result under SELECTED_DC_CODE is cast to Dealer.
                router.setResultListener(SELECTED_DC_CODE) {
                    viewModel.setDc(it as Dealer)
                }
                clearFocus()
                viewModel.startDcValidate()
                // `selectedCityId` is null when no city has been chosen yet.
                DealerCenterBottomSheet.newInstance(
                    isCommissionFLow = true,
                    selectedCityId = viewModel.stateCity.value?.id
                ).show(childFragmentManager, DealerCenterBottomSheet::class.java.name)
            }

            vehicleEt.setThrottleOnClickListener {
                clearFocus()
                viewModel.startVehicleValidate()
                // Archived cars are excluded. For example, if the profile has two cars and both
                // are archived, the list is empty and the add-car screen opens instead of the
                // popup.
                val cars = viewModel.profileCarsRes.value.filterNot { it.archived }
                if (cars.isEmpty()) {
                    // Flags the view model before leaving for the add-car screen; refreshCars in
                    // onChangeVisibility reloads cars when this screen is shown again.
                    viewModel.markPendingAutoSelect()
                    router.navigateTo(Screens.carAddByGosNumber())
                } else {
                    // Copied into an ArrayList for the popup factory; the current vehicle's id, or
                    // null, marks the preselected car.
                    val carListData = ArrayList(cars)
                    val popup = SelectCarPopup.newInstance(
                        cars = carListData,
                        isSimpleSelection = true,
                        customTitle = getString(R.string.vehicle),
                        customAddButtonText = getString(R.string.banner_tow_other_car),
                        selectedCarId = viewModel.stateVehicle.value?.carId
                    )
                    // Picking a car stores it and closes the popup; the stateVehicle observer then
                    // writes its name into the field.
                    popup.setOnCarClick { _, car ->
                        viewModel.setVehicle(car)
                        popup.dismiss()
                    }
                    popup.setOnAddCarClick {
                        viewModel.markPendingAutoSelect()
                        router.navigateTo(Screens.carAddByGosNumber())
                    }
                    popup.show(childFragmentManager, SelectCarPopup::class.java.name)
                }
            }

            sendRequest.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.CommissionTapOrderService)
                // The lambda passed to sendRequest opens the confirmation sheet; the
                // errorCommissionRequest observer in bind handles the failure dialog.
                viewModel.sendRequest {
                    CommissionSendRequestBottomSheet().show(
                        childFragmentManager,
                        "send_commission_bottom_sheet"
                    )
                }
            }
            // Builds the agreement text, turning the substring given by
            // sell_commission_esopd_agreement_span into a red link without underline. If the
            // substring is missing, indexOf returns -1 and the text shows as plain. For example, a
            // substring of length 15 found at index 20 gets a span over 20 to 35.
            val str = getString(R.string.sell_commission_esopd_agreement)
            val spannable = SpannableStringBuilder()
            spannable.append(str)
            val index = str.indexOf(getString(R.string.sell_commission_esopd_agreement_span))
            if (index >= 0) {
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The link opens the register screen, passing the result code string,
                            // null and true as they stand.
                            router.navigateTo(
                                ru.cylatra.rolf.authorization.ui.Screens.esopdRegister(
                                    "ESOPD_RESULT_CODE",
                                    null,
                                    true
                                )
                            )
                        }

                        // Keeps the default link drawing, then overrides the color with
                        // R.color.red and removes the underline.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(requireContext(), R.color.red)
                            ds.isUnderlineText = false
                        }
                    },
                    index,
                    index + getString(R.string.sell_commission_esopd_agreement_span).length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            // Frozen into an immutable SpannedString. LinkMovementMethod is what routes taps on
            // the label to the ClickableSpan; without it the link would not respond.
            val spn = SpannedString(spannable)
            esopdConfirmLabel.movementMethod = LinkMovementMethod()
            esopdConfirmLabel.text = spn

            ivServiceCall.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.CommissionTapPhoneNumber)
                // Exactly one phone dials it directly. Zero phones or several phones both go to
                // the dialog with every phone mapped, although the observer in bind hides this
                // icon when the list is empty.
                val serviceCalls = viewModel.settingContentPhones.value
                when {
                    serviceCalls.size == 1 -> {
                        router.navigateTo(screen = RootScreens.phoneCall(serviceCalls.firstOrNull()?.phoneNumber))
                    }
                    else -> {
                        CallHelpDialog
                            .newInstance(
                                serviceCalls.map {
                                    it.toDepartureHelpPhone()
                                }
                            )
                            .show(
                                childFragmentManager,
                                CallHelpDialog::class.java.name
                            )
                    }
                }
            }
            ivServiceChat.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.CommissionTapWrite)
                val selectedTabFragment = (activity as LauncherActivity).getSelectedTabFragment()
                // Only the Service tab yields the service topic; the Main tab and any other tab
                // yield the main topic.
                val type = when (selectedTabFragment) {
                    is ServiceTabFragment -> {
                        PreInitType.CommissionServiceTitle
                    }
                    is MainTabFragment -> {
                        PreInitType.CommissionMainTitle
                    }
                    else -> {
                        PreInitType.CommissionMainTitle
                    }
                }
                // The tab-derived `type` is the pre-init type sent to the chat. It also chooses
                // which tab `preInitNavigation` reselects: Home, or Service when
                // the chat was opened from the Service tab.
                chatViewModel.setCurrentPreInitType(
                    preInitType = type,
                    data = getString(R.string.chat_preinit_commission),
                    preInitNavigation = {
                        val launcherActivity = activity as? LauncherActivity
                        when (type) {
                            PreInitType.CommissionMainTitle -> {
                                launcherActivity?.selectTabByItem(ItemBottomMenu.Home)
                            }
                            PreInitType.CommissionServiceTitle -> {
                                launcherActivity?.selectTabByItem(ItemBottomMenu.Service)
                            }
                            else -> {
                                launcherActivity?.selectTabByItem(ItemBottomMenu.Home)
                            }
                        }
                    }
                )
                // Setting the topic comes first and switching to the chat tab second, so the topic
                // is already stored when the tab changes.
                val launcherActivity = activity as? LauncherActivity
                launcherActivity?.selectTabByItem(ItemBottomMenu.Chat)
            }
        }
    }

    /**
     * While visible, the screen hides the activity toolbar and reloads cars on every show; when
     * hidden it restores the toolbar. If the activity is not a LauncherActivity, none of this
     * happens, including the refresh.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity)?.let {
            if (isVisible) {
                it.hideToolbar()
                viewModel.refreshCars()
            } else {
                it.showToolbar()
            }
        }
    }

    /**
     * Only the phone and name fields hold focus; clearing them triggers their focus-loss
     * validation.
     */
    private fun clearFocus() {
        with(binding) {
            phoneEt.clearFocus()
            nameEt.clearFocus()
        }
    }

    /**
     * Handles checking by hand: after the id comparisons below, only the tapped button is checked,
     * whatever the layout's grouping. The program is null when the list is null or has no entry of
     * that type. In that case no analytics event is logged, but null is still passed to
     * setSelectedProgram.
     */
    private fun selectedRadio(radioButton: RadioButton) {
        val program = when (radioButton) {
            binding.trustRadio -> {
                viewModel.programType.value?.find { it.programType() == CommissionProgram.TRUST }
            }
            binding.loyaltyRadio -> {
                viewModel.programType.value?.find { it.programType() == CommissionProgram.LOYALTY }
            }
            binding.standardRadio -> {
                viewModel.programType.value?.find { it.programType() == CommissionProgram.STANDARD }
            }
            else -> null
        }
        program?.let {
            tracker.logEvent(AnalyticsEvent.CommissionChooseProgram(it.programId))
        }
        binding.trustRadio.isChecked = radioButton.id == binding.trustRadio.id
        binding.loyaltyRadio.isChecked = radioButton.id == binding.loyaltyRadio.id
        binding.standardRadio.isChecked = radioButton.id == binding.standardRadio.id
        viewModel.setSelectedProgram(program)
    }

    /**
     * An Error shows its message on the field and Ok clears it; any other state leaves the field's
     * current error untouched.
     */
    private fun mapToEditText(
        state: ValidationState,
        editText: CustomEditText
    ) {
        when (state) {
            is ValidationState.Error -> editText.setError(state.error)
            is ValidationState.Ok -> editText.setError(null)
            else -> Unit
        }
    }

    /**
     * Subscribes for the fragment's lifetime via the base observe, so each new validation state is
     * applied to the given field.
     */
    private fun connect(
        stateFlow: StateFlow<ValidationState>,
        editText: CustomEditText
    ) {
        observe(stateFlow) { state ->
            mapToEditText(state, editText)
        }
    }

    /**
     * Result keys shared with the selection sheets; each must match the key the sheet uses to
     * deliver its result through the router.
     */
    companion object {

        const val SELECTED_CITY_CODE = "SELECTED_CITY_CODE"
        const val SELECTED_DC_CODE = "SELECTED_DC_CODE"
        const val SELECTED_VEHICLE_CODE = "SELECTED_VEHICLE_CODE"
    }
}
