/*
 * Shows the call-back request screen: the selected car's brand image, model and plate, plus
 * selectable lists of call reasons and cities, all fed from a view model shared with the host
 * activity. Choosing a list item hands it to that view model, and the view model's selected values
 * then drive which item each adapter highlights. Tapping send reports an event, requires both a
 * reason and a city, and only then calls send; a true send result opens the success dialog. The
 * launcher activity's bottom bar is hidden while the screen is started and shown again when it
 * stops.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.request

import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCallBackRequestBinding
import ru.cylatra.rolf.help_on_road.ui.call_back.HelpOnRoadCallBackViewModel
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class CallBackRequestFragment :
    Hilt_CallBackRequestFragment(R.layout.screen_call_back_request) {

    override val title: String get() = getString(R.string.call_back_title)

    private val binding by viewBinding(ScreenCallBackRequestBinding::bind)

    /**
     * Scoped to the activity, so the car, reason and city selections are shared with other
     * fragments of that activity and outlive this fragment's recreation.
     */
    internal val viewModel: HelpOnRoadCallBackViewModel by activityViewModels()

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var licensePlates: LicensePlates

    private val reasonsAdapter by lazy {
        // The click only reaches the view model; the highlighted item is set back from the
        // selectedReason observer in bind.
        SelectAdapter {
            viewModel.submitReason(it)
        }
    }
    private val cityAdapter by lazy {
        SelectAdapter {
            viewModel.submitCity(it)
        }
    }

    override fun bind() {
        observeNullable(viewModel.selectedCar) {
            imageHelper.displayImage(it?.brand?.imageUrl, R.drawable.ic_placeholder_brand, binding.ivBrand)
            binding.tvModel.text = it?.name()
            // The plate is split by LicensePlates and joined with spaces; a null car, a null plate
            // or an empty result shows the not-exists string instead.
            val carRegNumber = it?.carRegNumber?.let(licensePlates::parse)
                ?.joinToString(" ")
            val carRegNumberExists = !carRegNumber.isNullOrEmpty()
            binding.tvLicenseNumber.text = if (carRegNumberExists) {
                carRegNumber
            } else {
                getString(R.string.car_reg_number_not_exists)
            }
        }
        observeNullable(viewModel.callReasons) {
            // Items are plain names, so the selection observers below match them by name as well.
            reasonsAdapter.submitList(it?.map { reason -> reason.name })
        }
        observeNullable(viewModel.selectedReason) {
            reasonsAdapter.selectItem(it?.name)
        }
        observe(viewModel.cities) {
            cityAdapter.submitList(it.map { city -> city.name })
        }
        observeNullable(viewModel.selectedCity) { city ->
            cityAdapter.selectItem(city?.name)
        }
        observeNullable(viewModel.sendRequestResult) {
            // Only a true result opens the dialog; false or null leave the screen as it is.
            if (it == true) {
                ResultDialog().show(childFragmentManager, null)
            }
        }

        loading(viewModel.loading)
        failure(this, viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        binding.reasons.adapter = reasonsAdapter
        binding.reasons.itemAnimator = null
        binding.cities.adapter = cityAdapter
        binding.cities.itemAnimator = null

        binding.send.setThrottleOnClickListener {
            onSend()
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    private fun onSend() {
        tracker.reportEvent("order_call_back_request")
        // The reason is checked before the city, so with both missing only the reason dialog
        // appears; the event is reported even when validation fails.
        if (viewModel.selectedReason.value == null) {
            ValidatorDialog(ValidatorType.ReasonValidator).show(childFragmentManager, null)
            return
        }
        if (viewModel.selectedCity.value == null) {
            ValidatorDialog(ValidatorType.CityValidator).show(childFragmentManager, null)
            return
        }
        viewModel.send()
    }

}
