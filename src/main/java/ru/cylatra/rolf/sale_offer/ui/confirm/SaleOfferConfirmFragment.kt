/*
 * Shows the confirmation screen for a car sale offer and sends it. Car, city and comment come from
 * a SaleOfferViewModel shared across the activity, and observers copy them into the fields. The
 * confirm button checks the comment validator and passes the text to viewModel.confirm. When the
 * confirmed event arrives with true, the fragment sends a Mindbox operation and then shows a
 * dialog that leads to the service main screen. A RansomRequestAlreadyExists failure opens its own
 * dialog; any other failure gets the base handling and the screen closes.
 */
package ru.cylatra.rolf.sale_offer.ui.confirm

import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import cloud.mindbox.mobile_sdk.models.operation.CustomFields
import cloud.mindbox.mobile_sdk.models.operation.Ids
import cloud.mindbox.mobile_sdk.models.operation.request.CustomerRequest
import cloud.mindbox.mobile_sdk.models.operation.request.LineRequest
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.mindbox.mobile_sdk.models.operation.request.OrderRequest
import cloud.mindbox.mobile_sdk.models.operation.request.PointOfContactRequest
import cloud.mindbox.mobile_sdk.models.operation.request.ProductRequest
import cloud.mindbox.mobile_sdk.models.operation.request.SubscriptionRequest
import dagger.hilt.android.AndroidEntryPoint
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toJsonString
import ru.cylatra.rolf.core.validation.LessIntRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenSaleOfferConfirmBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.mindbox.AnalyticsMindbox
import ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel

@AndroidEntryPoint
class SaleOfferConfirmFragment : Hilt_SaleOfferConfirmFragment(R.layout.screen_sale_offer_confirm) {

    override val title
    	get() = getString(R.string.title_confirm_buy_request)

    override val hasBottomBar = false

    private val binding by viewBinding(ScreenSaleOfferConfirmBinding::bind)

    /**
     * Scoped to the activity, so car, city and comment hold the same instance that other fragments
     * in this activity read and write.
     */
    private val viewModel: SaleOfferViewModel by activityViewModels()

    /**
     * Assigned only in initViews, so the confirm click handler relies on initViews having run
     * first.
     */
    private lateinit var commentValidator: ValidatorsComposer

    /**
     * A null car, city or comment is ignored, so the field keeps the text it had before.
     */
    override fun bind() = viewModel.run {
        car.observeNullable { car ->
            car?.run { binding.auto.setText(name()) }
        }
        selectedCity.observeNullable { city ->
            city?.run { binding.city.setText(name) }
        }
        // Only a content value of true triggers the analytics call and the dialog. A false value,
        // or a null result from getContentIfNotHandled, does nothing.
        confirmed.observeNullable { event ->
            event?.getContentIfNotHandled()?.let { confirmed ->
                if (confirmed) {
                    // The arguments are positional and must follow the parameter order of
                    // sendConfirmSaleEvent. A missing car gives "", "0" or "0.0". carType and
                    // carId use toString on a nullable value, so a missing car gives the text
                    // "null".
                    sendConfirmSaleEvent(
                        profile.phone,
                        profile.firstName ?: "", "",
                        car.value?.bodyTypeName ?: "",
                        car.value?.name(true) ?: "",
                        "",
                        car.value?.carType.toString(),
                        car.value?.carEngineSize?.toString() ?: "0.0",
                        "",
                        car.value?.generationName ?: "",
                        car.value?.vin ?: "",
                        car.value?.carPower?.toString() ?: "0",
                        car.value?.manufacturerWarrantyEndDate ?: "",
                        car.value?.carModel?.name ?: "",
                        "",
                        car.value?.mileage?.toString() ?: "0",
                        "",
                        car.value?.carId.toString()
                    )
                    // Closing the confirmation path through this dialog's callback moves the
                    // router to Screens.serviceMain().
                    SaleOfferConfirmedDialog {
                        router.navigateTo(Screens.serviceMain())
                    }.show(childFragmentManager, null)
                }
            }
        }
        // Fills the comment field with the text stored in the view model, such as the text saved
        // on focus loss.
        comment.observeNullable {
            it?.let { text -> binding.comment.setText(text) }
        }

        loading(loading)

        // Routes the view model's failure stream to the handleFailure override below.
        failure(failure, ::handleFailure)
    }

