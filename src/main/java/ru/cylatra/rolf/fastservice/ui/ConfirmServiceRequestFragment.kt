/*
 * Shows the last step of a service request, where the chosen car, dealer center, tow-truck
 * address, service package and master/date are shown for a check before sending. All of these
 * selections are read from a view model scoped to the activity, and each row is redrawn by its own
 * observer as that value changes. Tapping a row opens the matching picker. The confirm button
 * gathers the current selections and the typed promo code into one create-order call and stays
 * disabled until success, error or a failure comes back. Call and chat buttons lead to a phone
 * call, a phone choice dialog or the chat tab, and location permission is requested on every view
 * init, with its result passed to the view model.
 */
package ru.cylatra.rolf.fastservice.ui

import android.Manifest
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.code.ErrorDialog
import ru.cylatra.rolf.bottom_nav_tabs.ProfileTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.ServiceTabFragment
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.BaseMessageDialog
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.Extentions
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.types.PreInitType
import ru.cylatra.rolf.core.ui.dialogs.FullErrorDialog
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ConfirmServiceRequestBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectCarPopup
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.ui.departure_service.ui.CallHelpDialog
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class ConfirmServiceRequestFragment : Hilt_ConfirmServiceRequestFragment(R.layout.confirm_service_request) {

    private val binding by viewBinding(ConfirmServiceRequestBinding::bind)
    /**
     * Obtained with activityViewModels, so every fragment of the same activity that asks for this
     * type gets this same instance and sees the same selections.
     */
    private val viewModel by activityViewModels<NewServiceRequestViewModel>()
    private val chatViewModel by activityViewModels<ChatViewmodel>()
    /**
     * Backed by the fragment arguments under ACTION_NAME and passed on to the master/date picker
     * and to the order request; absent when newInstance was given null.
     */
    private var actionName: String? by args(ACTION_NAME)
    private var idPromo: Int? by args(ID_PROMO)

    // Location counts as granted only when every requested permission was granted
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = result.none { !it.value }
            viewModel.submitLocationPermission(granted)
        }

    override val title: String? get() {
        return context?.getString(R.string.new_service_confirm_service)
    }

    override fun bind() {
        viewModel.run {
            // Observed with the fragment itself as owner, unlike the master info observer, which
            // uses viewLifecycleOwner.
            selectedCar.observe(this@ConfirmServiceRequestFragment) {
                if (it != null) {
                    with (binding.dealerCl) {
                        // Only this branch makes the dealer row clickable; the mHid branch in the
                        // dealer observer is the only place here that sets it back to false.
                        isClickable = true
                    }
                    // Missing brand or model parts print as the text "null" through the string
                    // template, so brand "X" with no model shows "X null".
                    binding.carTv.text = "${it.carModel?.brandName} ${it.carModel?.name}"
                    binding.dealerTv.setTextColor(resources.getColor(R.color.black, null))
                    binding.dealerArrowIv.setImageResource(R.drawable.ic_arrow_right_gray)
                    binding.carTvDescription.isVisible= true
                } else {
                    binding.carTv.text = getString(R.string.new_service_request_car)
                    binding.carTvDescription.isVisible= false
                }
            }
            selectedDc.observe(this@ConfirmServiceRequestFragment) {
                if (it != null) {
                    // Uses the trimmed display name, then the address, then an empty string.
                    binding.dealerTv.text = (it.displayName?.trim() ?: it.address) ?: ""
                    binding.dealerTvDescription.isVisible= true
                } else {
                    binding.dealerTv.text = getString(R.string.new_service_dealer_center)
                    binding.dealerTvDescription.isVisible= false
                }
                // Runs on every dealer change. When mHid has a value, both the car and dealer rows
                // are grayed out and made unclickable. The car observer sets the dealer row back
                // to clickable with black text, so the shown state depends on which value was
                // emitted last.
                if(mHid.value != null) {
                    binding.carTv.setTextColor(resources.getColor(R.color.gray_400, null))
                    binding.carArrowIv.setImageResource(R.drawable.ic_arrow_right_gray_300)
                    binding.carCl.isClickable = false
                    binding.dealerTv.setTextColor(resources.getColor(R.color.gray_400, null))
                    binding.dealerArrowIv.setImageResource(R.drawable.ic_arrow_right_gray_300)
                    binding.dealerCl.isClickable = false
                }
            }

            selectedTowTruckAddress.observe(this@ConfirmServiceRequestFragment) {
                // The delivery row is shown only while a tow-truck address is selected.
                binding.deliveryCl.isVisible = it != null
            }

            selectedCost.observe(this@ConfirmServiceRequestFragment) {
                // The price is formatted even for a null cost (as 0), but the row is then hidden
                // and the text is left unchanged.
                val price = Utils.formatPrice(it?.packagePrice ?: 0) + " ₽"
                binding.commentCl.isVisible = it != null
                it?.let {
                    binding.commentTv.text =  "${it.packageName}, $price"
                }
            }
            selectedMasterInfoDisplay.observe(viewLifecycleOwner) { text ->
                if(text != null) {
                    binding.dateTvDescription.isVisible = true
                    binding.dateTv.text = text
                }
                else {
                    binding.dateTvDescription.isVisible = false
                    binding.dateTv.text = getString(R.string.new_service_date)
                }
            }

            // Hides the call group when the phone list is null or empty.
            observeNullable(settingContentPhones) { list ->
                binding.groupServiceCall.isVisible = !list.isNullOrEmpty()
            }

            // Every failure goes to handleFailure, which also re-enables the confirm button.
            failure(failure) {
                handleFailure(it)
            }
        }
    }

    override fun initViews(view: View) {
        viewModel.run {
            // Sets initial texts from the current values. With no car yet, this shows "null null"
            // until the car observer gives the placeholder.
            binding.carTv.text = "${selectedCar.value?.carModel?.brandName} ${selectedCar.value?.carModel?.name}"
            binding.dealerTv.text = (selectedDc.value?.displayName?.trim() ?: selectedDc.value?.address) ?: ""
            binding.dateTv.text = getString(R.string.new_service_date)

            binding.dateCl.setThrottleOnClickListener {
                // The qualified idPromo picks the fragment's argument over any member with the
                // same name on the view model receiver of run.
                MasterAndDateSelectFragment.newInstance(false, actionName = actionName, idPromo = this@ConfirmServiceRequestFragment.idPromo).show(requireFragmentManager(), null)
            }

            binding.carCl.setThrottleOnClickListener {
                SelectCarPopup.newInstance(
                   isCalcTo = arguments?.getBoolean(IS_CALC_TO) == true
                ).show(requireFragmentManager(), null)
            }

            binding.dealerCl.setThrottleOnClickListener {
                router.navigateTo(Screens.selectDealerCenter())
            }

            binding.confirm.setThrottleOnClickListener {
                // Disabled at once so repeated taps can't send duplicate orders; successAction,
                // errorAction and handleFailure each turn it back on.
                binding.confirm.isEnabled = false
                // Blank input becomes null, so "  " sends no promo code and fires no promo event.
                val promocode = binding.promocodeEt.text?.toString()?.trim()
                    ?.takeIf { it.isNotEmpty() }
                // A missing or empty registration number is replaced by a string resource.
                val orderNumber = viewModel.selectedCar.value?.carRegNumber?.takeIf { it.isNotEmpty() }
                    ?: getString(R.string.car_reg_number_not_exists)
                tracker.reportEvent("sending_an_application")
                // Missing values fall back to an empty brand code and dealer id 0. isUseSlot is
                // true only when a time slot is chosen. On success, an analytics section is picked
                // from isGarageFlow, and closing the dialog goes back to the profile screen.
                viewModel.sendCreateOrderRequest(
                    carBrandId = viewModel.selectedCar.value?.brand?.brandCode ?: "",
                    carModelId = viewModel.selectedCar.value?.carModel?.modelCode,
                    dcId = viewModel.selectedDc.value?.locationDcId ?: 0,
                    regNumber = orderNumber,
                    serviceDateTime = viewModel.selectedDay.value?.date?.let { with(Extentions) { it.formatToToServerDate() } },
                    isUseSlot = viewModel.selectedTimeSlot.value != null,
                    masterId = viewModel.selectedMaster.value?.id?.toInt(),
                    carTaxiOrderRequest = arguments?.takeIf { it.getBoolean(IS_FROM_TOW_TRUCK, false) }?.let {
                        // Built only when IS_FROM_TOW_TRUCK is true, otherwise null. priceId and
                        // tariff come from the first selected tariff, or are empty when none is
                        // selected, and missing coordinates become 0.0.
                        CartaxiOrderRequest(
                            clientComment = viewModel.comment.value,
                            priceId = viewModel.tariffsData.value.firstOrNull { it2 -> it2.isSelected }?.id ?: "",
                            city = viewModel.selectedTowTruckCity.value?.name,
                            sourceAddress = viewModel.selectedTowTruckAddress.value?.name,
                            destAddress = viewModel.selectedDc.value?.address,
                            fromLat = viewModel.selectedTowTruckAddress.value?.latitude ?: 0.0,
                            fromLng = viewModel.selectedTowTruckAddress.value?.longitude ?: 0.0,
                            toLat = viewModel.selectedDc.value?.lat ?: 0.0,
                            toLng = viewModel.selectedDc.value?.lng ?: 0.0,
                            modelId = viewModel.applyBodyType.value.firstOrNull { it2 -> it2.isSelected }?.id,
                            tariff = viewModel.tariffsData.value.firstOrNull { it2 -> it2.isSelected }?.type ?: ""
                        )
                    },
                    packageName = viewModel.selectedCost.value?.packageName,
                    packagePrice = viewModel.selectedCost.value?.packagePrice,
                    promocode = promocode,
                    actionName = actionName,
                    idPromo = idPromo,
                    successAction = {
                        val analyticParam = if(viewModel.isGarageFlow.value == true) "{\"section\":\"Гараж\"}" else "{\"section\":\"Главная\"}"
                        tracker.reportEvent("service_request", analyticParam)
                        promocode?.let { tracker.reportEvent("entry_promocode", "{\"promocode\":\"$it\"}") }
                        binding.confirm.isEnabled = true
                        BaseMessageDialog(
                            titleRes = R.string.buyoutResultDialogTitle,
                            messageRes = R.string.new_service_success_order_desc,
                            positiveRes = R.string.buyoutResultDialogOk,
                            dismissAction = {
                                router.backTo(Screens.profile())
                            }
                        ).show(requireFragmentManager(), null)
                    },
                    errorAction = {
                        binding.confirm.isEnabled = true
                    }
                )
            }

            binding.ivServiceCall.setThrottleOnClickListener {
                // The non-null assertion throws if the phone list has no value at tap time; the
                // observer in bind hides groupServiceCall in that case.
                val listPhones = settingContentPhones.value!!
                val currentPhone = viewModel.getCurrentCityPhoneByGeolocation(listPhones)
                // One phone is called directly. With several, the phone matched by geolocation is
                // used; with three phones and no match, a dialog lists all three.
                if (listPhones.size == 1) {
                    router.navigateTo(RootScreens.phoneCall(listPhones.firstOrNull()?.phoneNumber))
                }
                else if(currentPhone != null) {
                    router.navigateTo(RootScreens.phoneCall(currentPhone))
                }
                else {
                    CallHelpDialog.newInstance(listPhones.map { it.toDepartureHelpPhone()})
                        .show(childFragmentManager, CallHelpDialog::class.java.name)
                }
            }

            // The hard cast below throws if the host is not LauncherActivity, while the later safe
            // casts just do nothing.
            binding.ivServiceChat.setThrottleOnClickListener {
                // Remember the current tab so leaving the chat returns there
                val activeTab:PreInitType = when((activity as LauncherActivity).getSelectedTabFragment()) {
                    is ServiceTabFragment -> {
                        PreInitType.ServiceServiceTitle
                    }
                    is ProfileTabFragment -> {
                        PreInitType.ServiceProfileTitle
                    }
                    else -> {
                        PreInitType.ServiceMainTitle
                    }
                }

                // Always passes ServiceMainTitle. The remembered activeTab only decides which tab
                // the callback selects again: Service, Profile, or Home otherwise.
                chatViewModel.setCurrentPreInitType(PreInitType.ServiceMainTitle, viewModel.formatChatMessage(resources)) {
                    when(activeTab) {
                        PreInitType.ServiceServiceTitle -> (activity as? LauncherActivity)?.selectTabByItem(
                            ItemBottomMenu.Service)
                        PreInitType.ServiceProfileTitle -> (activity as? LauncherActivity)?.selectTabByItem(
                            ItemBottomMenu.Profile)
                        else -> (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Home)
                    }
                }
                (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
            }

            // Asks for both coarse and fine location on each initViews call; the result reaches
            // the callback registered above.
            locationPermission.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
        }
    }

    override fun handleFailure(failure: Failure?) {
        // Re-enabled first so the user can retry after any failure.
        binding.confirm.isEnabled = true
        when (failure) {
            is Failure.AlreadyRequestForServiceOrLoyalty -> {
                // For an already existing request, offers to open it: a loyalty program request
                // opens as a service order, anything else as a service entry marked as coming from
                // the order request.
                FullErrorDialog(
                    titleRes = R.string.request_notion_open_try,
                    description = failure.message(),
                    positiveAction = {
                        if(failure.isLoyaltyProgram == true) {
                            router.navigateTo(Screens.serviceOrder(failure.orderId))
                        }
                        else {
                            router.navigateTo(Screens.serviceEntry(failure.orderId, isFromOrderRequest = true))
                        }
                    },
                    negativeButtonTextRes = R.string.request_notion_cancel,
                    positiveButtonTextRes = R.string.request_notion_open
                ).show(childFragmentManager, null)
            }
            else -> failure?.let{ErrorDialog(it).show(childFragmentManager, null)}
        }
    }

    /**
     * Returning true marks the back press as handled here after routing back.
     */
    override fun onBackPressed(): Boolean {
        router.backTo(null)
        return true
    }

    /**
     * Hides the bottom navigation bar for this screen.
     */
    override val hasBottomBar: Boolean
        get() = false

    companion object {
        private const val ACTION_NAME = "action_name"
        private const val ID_PROMO = "id_promo"
        private const val IS_FROM_TOW_TRUCK = "is_from_tow_truck"
        private const val IS_CALC_TO = "is_calc_to"
        private const val IS_SET_TIME = "is_set_time"


        /**
         * Stores every flag in the arguments bundle; the args delegates and the direct bundle
         * reads above pick them up, and null actionName or idPromo leave those arguments absent.
         */
        fun newInstance(
            isFromTowTruck:Boolean = false,
            isCalcTo: Boolean = false,
            isSetTime: Boolean = false,
            actionName: String? = null,
            idPromo: Int? = null) = ConfirmServiceRequestFragment()
            .withArgs(
                IS_FROM_TOW_TRUCK to isFromTowTruck,
                IS_CALC_TO to isCalcTo,
                IS_SET_TIME to isSetTime,
                ACTION_NAME to actionName,
                ID_PROMO to idPromo
            )
    }
}
