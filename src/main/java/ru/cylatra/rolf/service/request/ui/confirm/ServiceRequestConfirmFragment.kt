/*
 * Shows a read-only summary of a service request held in the activity-scoped
 * ServiceRequestViewmodel, lets the user change parts of it through ServiceRequestChangeDialog,
 * and submits it. bind() subscribes to view-model streams and redraws labels, visibility and
 * enabled state on every change, while initViews() wires inputs, validators and click handlers.
 * When a ShortEntryDto argument is present the screen works on an existing entry: its rows come
 * from the DTO, the car, service, subtype, dealer, date and master dialogs are blocked, and
 * confirming sends a delivery-type change instead of a new request. Failures pass through
 * handleFailure(), and the transfer success dialog ends in successNavigate().
 */
package ru.cylatra.rolf.service.request.ui.confirm

import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import cloud.mindbox.mobile_sdk.models.operation.CustomFields
import cloud.mindbox.mobile_sdk.models.operation.Ids
import cloud.mindbox.mobile_sdk.models.operation.request.CustomerRequest
import cloud.mindbox.mobile_sdk.models.operation.request.DiscountRequest
import cloud.mindbox.mobile_sdk.models.operation.request.LineRequest
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.mindbox.mobile_sdk.models.operation.request.OrderRequest
import cloud.mindbox.mobile_sdk.models.operation.request.PointOfContactRequest
import cloud.mindbox.mobile_sdk.models.operation.request.ProductRequest
import cloud.mindbox.mobile_sdk.models.operation.request.PromoCodeRequest
import cloud.mindbox.mobile_sdk.models.operation.request.SubscriptionRequest
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.UUID
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toJsonString
import ru.cylatra.rolf.core.ui.dialogs.FullErrorDialog
import ru.cylatra.rolf.core.validation.LessIntRule
import ru.cylatra.rolf.core.validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenServiceRequestConfirmationBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.main.ui.loyalty.LoyaltyTrackingViewModel
import ru.cylatra.rolf.mindbox.AnalyticsMindbox
import ru.cylatra.rolf.profile.features.car_description.dialogs.UpdateMileageDialog
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.service.request.ui.ConfirmData
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.TiresFittingType
import ru.cylatra.rolf.tow_truck.application.model.ShortEntryDto
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.getDeliveryTypes
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.model.request.ChangeDeliveryTypeRequest
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs
import ru.cylatra.rolf.utils.navigation.Destinations
import androidx.fragment.app.activityViewModels

@Suppress("unused")
@AndroidEntryPoint
class ServiceRequestConfirmFragment : Hilt_ServiceRequestConfirmFragment(R.layout.screen_service_request_confirmation) {

    /**
     * There are two factories for the two modes. The first stores only ENTRY_ID. The second stores
     * only the three nullable values, so entryId then reads as its 0L default.
     */
    companion object {
        fun newInstance(entryId: Long) = ServiceRequestConfirmFragment().apply {
            withArgs("ENTRY_ID" to entryId)
        }

        fun newInstance(
            carTaxiOrderRequest: CartaxiOrderRequest?,
            deliveryTypeDescription: String?,
            shortEntryDto: ShortEntryDto?,
        ) = ServiceRequestConfirmFragment().apply {
            withArgs(
                "CAR_TAXI_ORDER_REQUEST" to carTaxiOrderRequest,
                "DELIVERY_TYPE_DESCRIPTION" to deliveryTypeDescription,
                "SHORT_ENTRY_DTO" to shortEntryDto,
            )
        }
    }

    internal val binding by viewBinding(ScreenServiceRequestConfirmationBinding::bind)

    override val hasBottomBar: Boolean
        get() = false

    override val title: String?
        get() = null

    /**
     * Scoped to the activity, so selections made in other screens and dialogs of the same activity
     * are seen here and outlive this fragment's view.
     */
    internal val viewModel: ServiceRequestViewmodel by activityViewModels()
    private val loyaltyTrackingViewModel: LoyaltyTrackingViewModel by activityViewModels()

