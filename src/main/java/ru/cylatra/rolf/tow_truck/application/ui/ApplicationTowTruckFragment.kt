/*
 * Shows the tow-truck request form for one dealer center, with fields for city, pickup address and
 * body type, a comment box and a list of tariffs. The fragment is opened with either a Dealer for
 * a new request or a ShortEntryDto for an existing entry, and that choice decides where the apply
 * button leads. On creation it passes the dealer to the view model. In bind it observes the view
 * model's streams to redraw the fields, progress, tariffs, button state and errors. User input
 * such as the chosen tariff and the comment text goes back to the view model, which owns all form
 * state.
 */
package ru.cylatra.rolf.tow_truck.application.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.FragmentApplicationTowTruckBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.confirm.ServiceErrorDialog
import ru.cylatra.rolf.tow_truck.application.dialogs.TowTruckAccessApplicationDialog
import ru.cylatra.rolf.tow_truck.application.model.ShortEntryDto
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType
import ru.cylatra.rolf.tow_truck.city.model.CityModel
import ru.cylatra.rolf.tow_truck.city.ui.TowTruckCityBottomSheet
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.navigate.Screens
import ru.cylatra.rolf.tow_truck.tariff.ui.TowTruckTariffBottomSheet
import ru.cylatra.rolf.tow_truck.tariff.ui.adapter.TowTruckTariffAdapter
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs

private const val TAG = "TowTruckCityBottomSheet"

