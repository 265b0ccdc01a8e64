package ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit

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
class TimeToVisitDialog(private val carId: Long?, private val hid: String?) : Hilt_TimeToVisitDialog(R.layout.dialog_time_to_visit) {

    private val binding: DialogTimeToVisitBinding by viewBinding(DialogTimeToVisitBinding::bind)

    /**
     * Scoped to the activity, so a car loaded earlier stays in the view model after this dialog is
     * dismissed.
     */
    private val viewModel: TimeToVisitViewModel by activityViewModels()

    override fun initViews() {
        // With a null carId nothing is submitted, so any car already held by the shared view model
        // is still shown. A Long outside the Int range is truncated by toInt().
        carId?.let { viewModel.submitCarId(it.toInt()) }

        with(binding) {
            btnCancel.setThrottleOnClickListener {
                dismiss()
            }

            btnRun.setThrottleOnClickListener {
                dismiss()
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
        // A null car leaves the text as it is.
        car?.run {
            // A registration number equal to the "not found" placeholder string counts as missing,
            // so the placeholder is never shown as a plate.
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

}
