/*
 * Runs the buy-request form for one catalogue car and passes the user's choices to
 * CarRequestViewmodel. The car and a preset benefit come in as arguments written by newInstance,
 * and onCreate submits them to the view model. initViews wires the period and channel lists, the
 * email watcher and the send button, and bind writes the view model's observed values back into
 * the form. The request result goes to CarRequestSubmitAction, and the two public event methods
 * post Mindbox analytics through one shared payload builder.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import by.kirich1409.viewbindingdelegate.viewBinding
import cloud.mindbox.mobile_sdk.models.operation.CustomFields
import cloud.mindbox.mobile_sdk.models.operation.request.CustomerRequest
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.mindbox.mobile_sdk.models.operation.request.OrderRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.cars.ui.request.ChannelAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toJsonString
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCatalogueCarRequestBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.mindbox.AnalyticsMindbox
import ru.cylatra.rolf.tutorial.other.Constants

/**
 * The buy request form for one car: purchase options, a period, a contact channel and an email.
 */
@AndroidEntryPoint
class CarRequestFragment : Hilt_CarRequestFragment(R.layout.screen_catalogue_car_request) {

    /**
     * Preset purchase options; both default to false and go to the view model in onCreate, and the
     * benefit it publishes back sets the credit and trade-in checkboxes.
     */
    @Parcelize
    data class Benefit(val isCredit: Boolean = false, val isTradeIn: Boolean = false) : Parcelable

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var phoneUtils: MaskUtils

    val binding by viewBinding(ScreenCatalogueCarRequestBinding::bind)

    /**
     * One lazily resolved owner is shared by the store, extras and factory providers below, so the
     * view model is looked up and created against the same owner; NONE means no locking.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducerWrapper(FragmentProvider(this)))

    val viewModel: CarRequestViewmodel by createViewModelLazy(
        CarRequestViewmodel::class,
        ViewModelStoreProvider(owner),
        CreationExtrasProvider(null, owner),
        ViewModelFactoryProvider(this, owner)
    )

    private val periodAdapter by lazy { PeriodFeedbackAdapter(PeriodSelectionAction(this)) }

    private val channelAdapter by lazy { ChannelAdapter(ChannelSelectionAction(this)) }

    override val title: String
        get() = getString(R.string.title_catalogue_car_request)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, as when the fragment is not built by newInstance, both submits
        // receive null.
        viewModel.submitCar(arguments?.getParcelable(ARGUMENT_CAR))
        viewModel.submitBenefit(arguments?.getParcelable(ARGUMENT_BENEFIT))
    }

    override fun initViews(view: View) = with(binding) {
        periodFeedback.adapter = periodAdapter
        channelsList.adapter = channelAdapter
        chooseCommunicationChannel.setThrottleOnClickListener {
            viewModel.toggleCommunicationChannels()
        }
        email.addTextChangedListener(EmailInputWatcher(EMAIL_INPUT_DELAY, viewLifecycleOwner.lifecycle, this@CarRequestFragment))
        send.setThrottleOnClickListener {
            // The register flag is sent only while its checkbox is shown; for a used car updateCar
            // hides it, so null is passed.
            viewModel.request(
                isTradeIn.isChecked,
                isCredit.isChecked,
                if (isRegister.isVisible) isRegister.isChecked else null,
                email.text?.toString()
            )
        }
    }

    override fun bind() {
        // A null car leaves the card as it was.
        observeNullable(viewModel.car) { car ->
            if (car != null) {
                updateCar(car)
            }
        }
        observe(viewModel.benefit) {
            binding.isCredit.isChecked = it.isCredit
            binding.isTradeIn.isChecked = it.isTradeIn
        }
        observe(viewModel.periods) { periodAdapter.submitList(it) }
        observe(viewModel.channels) { channelAdapter.submitList(it) }
        observe(viewModel.communicationChannelsIsExpanded) { isExpanded: Boolean ->
            binding.communicationChannels.isVisible = isExpanded
            // The arrow turns 180 degrees when the list opens and back to 0 when it closes.
            binding.communicationChannelArrow.rotation = if (isExpanded) 180f else 0f
        }
        observeNullable(viewModel.email) { email ->
            // Only text that differs is written back, so the cursor stays put while typing.
            if (binding.email.text?.toString() != email) {
                binding.email.setText(email)
            }
        }
        // The result arrives as an event and is handed, with the view model, to
        // CarRequestSubmitAction.
        observeEvent(viewModel.requestResult, CarRequestSubmitAction(viewModel, this))
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    private fun updateCar(car: CatalogueCar) = with(binding) {
        // Only the first image is shown; with no images the image call is skipped.
        car.images?.firstOrNull()?.let {
            imageHelper.displayImage(it, car.placeholder(), card.image)
        }
        card.carName.text = car.getNameWithYear()
        card.description.text = car.getDescription()
        card.price.text = car.getPrice(requireContext())
        card.dealer.text = car.dcName
        // A null or blank dealer name hides the dealer line.
        card.dealer.isVisible = !car.dcName.isNullOrBlank()
        // Registration by the dealer is offered for new cars only.
        isRegister.isVisible = !car.isUsed
        separatorRegister.isVisible = !car.isUsed
    }

    /**
     * Same payload as sendRequestOfferNAEvent plus the car brand id, sent under the ASP event
     * name; the booleans travel as the strings true or false.
     */
    fun sendRequestOfferASPEvent(
        phone: String?,
        carId: String,
        channel: String,
        period: String,
        byTradeIn: Boolean,
        carBrandId: String,
        byCredit: Boolean
    ) = sendRequestOfferEvent(
        Constants.REQUEST_OFFER_ASP_EVENT_MINDBOX,
        phone,
        mapOf(
            Constants.CARS_FOR_SALE to carId,
            "channel" to channel,
            "period" to period,
            "byTradeIn" to byTradeIn.toString(),
            Constants.CAR_TYPE_OFFER_REQUEST to carBrandId,
            "byCredit" to byCredit.toString()
        )
    )

