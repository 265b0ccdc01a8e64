/*
 * Shows a dialog about one car, keeping its car id and hid in the fragment arguments. `initViews`
 * passes the car id to a view model shared with the activity and wires the two buttons. `bind`
 * observes that model's car and fills the text. The run button closes the dialog and opens the
 * service request screen for this car, with the car locked and the hid passed along.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogTimeToVisitBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car

@AndroidEntryPoint
class TimeToVisitDialog() : Hilt_TimeToVisitDialog(R.layout.dialog_time_to_visit) {
    constructor(carId: Long?, hid: String?) : this() {
        arguments = bundleOf(ARG_CAR_ID to carId, ARG_HID to hid)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the push's car and visit.
     */
    private val carId: Long?
        get() = arguments?.get(ARG_CAR_ID) as? Long
    /**
     * Read from the same bundle as `carId`; it is null when no hid was given.
     */
    private val hid: String?
        get() = arguments?.getString(ARG_HID)

    private val binding: DialogTimeToVisitBinding by viewBinding(DialogTimeToVisitBinding::bind)

    /**
     * Scoped to the activity, so the model and its loaded car outlive this dialog instance.
     */
    private val viewModel: TimeToVisitViewModel by activityViewModels()

    override fun initViews() {
        // When there is no car id, nothing is submitted, so `car` never loads and the text stays
        // as laid out.
        carId?.let { viewModel.submitCarId(it.toInt()) }

        with(binding) {
            btnCancel.setThrottleOnClickListener {
                dismiss()
            }

            btnRun.setThrottleOnClickListener {
                dismiss()
                // The car id goes in as an Int and cannot be edited, so the request opens for this
                // car only.
                router.navigateTo(
                    Screens.mainRequestService(
                        FastServiceSource.MainScreen,
                        pCarId = carId?.toInt(),
                        isCarNotEditable = true,
                        hid = hid,
                        pushTypeId = 44
                    )
                )
            }
        }
    }

    override fun bind() {
        observeNullable(viewModel.car) {
            setupContent(it)
        }
    }

    private fun setupContent(car: Car?) {
        // A null car leaves the text untouched.
        car?.run {
            // A number that is null, empty or equal to the "not found" placeholder counts as
            // missing and gets the shorter pattern. Null brand or model names are still passed to
            // the format.
            binding.tvContent.text = if (carRegNumber.isNullOrEmpty() || carRegNumber == getString(R.string.car_number_not_found)) {
                getString(
                    R.string.time_to_visit_description_no_reg_number_pattern,
                    brand?.name,
                    carModel?.name
                )
            } else {
                getString(
                    R.string.time_to_visit_description_pattern,
                    brand?.name,
                    carModel?.name,
                    carRegNumber
                )
            }
        }
    }

    companion object {
        private const val ARG_CAR_ID = "ru.cylatra.rolf.argument-car-id"
        private const val ARG_HID = "ru.cylatra.rolf.argument-hid"
    }
}