@AndroidEntryPoint
class ApplicationTowTruckFragment :
    Hilt_ApplicationTowTruckFragment(R.layout.fragment_application_tow_truck) {
    /**
     * View binding tied to the fragment's view, so it may be used only between view creation and
     * destruction.
     */
    private val binding: FragmentApplicationTowTruckBinding by viewBinding(FragmentApplicationTowTruckBinding::bind)

    internal val viewModel: ApplicationTowTruckViewModel by viewModels()

    /**
     * Filled only by newInstance(dealer) and null when the fragment was opened with a
     * ShortEntryDto.
     */
    private val dealer: Dealer? by args("DEALER")
    /**
     * Filled only by newInstance(shortEntryDto); whether it is null decides the header text and
     * which branch the apply button takes.
     */
    internal val shortEntryDto: ShortEntryDto? by args("SHORT_ENTRY_DTO")

    /**
     * One sheet instance, built on first tap and reused for every later show.
     */
    private val towTruckCityBottomSheet: TowTruckCityBottomSheet by lazy { TowTruckCityBottomSheet() }

    /**
     * Info taps open a details sheet for that tariff; row taps only tell the view model, and the
     * new selection comes back through tariffsData.
     */
    private val tariffAdapter by lazy {
        TowTruckTariffAdapter(onItemInfoClicked = { tariff ->
            TowTruckTariffBottomSheet.newInstance(tariff = tariff)
                .show(childFragmentManager, null)
        }, onItemClicked = { tariff ->
            viewModel.setSelectableTariff(tariff)
        })
    }

    /**
     * The whole list is replaced each time tariffsData emits.
     */
    private val adapter by lazy { CompositeAdapter(tariffAdapter) }

    override val title: String get() {
        return getString(R.string.tow_truck_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before bind and initViews, so the view model already has the dealer (possibly null)
        // when its streams are first observed.
        viewModel.setDealerData(dealer)
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun bind(): Unit = with(viewModel) {
        observe(loading) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
        // The first city marked isSelected is shown; if none is marked, null is passed and the
        // field shows its empty state.
        observe(selectedCities) { cities ->
            setCityField(cities.find { it.isSelected })
        }
        observe(selectedBodyType) { bodyType ->
            setBodyField(bodyType.find { it.isSelected })
        }
        // A null location reaches setAddressField, which then shows the address hint.
        observeNullable(selectedLocation) {
            setAddressField(it)
        }
        observe(tariffsData) { tariffList ->
            adapter.data = tariffList
        }
        observeNullable(isEnabled) {
            // A null value counts as disabled.
            binding.rolfButtonApply.isEnabled = it ?: false
        }

        // This is the second half of the Dealer path started by checkEntryExists. It navigates
        // only when getContentIfNotHandled yields a result whose canMakeRequest is true, and it
        // sends carTaxiDataFromTowTruckFlow with no shortEntryDto.
        observeNullable(isEntryExists) {
            it
                ?.getContentIfNotHandled()
                ?.takeIf { result -> result.canMakeRequest }
                ?.let {
                    router.navigateTo(
                        Screens.toServiceRequestConfirmFragment(
                            carTaxiOrderRequest = carTaxiDataFromTowTruckFlow.value,
                            deliveryTypeDescription = getString(R.string.delivery_method_type),
                        )
                    )
                }
        }

        failure(failure) { failure ->
            handleFailure(failure)
        }
    }

    override fun initViews(view: View): Unit = with(binding) {
        if (shortEntryDto != null) {
            // With an existing entry the header shows that entry's dealer center name; otherwise
            // it shows the dealer's display name.
            textViewNameOfDC.text = shortEntryDto?.dcName
        } else textViewNameOfDC.text = dealer?.displayName

        clickActions()

        recyclerView.attachAdapter(adapter)

        comment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the full current comment text, not just the changed part.
                viewModel.setComment(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    override fun handleFailure(failure: Failure?) {
        // Base handling runs first; the error dialog is added only for ServiceRequestError with a
        // non-blank message.
        super.handleFailure(failure)
        if (failure is Failure.ServiceRequestError) {
            if (failure.message().isNotBlank()) {
                ServiceErrorDialog(failure).show(childFragmentManager, null)
            }
        }
    }

    private fun clickActions(): Unit = with(binding) {
        constraintLayoutCity.setThrottleOnClickListener {
            towTruckCityBottomSheet.show(childFragmentManager, "TowTruckCityBottomSheet")
        }
        constrainLayoutAddress.setThrottleOnClickListener {
            router.navigateTo(Screens.toTowTruckMapFragment())
        }
        constrainLayoutBodyType.setThrottleOnClickListener {
            router.navigateTo(Screens.toTowTruckBodyTypeFragment())
        }
        rolfButtonApply.setThrottleOnClickListener {
            // The callback has three outcomes. If the truck is available and there is no entry,
            // the entry check starts and navigation waits for the isEntryExists observer. If it is
            // available and an entry exists, the app navigates at once. If it is unavailable, a
            // dialog offers self-delivery, and its positive button navigates with the
            // self-delivery description.
            viewModel.checkDeliveryAvailable { towTruckAvailable ->
                if (towTruckAvailable) {
                    if (shortEntryDto == null) {
                        viewModel.checkEntryExists()
                    } else if (shortEntryDto != null) {
                        // copy attaches the current change-delivery request to a new entry object
                        // and leaves the fragment argument unchanged; the same request is also
                        // passed separately as carTaxiOrderRequest.
                        router.navigateTo(
                            Screens.toServiceRequestConfirmFragment(
                                carTaxiOrderRequest = viewModel.carTaxiDataFromChangeDeliveryType.value,
                                deliveryTypeDescription = getString(R.string.delivery_method_type),
                                shortEntryDto = shortEntryDto?.copy(
                                    cartaxiOrderRequest = viewModel.carTaxiDataFromChangeDeliveryType.value
                                )
                            )
                        )
                    }
                } else {
                    // Tow truck is unavailable: offer to bring the car in yourself
                    TowTruckAccessApplicationDialog(
                        textMessage = requireContext().getString(R.string.tow_truck_negative_dialog_message),
                        positiveListener = {
                            router.navigateTo(
                                Screens.toServiceRequestConfirmFragment(
                                    carTaxiOrderRequest = viewModel.carTaxiDataFromChangeDeliveryType.value,
                                    deliveryTypeDescription = getString(R.string.tow_truck_come_myself_deliver),
                                    shortEntryDto = shortEntryDto?.copy(
                                        cartaxiOrderRequest = viewModel.carTaxiDataFromChangeDeliveryType.value,
                                    )
                                )
                            )
                        }
                    ).show(childFragmentManager, null)
                }
            }
        }
    }
    /**
     * With a null or empty name the field shows an empty state: the description is hidden but
     * keeps its space, the arrow is drawn inside the name text and the separate arrow view is
     * hidden. A filled name reverses this. Unlike the address and body-type fields, the empty
     * branch does not reset the name text.
     */
    private fun setCityField(selectedCity: CityModel?): Unit = with(binding) {
        val drawableEnd = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.ic_tow_truck_application_arrow_right
        )
        if (selectedCity?.name.isNullOrEmpty()) {
            // isInvisible hides the view but keeps its layout space, while isVisible = false
            // removes the space too.
            textViewDescriptionOfCity.isInvisible = true
            textViewNameOfCity.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawableEnd, null
            )
            imageViewArrowRightCity.isVisible = false
            viewSpaceCity.isVisible = true
        } else {
            textViewDescriptionOfCity.isVisible = true
            textViewNameOfCity.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
            // selectedCity is non-null here because its name was checked as non-empty above.
            textViewNameOfCity.text = selectedCity?.name
            imageViewArrowRightCity.isVisible = true
            viewSpaceCity.isVisible = false
        }
    }

    /**
     * Uses the same empty and filled layout as the city field, keyed on the geocoded address name.
     */
    private fun setAddressField(geoByAddress: GeoByAddress?): Unit = with(binding) {
        val drawableEnd = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.ic_tow_truck_application_arrow_right
        )
        if (geoByAddress?.name.isNullOrEmpty()) {
            textViewDescriptionOfAddress.isInvisible = true
            viewSpaceAddress.isVisible = true
            textViewNameOfAddress.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawableEnd, null
            )
            // Resetting to the hint stops an earlier address from staying on screen after the
            // location is cleared.
            textViewNameOfAddress.text = getString(R.string.tow_truck_field_address)
            imageViewArrowRightAddress.isVisible = false
        } else {
            textViewDescriptionOfAddress.isVisible = true
            viewSpaceAddress.isVisible = false
            textViewNameOfAddress.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
            textViewNameOfAddress.text = geoByAddress?.name
            imageViewArrowRightAddress.isVisible = true

        }
    }

    /**
     * Uses the same empty and filled layout, keyed on the body type's name.
     */
    private fun setBodyField(bodyType: BodyType?): Unit = with(binding) {
        val drawableEnd = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.ic_tow_truck_application_arrow_right
        )
        if (bodyType?.name.isNullOrEmpty()) {
            textViewDescriptionOfBodyType.isInvisible = true
            viewSpaceBodyType.isVisible = true
            textViewNameOfBodyType.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawableEnd, null
            )
            // Resetting to the hint stops an earlier body type name from staying on screen when
            // nothing is selected.
            textViewNameOfBodyType.text = getString(R.string.tow_truck_field_body_type)
            imageViewArrowRightBodyType.isVisible = false
        } else {
            textViewDescriptionOfBodyType.isVisible = true
            viewSpaceBodyType.isVisible = false
            textViewNameOfBodyType.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
            textViewNameOfBodyType.text = bodyType?.name
            imageViewArrowRightBodyType.isVisible = true

        }
    }

    /**
     * The argument keys must match the ones read by the dealer and shortEntryDto delegates, or
     * those properties stay null.
     */
    companion object {
        /**
         * For example, a fragment made here has a null shortEntryDto, so apply goes through
         * checkEntryExists.
         */
        fun newInstance(dealer: Dealer?) =
            ApplicationTowTruckFragment().withArgs(
                "DEALER" to dealer
            )

        fun newInstance(shortEntryDto: ShortEntryDto?) =
            ApplicationTowTruckFragment().withArgs(
                "SHORT_ENTRY_DTO" to shortEntryDto
            )
    }
}