    override fun initViews(view: View) = with(binding) {
        UserX.addSensitiveView(auto)
        // Validates the comment field against one LessIntRule with bound 260, using the
        // Immediately strategy, and passes commentBlock and the fragment lifecycle as well.
        commentValidator = ValidatorsComposer(
            arrayOf<Rule>(LessIntRule(requireContext(), 260)),
            comment,
            commentBlock,
            lifecycle,
            ValidationStrategy.Immediately,
        )

        // Saves the comment to the view model only when the field loses focus, not on every
        // keystroke.
        comment.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.updateComment(comment.text.toString())
        }
        confirm.setThrottleOnClickListener {
            // An invalid comment stops the click here, so neither the analytics event nor confirm
            // runs.
            if (!ValidatorsComposer.isValid(commentValidator)) return@setThrottleOnClickListener
            tracker.logEvent(AnalyticsEvent.SendARequest)
            // Sends the field's current text directly, so text typed without a focus change is
            // still included.
            viewModel.confirm(comment.text.toString())
        }
        autoGroup.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.EditingCar)
            // The car and city dialogs use the tags "car" and "dealer" in childFragmentManager.
            SaleOfferChangeDialog.newInstance(ChangeDirection.Car).show(childFragmentManager, "car")
        }
        cityGroup.setThrottleOnClickListener {
            SaleOfferChangeDialog.newInstance(ChangeDirection.City).show(childFragmentManager, "dealer")
        }
        // A click on the comment field logs two separate analytics events, one after the other.
        comment.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.AddingEditingComments)
            tracker.logEvent(AnalyticsEvent.EditingComment)
        }
    }

    override fun handleFailure(failure: Failure?) {
        // This failure keeps the user on the screen and shows a dialog built from the failure.
        if (failure is Failure.RansomRequestAlreadyExists) {
            SaleOfferRansomRequestErrorDialog(failure).show(childFragmentManager, null)
        } else {
            super.handleFailure(failure)
            // For every other failure, the base handling runs first and then the screen is left.
            router.exit()
        }
    }

    /**
     * Builds a Mindbox operation body from the given strings and sends it as JSON, synchronously,
     * under the operation name "MobileApp.SendVikupForm".
     */
    private fun sendConfirmSaleEvent(
        mobilePhone: String,
        firstName: String,
        mobileAppOrderId: String,
        vikupBodyType: String,
        vikupCar: String,
        vikupColor: String,
        vikupDriveType: String,
        vikupEngineCapacity: String,
        vikupEngineType: String,
        vikupGeneration: String,
        vikupGosNomer: String,
        vikupHorsepower: String,
        vikupManufactureYear: String,
        vikupModel: String,
        vikupOwners: String,
        vikupProbeg: String,
        vikupTransmission: String,
        carId: String
    ) {
        // The customer part carries the phone, the first name and EMAIL and SMS subscriptions. The
        // order is keyed by MobileAppOrderID, which the only caller passes as "", and holds the
        // vikup fields as custom fields. Its single line has the values 1.0, 1.0, "1" and 1, and a
        // product whose clientcars id is carId. The phone is passed again as the last order
        // argument.
        AnalyticsMindbox.sendEventSync(
            requireContext(),
            "MobileApp.SendVikupForm",
            OperationBodyRequest(
                customer = CustomerRequest(
                    mobilePhone=mobilePhone,
                    firstName=firstName,
                    subscriptions = listOf(
                        SubscriptionRequest(pointOfContact = PointOfContactRequest.EMAIL),
                        SubscriptionRequest(pointOfContact = PointOfContactRequest.SMS)
                    ),
                ),
                order = OrderRequest(
                    Ids("MobileAppOrderID" to mobileAppOrderId),
                    null,
                    null,
                    CustomFields(
                         mapOf(
                             "orderType" to "vikup",
                             "vikupBodyType" to vikupBodyType,
                             "vikupCar" to vikupCar,
                             "vikupColor" to vikupColor,
                             "vikupDriveType" to vikupDriveType,
                             "vikupEngineCapacity" to vikupEngineCapacity,
                             "vikupEngineType" to vikupEngineType,
                             "vikupGeneration" to vikupGeneration,
                             "vikupGosNomer" to vikupGosNomer,
                             "vikupHorsepower" to vikupHorsepower,
                             "vikupManufactureYear" to vikupManufactureYear,
                             "vikupmodel" to vikupModel,
                             "vikupOwners" to vikupOwners,
                             "vikupProbeg" to vikupProbeg,
                             "vikupTransmission" to vikupTransmission
                         )
                    ),
                    null,
                    1.0,
                    null,
                    listOf(
                        LineRequest(
                            1.0,
                            1.0,
                            null,
                            null,
                            null,
                            null,
                            "1",
                            1,
                            product = ProductRequest(
                                ids = Ids(
                                    "clientcars" to carId
                                )
                            ),
                        )
                    ),
                    null,
                    mobilePhone
                )
            ).toJsonString()
        )
    }
}
