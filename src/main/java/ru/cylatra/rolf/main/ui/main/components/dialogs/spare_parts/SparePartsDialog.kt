/*
 * Shows a dialog that describes one car and offers to start a service request for it. The car id
 * travels in the fragment arguments and is handed to the activity-scoped view model when the views
 * are set up. The view model loads the car, and each loaded car rewrites the description text.
 * Cancel only closes the dialog. Run closes it and opens the request screen with that car fixed in
 * place.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.spare_parts

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogSparePartsBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car

@AndroidEntryPoint
class SparePartsDialog() : Hilt_SparePartsDialog(R.layout.dialog_spare_parts) {
    /**
     * The id goes into the arguments rather than a field, and a null id is stored too, so it reads
     * back as null.
     */
    constructor(carId: Long?) : this() {
        arguments = bundleOf(ARG_CAR_ID to carId)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the push's car.
     */
    private val carId: Long?
        get() = arguments?.get(ARG_CAR_ID) as? Long

    /**
     * Scoped to the activity, so this dialog gets the same instance, and the same car state, as
     * any other fragment of the activity that asks for it.
     */
    private val viewModel by activityViewModels<SparePartsViewModel>()

    private val binding by viewBinding(DialogSparePartsBinding::bind)

    override fun bind() {
        observeNullable(viewModel.car, ::setupDescriptionMessage)
    }

    override fun initViews() {
        // A missing argument submits nothing, so the view model keeps whatever id it held before;
        // the Long is narrowed to Int for the view model.
        carId?.toInt()?.let { viewModel.submitCarId(it) }

        with(binding) {
            btnCancel.setThrottleOnClickListener { dismiss() }

            btnRun.setThrottleOnClickListener {
                dismiss()

                // Passes the same narrowed id, with isCarNotEditable set so the car cannot be
                // switched on the request screen.
                router.navigateTo(
                    screen = Screens.mainRequestService(
                        source = FastServiceSource.MainScreen,
                        pCarId = carId?.toInt(),
                        isCarNotEditable = true,
                        pushTypeId = 42,
                    ),
                )
            }
        }
    }

    /**
     * Brand or model may be null, and String formatting prints a null argument as "null".
     */
    @SuppressLint("StringFormatMatches")
    fun setupDescriptionMessage(car: Car?) {
        car?.let {
            binding.tvContent.text =
                if (it.carRegNumber.isNullOrEmpty() || it.carRegNumber == getString(R.string.car_number_not_found)) {
                    getString(
                        R.string.spare_parts_description_no_reg_number_pattern,
                        it.brand?.name,
                        it.carModel?.name,
                    )
                } else {
                    getString(
                        R.string.spare_parts_description_pattern,
                        it.brand?.name,
                        it.carModel?.name,
                        it.carRegNumber,
                    )
                }
        }
    }

    companion object {
        private const val ARG_CAR_ID = "ru.cylatra.rolf.argument-car-id"
    }
}