    private val carTaxiOrderRequest: CartaxiOrderRequest? by args("CAR_TAXI_ORDER_REQUEST")
    private val deliveryTypeDescription: String? by args("DELIVERY_TYPE_DESCRIPTION")
    private val shortEntryDto: ShortEntryDto? by args("SHORT_ENTRY_DTO")
    /**
     * Used only when opening the payment-way screen; it is 0L when the fragment was built by the
     * second factory.
     */
    private val entryId: Long by args("ENTRY_ID", 0L)

    /**
     * Both validators are assigned in initViews(). The confirm handler that reads them is
     * registered there too, after the assignments.
     */
    private lateinit var commentValidator: ValidatorsComposer
    private lateinit var promoValidator: ValidatorsComposer

    /**
     * Always prints two decimals with the Russian locale's comma as decimal separator and its
     * grouping character between thousands. For example, 12345.5 prints as 12, then the grouping
     * character, then 345,50.
     */
    private val priceFormatter =
        DecimalFormat("###,###,###,##0.00", DecimalFormatSymbols(Locale("ru", "RU")))

    /**
     * The title is set again on every resume, not only from the bind() observer, so it is restored
     * when the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        selectTitle()
    }

    /**
     * Entry mode always gets the slot title. Otherwise useSlot() of the current selection decides.
     * With no selectedParams the title is left unchanged.
     */
    private fun selectTitle() {
        // Copied into a local because a delegated property cannot be smart-cast after the null
        // check.
        val shortEntryDto = shortEntryDto
        if (shortEntryDto != null) {
            setTitle(requireContext().getString(R.string.redesign_service_request_confirm_title_slot))
        } else {
            // context?.getString yields null when the fragment is detached, and that null is
            // passed to setTitle.
            viewModel.selectedParams.value?.let { selectedParams ->
                setTitle(
                    context?.getString(
                        if (selectedParams.selectedMasterAndTime.useSlot()) {
                            R.string.redesign_service_request_confirm_title_slot
                        } else {
                            R.string.redesign_service_request_confirm_title_notSlot
                        }
                    )
                )
            }
        }
    }