    fun sendRequestOfferNAEvent(
        phone: String?,
        carId: String,
        channel: String,
        period: String,
        byTradeIn: Boolean,
        byCredit: Boolean
    ) = sendRequestOfferEvent(
        Constants.REQUEST_OFFER_NA_EVENT_MINDBOX,
        phone,
        mapOf(
            Constants.CARS_FOR_SALE to carId,
            "channel" to channel,
            "period" to period,
            "byTradeIn" to byTradeIn.toString(),
            "byCredit" to byCredit.toString()
        )
    )

    /**
     * The phone goes on both the customer and the order, and the fields become the order's custom
     * fields. The body is sent as JSON, and requireContext throws if the fragment is detached.
     */
    private fun sendRequestOfferEvent(eventName: String, phone: String?, fields: Map<String, String>) {
        AnalyticsMindbox.sendEventAsync(
            requireContext(),
            eventName,
            OperationBodyRequest(
                customer = CustomerRequest(mobilePhone = phone),
                order = OrderRequest(customFields = CustomFields(fields), mobilePhone = phone)
            ).toJsonString()
        )
    }

    companion object {
        private const val ARGUMENT_CAR = "ru.cylatra.rolf.argument_catalogue_car"
        private const val ARGUMENT_BENEFIT = "ru.cylatra.rolf.argument_catalogue_car_benefit"
        /**
         * Delay handed to the email watcher created in initViews.
         */
        private const val EMAIL_INPUT_DELAY = 500L

        /**
         * A null car or benefit is stored as a null entry, which onCreate then submits as null.
         */
        fun newInstance(car: CatalogueCar?, benefit: Benefit?) = CarRequestFragment().apply {
            arguments = bundleOf(ARGUMENT_CAR to car, ARGUMENT_BENEFIT to benefit)
        }
    }
}
