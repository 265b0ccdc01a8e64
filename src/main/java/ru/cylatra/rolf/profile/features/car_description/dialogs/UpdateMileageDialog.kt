/*
 * Shows a dialog for editing one car's mileage and saving it through CarDescriptionViewModel.
 * initViews fills the field from the car's actual mileage, attaches the mask and a positive-number
 * validator, and wires the send button to updateMileage. bind reacts to the view model's result.
 * On success the field's text is parsed again and passed to the newValue callback. On either
 * outcome a system message is shown, and the dialog dismisses itself before calling onCancel.
 */
package ru.cylatra.rolf.profile.features.car_description.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.FuncRule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.DialogUpdateMileageBinding
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.car_description.car_description.CarDescriptionViewModel

@AndroidEntryPoint
class UpdateMileageDialog() : Hilt_UpdateMileageDialog(R.layout.dialog_update_mileage) {
    constructor(car: Car?, newValue: (Int?) -> Unit = {}) : this() {
        arguments = bundleOf(ARG_CAR to car)
        this.newValue = newValue
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows and saves the same car's mileage.
     */
    private val car: Car?
        get() = arguments?.getParcelable(ARG_CAR)

    /** A lambda can't go into the arguments: a recreated dialog has none, and a save there reports no new value. */
    private var newValue: (Int?) -> Unit = {}

    private val binding by viewBinding(DialogUpdateMileageBinding::bind)
    /**
     * Scoped to this dialog, so it is a separate instance from any CarDescriptionViewModel held by
     * the screen that opened it.
     */
    private val viewModel by viewModels<CarDescriptionViewModel>()

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var maskUtils: MaskUtils

    private var mileageValidator: ValidatorsComposer? = null

    override fun bind() {
        observeEvent(viewModel.updateMileageResult) {
            val message = if (it) R.string.car_mileage_saved else R.string.error_not_defined
            showSystemMessage(getString(message))
            if (it) {
                // Reparses the field instead of reusing the value that was sent, so text that
                // isn't a plain integer reports null.
                newValue(binding.etMileage.text?.toString()?.toIntOrNull())
            }
            dismiss()
            onCancel.invoke()
        }
        loading(viewModel.loading)
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    override fun initViews() {
        maskUtils.installMileageWatcher(binding.etMileage)
        // The rule passes only for a number above zero: empty or unparsable text counts as 0, so
        // "" and "0" both fail.
        mileageValidator = ValidatorsComposer(
            arrayOf(FuncRule(context, R.string.profile_car_description_edit_mileage_error) {
                (it?.toIntOrNull() ?: 0) > 0
            }),
            editText = binding.etMileage,
            label = binding.tilMileage,
            lifecycle = lifecycle
        )
        // With no car in the arguments, the field stays empty and the send button gets no
        // listener.
        car?.let { car ->
            binding.etMileage.setText(car.actualMileage().toString())
            binding.btnSend.setThrottleOnClickListener {
                analyticsTracker.logEvent(AnalyticsEvent.EditCharacteristicInGarage)
                viewModel.updateMileage(
                    carId = car.carId,
                    mileage = binding.etMileage.text?.toString()?.toIntOrNull()
                )
            }
        }
    }

    companion object {
        private const val ARG_CAR = "ru.cylatra.rolf.argument-car"
    }
}