    override fun bind() {
        // A null params value leaves every view as it was last drawn.
        observeNullable(viewModel.selectedParams) { params ->
            params?.let { selectedParams ->
                val master = selectedParams.selectedMasterAndTime.master
                val date = selectedParams.selectedMasterAndTime.date
                val slot = selectedParams.selectedMasterAndTime.slot
                val auto = params.selectedCar
                // The master row and its divider appear only for a concrete master, not for the
                // "any master" choice.
                val hasMaster = master != null && master.isAnyMaster().not()
                // True when no existing user entry is loaded. Only then can the inputs and
                // questions blocks become visible.
                val serviceRequestWithoutEntry = viewModel.userEntry.value == null

                // A new request shows the plain car name. An existing entry shows the name with
                // the registration number.
                binding.auto.text = if (viewModel.userEntry.value == null) auto.name() else auto.nameRegNum()
                binding.service.text = params.selectedServiceType.name
                binding.dealer.text = params.selectedDealer.displayName
                binding.masterLabel.isVisible = hasMaster
                binding.master.isVisible = hasMaster
                binding.dateDivider.isVisible = hasMaster
                // The slot name, when present, is appended after a space, for example "<date>
                // <slot name>". Without a slot only the date is shown.
                binding.date.text =
                    date.displayDate() + (slot?.let { " ${it.dateName(context)}" } ?: "")
                binding.master.text = master?.fullName

                // The "== true" checks turn a null master into false, so with no master every
                // master-driven flag below is off.
                val shouldShowCarBackTime = master?.shouldShowCarBackTime(auto, params.selectedDealer) == true
                val shouldShowDesirableTime = master?.showDesirableTime == true
                val shouldShowAdditionalWorks = selectedParams.selectedMasterAndTime.shouldShowAdditionalWorks(auto, params.selectedDealer)
                val showJointInspectionDialog = master?.showJointInspectionDialog == true
                val showTestTrip = master?.showTestTrip == true

                binding.additionalWorkLabel.isVisible = shouldShowAdditionalWorks
                binding.carBackTimeLabel.isVisible = shouldShowCarBackTime
                binding.desirableTimeLabel.isVisible = shouldShowDesirableTime
                // The inputs block needs one of the three text fields; the questions block also
                // counts the two checkboxes. With only showTestTrip true, questions show and
                // inputs stay hidden.
                binding.inputsBlock.isVisible =
                    listOf(shouldShowCarBackTime, shouldShowDesirableTime, shouldShowAdditionalWorks).any { it } && serviceRequestWithoutEntry
                binding.questionsBlock.isVisible =
                    listOf(shouldShowCarBackTime, shouldShowDesirableTime, shouldShowAdditionalWorks, showJointInspectionDialog, showTestTrip).any { it } && serviceRequestWithoutEntry
                binding.jointInspection.isVisible = showJointInspectionDialog
                binding.jointInspectionSeparator.isVisible = showJointInspectionDialog
                binding.testTrip.isVisible = showTestTrip
                binding.testTripSeparator.isVisible = showTestTrip

                // The title logic is repeated here so a selection change while the screen is
                // resumed updates the title at once.
                val openslot = selectedParams.selectedMasterAndTime.useSlot()
                setTitle(
                    context?.getString(
                        if (openslot) {
                            R.string.redesign_service_request_confirm_title_slot
                        } else {
                            R.string.redesign_service_request_confirm_title_notSlot
                        }
                    )
                )
                // new_rent_confirm is chosen only in slot mode when carTaxiOrderRequest is
                // non-null and its checkToNullFields() returns true. A null request falls through
                // to the plain slot text.
                binding.confirm.text = context?.getString(
                    when {
                        openslot && carTaxiOrderRequest?.checkToNullFields() == true -> R.string.new_rent_confirm
                        openslot -> R.string.redesign_service_request_confirm_confirm_slot
                        else -> R.string.redesign_service_request_confirm_confirm_notSlot
                    }
                )
            }
        }

        // For an existing entry, comment and promo cannot be entered, so both blocks are hidden.
        observeNullable(viewModel.userEntry) { userEntry ->
            binding.commentBlock.isGone = userEntry != null
            binding.promoBlock.isGone = userEntry != null
        }

        observeNullable(viewModel.selectedCarBackTime) { carBackTime ->
            binding.carBackTime.setText(carBackTime?.name, false)
        }
        // An empty list hides the dropdown. The adapter holds names only, so the item-click
        // listener in initViews() maps the chosen name back to its object.
        observe(viewModel.carBackTimes) { times ->
            binding.carBackTime.isGone = times.isEmpty()
            binding.carBackTime.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, times.map { it.name }))
        }

        // The success dialog's Done button leads on; whether the request was a loyalty one picks the destination.
        observeEvent(viewModel.sendRequestResult, MasterDateSelectedHandler(viewModel, this))

        observeEvent(viewModel.transferRequestResult) {
            // Picks the section label by the first origin flag that is set, in the order story,
            // promo, help-on-road, with the last literal as the default. It is reported as a small
            // JSON string.
            val from = if (viewModel.isFromStory.value) {
                "{\"section\":\"Сториз\"}"
            } else if (viewModel.isFromPromo.value) {
                "{\"section\":\"Акции\"}"
            } else if (viewModel.isFromHelpOnRoad.value) {
                "{\"section\":\"Индикаторы\"}"
            } else {
                "{\"section\":\"Услуги\"}"
            }
            tracker.reportEvent("service_request", from)
            viewModel.analyticsTracker.logEvent(AnalyticsEvent.ServiceRequestTransfer)
            // Transfer success always navigates as a non-loyalty request.
            ServiceTransferSuccessDialog {
                successNavigate(viewModel.isFromMainPage.value, false)
            }.show(childFragmentManager, null)
        }

        // Only a non-null comment overwrites the field, so a null emission keeps whatever the user
        // typed.
        observeNullable(viewModel.comment) { comment ->
            comment?.let { binding.comment.setText(it) }
        }

        // "!= true" leaves the group enabled when the flag is null; the same holds for the two
        // groups below.
        observeNullable(viewModel.serviceChangeDisable) {
            binding.serviceGroup.isEnabled = it != true
        }
        observeNullable(viewModel.autoChangeDisable) {
            binding.autoGroup.isEnabled = it != true
        }
        observeNullable(viewModel.dealerChangeDisable) {
            binding.dealerGroup.isEnabled = it != true
        }

        // Any tires-fitting type other than None disables the date and master groups.
        observe(viewModel.tiresFittingType) { tiresFittingType ->
            val enableFields = tiresFittingType is TiresFittingType.None
            binding.dateGroup.isEnabled = enableFields
            binding.masterGroup.isEnabled = enableFields
        }
        // A null package hides the group and clears the texts. A price is formatted with
        // priceFormatter and put into the preliminary-price string resource.
        observeNullable(viewModel.selectedToPackage) { pack ->
            binding.toPackageGroup.isVisible = pack != null
            binding.toPackage.text = pack?.name
            binding.preliminary.text = pack?.price?.let {
                getString(
                    R.string.redesign_service_request_confirm_preliminary,
                    priceFormatter.format(it)
                )
            }
        }

        observeNullable(viewModel.selectedServiceSubtype) { info ->
            if (info != null) {
                binding.serviceSubtypeGroup.isVisible = true
                binding.serviceSubtype.text = info.name
                // The Additional type id shows the additional-equipment string. Every other
                // subtype type id shows the fixed literal label instead of the selected service
                // type's name.
                binding.service.text = when (info.serviceTypeId) {
                    ServiceTypeId.Additional.typeId -> getString(R.string.service_additional_equipment)
                    else -> "Слесарное направление"
                }
            } else {
                binding.serviceSubtypeGroup.isVisible = false
            }
        }

        observeNullable(viewModel.selectedPaymentWay) { paymentWay ->
            binding.sourcePaymentMethodGroup.isVisible = paymentWay != null
            SourcePaymentNameUpdater(this)(paymentWay)
        }

        loading(viewModel.loading)

        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        // Clears a car-back time kept in the shared view model from an earlier visit before the
        // list is reloaded.
        viewModel.clearCarBackTime()

        with(binding) {
            // Registers the car view with the UserX SDK as a sensitive view.
            UserX.addSensitiveView(auto)

            shortEntryDto?.let {
                service.text = it.serviceType
                auto.text = it.car
                date.text = "${it.date} ${it.time}"
                dealer.text = it.dcName
                master.text = it.mcName
                // A blank or whitespace-only mcName hides the master label, the master text and
                // the date divider together.
                masterLabel.isVisible = it.mcName.isNotBlank()
                master.isVisible = masterLabel.isVisible
                dateDivider.isVisible = masterLabel.isVisible
            }
            // Without a passed description, the name of the third entry returned by
            // getDeliveryTypes() is shown.
            deliveryMethod.text = deliveryTypeDescription ?: getDeliveryTypes()[2].name
            deliveryMethodGroup.isVisible = true
            // Hidden until carBackTimes emits a non-empty list.
            carBackTime.isGone = true
            carBackTime.setOnItemClickListener { parent, _, position, _ ->
                viewModel.carBackTimes.value.firstOrNull { it.name == parent.getItemAtPosition(position) }?.let(viewModel::selectCarBackTime)
            }
            viewModel.loadCarBackTimes()

            // Checks the comment against a LessIntRule bound to 260 on every change, and marks
            // errors on commentBlock.
            commentValidator = ValidatorsComposer(
                arrayOf(LessIntRule(requireContext(), 260)),
                comment,
                commentBlock,
                lifecycle,
                ValidationStrategy.Immediately,
            )
            // Lets the multi-line comment scroll inside the scrolling parent
            comment.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK strips the pointer-index bits, so any ACTION_UP is matched.
                // Returning false still lets the text field handle the touch for its cursor and
                // selection.
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
            // The view model receives the comment only when focus leaves the field. The confirm
            // path reads the field text directly.
            comment.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.updateComment(comment.text.toString())
                }
            }

            // The promo field gets the same rule and limit as the comment.
            promoValidator = ValidatorsComposer(
                arrayOf(LessIntRule(context = requireContext(), item = 260)),
                promo,
                promoBlock,
                lifecycle,
                ValidationStrategy.Immediately,
            )

            confirm.setThrottleOnClickListener {
                // Both validators must pass. Then the master, and the slot from
                // selectedMasterDate, must be set, or a message is shown and nothing is logged or
                // sent.
                if (ValidatorsComposer.isValid(commentValidator, promoValidator)) {
                    val masterAndDate = viewModel.selectedMasterDate.value

                    if (masterAndDate == null || masterAndDate.master == null || masterAndDate.slot == null) {
                        showSystemMessage(getString(R.string.service_request_select_date_time_error))
                        return@setThrottleOnClickListener
                    }
                    tracker.logEvent(AnalyticsEvent.SendARequest)
                    val slot =
                        viewModel.selectedParams.value?.selectedMasterAndTime?.useSlot() == true
                    // The loyalty event name depends on slot mode. It is logged only when
                    // loyaltyTrackingViewModel holds data.
                    val loyaltyEvent =
                        if (slot) "zabota_privilege_sign" else "zabota_privilege_request"
                    loyaltyTrackingViewModel.data?.let {
                        tracker.logEvent(
                            AnalyticsEvent.Loyalty(loyaltyEvent, it)
                        )
                    }
                    // Entry mode sends a delivery-type change using the DTO's entryId, or 0 when
                    // it is null, and its car-taxi request or the view model's empty one.
                    shortEntryDto?.let {
                        viewModel.sendChangeDeliveryTypeRequest(
                            ChangeDeliveryTypeRequest(
                                it.entryId ?: 0,
                                it.cartaxiOrderRequest ?: viewModel.emptyCarTaxiRequest,
                            )
                        )
                    } ?: run {
                        // sendRequest returns a Boolean. True clears the tow-truck mediator data
                        // and the error. False puts the mandatory-field error on carBackTimeLabel.
                        carBackTimeLabel.error =
                            viewModel.sendRequest(
                                ConfirmData(
                                    desirableTime = desirableTime.text?.toString(),
                                    additionalWorks = additionalWork.text?.toString(),
                                    jointInspection = jointInspection.isChecked,
                                    testTrip = testTrip.isChecked,
                                    willWait = willWait.isChecked,
                                    comment = comment.text?.toString(),
                                    promo = promo.text?.toString(),
                                ),
                                carTaxiOrderRequest
                            )
                                .also { if (it) viewModel.clearTowTruckMediatorData() }
                                .let { if (it) null else getString(R.string.error_mandatoryField) }
                    }
                }
            }
            // True in entry mode, where the car, service, subtype, dealer, date and master dialogs
            // stay closed. The package and payment-way handlers ignore it.
            val fixedTitle = shortEntryDto != null
            // Each tap on the comment logs two analytics events.
            comment.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.AddingEditingComments)
                tracker.logEvent(AnalyticsEvent.EditingComment)
            }
            toPackageGroup.setThrottleOnClickListener {
                ServiceRequestChangeDialog(ChangeDirection.ToPackage).show(childFragmentManager, null)
            }
            autoGroup.setThrottleOnClickListener {
                if (!fixedTitle) ServiceRequestChangeDialog(ChangeDirection.Car).show(childFragmentManager, null)
            }
            serviceGroup.setThrottleOnClickListener {
                if (!fixedTitle) ServiceRequestChangeDialog(ChangeDirection.Service).show(childFragmentManager, null)
            }
            serviceSubtypeGroup.setThrottleOnClickListener {
                // Nothing opens unless a service type is selected, because the subtype dialog is
                // built from it.
                if (!fixedTitle) viewModel.selectedServiceType.value?.let { ServiceRequestChangeDialog(ChangeDirection.ServiceSubtype(it)).show(childFragmentManager, null) }
            }
            dealerGroup.setThrottleOnClickListener {
                if (!fixedTitle) ServiceRequestChangeDialog(ChangeDirection.Dealer).show(childFragmentManager, null)
            }
            dateGroup.setThrottleOnClickListener {
                if (!fixedTitle) ServiceRequestChangeDialog(ChangeDirection.MasterDate).show(childFragmentManager, null)
            }
            masterGroup.setThrottleOnClickListener {
                if (!fixedTitle) ServiceRequestChangeDialog(ChangeDirection.MasterDate).show(childFragmentManager, null)
            }
            // Sets visibility from the current value right away; the selectedPaymentWay observer
            // keeps it updated afterwards.
            sourcePaymentMethodGroup.isVisible = viewModel.selectedPaymentWay.value != null
            sourcePaymentMethodGroup.setThrottleOnClickListener {
                router.navigateTo(Screens.choosePaymentWay(entryId, true))
            }
            // Hidden here, and nothing in this class shows it again.
            preliminaryGroup.isVisible = false
        }
    }

    /**
     * First logs a failed-request analytics event chosen by the selected service type id. The To
     * type logs only when the selected car has an id, and an unmatched id logs nothing. Then a
     * dialog is chosen by the failure type.
     */
    override fun handleFailure(failure: Failure?) {
        viewModel.selectedParams.value?.selectedServiceType?.id?.let { id ->
            when (id) {
                ServiceTypeId.To.typeId -> viewModel.selectedCar.value?.carId()?.let {
                    tracker.logEvent(
                        AnalyticsEvent.ToRequest(it, success = false)
                    )
                }
                ServiceTypeId.To0.typeId -> tracker.logEvent(
                    AnalyticsEvent.To0Request(success = false)
                )
                ServiceTypeId.Diagnostic.typeId -> tracker.logEvent(
                    AnalyticsEvent.DiagnosticRequest(success = false)
                )
                ServiceTypeId.Repair.typeId -> tracker.logEvent(
                    AnalyticsEvent.RepairRequest(success = false)
                )
                ServiceTypeId.BodyWork.typeId -> tracker.logEvent(
                    AnalyticsEvent.BodyWorkRequest(success = false)
                )
                ServiceTypeId.TireFitting.typeId -> tracker.logEvent(
                    AnalyticsEvent.TireRequest(success = false)
                )
                ServiceTypeId.Additional.typeId -> {
                    tracker.logEvent(AnalyticsEvent.EquipmentRequest(success = false))
                }
                ServiceTypeId.Other.typeId -> tracker.logEvent(
                    AnalyticsEvent.OtherRequest(success = false)
                )
            }
        }
        when (failure) {
            is Failure.ServiceRequestMileageMissing -> {
                fadeOutProgress()
                ServiceRequestMileageDialog {
                    UpdateMileageDialog(car = viewModel.selectedCar.value).show(
                        childFragmentManager,
                        null
                    )
                }.show(childFragmentManager, null)
            }
            is Failure.ServiceRequestError -> {
                // A ServiceRequestError with a blank message only fades out progress and shows no
                // dialog.
                fadeOutProgress()
                if (failure.message().isNotBlank()) {
                    ServiceErrorDialog(failure).show(childFragmentManager, null)
                }
            }
            is Failure.AlreadyRequestForServiceOrLoyalty -> {
                // The dialog's positive action leaves this screen and goes back to the profile
                // car screen.
                FullErrorDialog(
                    description = failure.message(),
                    titleRes = R.string.request_notion_open_try,
                    positiveButtonTextRes = R.string.request_notion_cancel,
                    negativeButtonTextRes = R.string.request_notion_open,
                    positiveAction = {
                        router.backTo(
                            ru.cylatra.rolf.main.Screens.profileCar(
                                id = null,
                                categories = null
                            )
                        )
                    }
                ).show(childFragmentManager, null)
            }
            else -> ServiceErrorDialog(failure).show(childFragmentManager, null)
        }
    }

    /**
     * A loyalty request returns to the loyalty card without clearing the main-page mediator data.
     * Otherwise that data is cleared, and the user goes either to the Main destination or back to
     * the profile car screen.
     */
    internal fun successNavigate(isFromMainPage: Boolean, isLoyaltyServiceRequest: Boolean) {
        if (isLoyaltyServiceRequest) {
            router.backTo(ru.cylatra.rolf.main.Screens.loyaltyCard())
        } else {
            if (isFromMainPage) {
                // The safe cast means nothing is shown when the host activity is not a
                // LauncherActivity.
                viewModel.clearFromMainPageMediatorData()
                (activity as? LauncherActivity)?.showDestination(Destinations.Main)
            } else {
                viewModel.clearFromMainPageMediatorData()
                router.backTo(
                    ru.cylatra.rolf.main.Screens.profileCar(
                        id = null,
                        categories = null
                    )
                )
            }
        }
    }

    /**
     * Builds a Mindbox operation body for the service form. It has a customer with email and SMS
     * subscriptions and one order: a single line of quantity and price 1 for productId under the
     * "services" key, custom fields carrying the service details, and promocode, "0" by default,
     * as a discount code. A new random MobileAppOrderID is generated on every call, so two calls
     * make two distinct orders.
     */
    internal fun sendConfirmOrderEvent(
        mobilePhone: String,
        firstName: String,
        productId: String,
        serviceCar: String,
        serviceCenter: String,
        serviceCity: String,
        serviceDateTime: String,
        serviceGosNomer: String,
        serviceCenterId: String,
        serviceProbeg: String,
        promocode: String = "0"
    ) {
        // The body is serialized with toJsonString and passed under the operation name
        // "MobileApp.SendServiceForm".
        AnalyticsMindbox.sendEventSync(
            context = requireContext(),
            operationSystemName = "MobileApp.SendServiceForm",
            operationBodyJson = OperationBodyRequest(
                customer = CustomerRequest(
                    firstName = firstName,
                    mobilePhone = mobilePhone,
                    subscriptions = listOf(
                        SubscriptionRequest(
                            pointOfContact = PointOfContactRequest.EMAIL,
                        ),
                        SubscriptionRequest(
                            pointOfContact = PointOfContactRequest.SMS,
                        ),
                    ),

                    ),
                order = OrderRequest(
                    ids = Ids("MobileAppOrderID" to UUID.randomUUID().toString()),
                    totalPrice = 1.0,
                    discounts = listOf(
                        DiscountRequest(
                            PromoCodeRequest(
                                ids = Ids("code" to promocode)
                            ),
                            0.0
                        )
                    ),
                    customFields = CustomFields(
                        mapOf(
                            "orderType" to "service",
                            "servicecar" to serviceCar,
                            "serviceCenter" to serviceCenter,
                            "serviceCity" to serviceCity,
                            "servicedatetime" to serviceDateTime,
                            "serviceGosNomer" to serviceGosNomer,
                            "serviceCenterID" to serviceCenterId,
                            "serviceProbeg" to serviceProbeg
                        )
                    ),
                    lines = listOf(
                        LineRequest(
                            1.0,
                            1.0,
                            null,
                            null,
                            null,
                            null,
                            "1",
                            1,
                            null,
                            ProductRequest(Ids("services" to productId))
                        )
                    ),
                    mobilePhone = mobilePhone
                )
            ).toJsonString()
        )
    }
}
