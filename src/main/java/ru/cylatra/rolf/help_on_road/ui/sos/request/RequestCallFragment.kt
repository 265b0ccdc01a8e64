/*
 * Shows a call-back request form whose inputs are filled from an activity-scoped SosViewModel, and
 * sends the request through that same view model. bind() registers observers that copy the
 * profile, vehicle, dealer and reason selections into the inputs, and opens a success dialog once
 * rlaRequest becomes true. initViews() marks the personal-data labels as sensitive for UserX,
 * pre-checks the data-confirmation box and wires the throttled send button. The send button passes
 * only the comment text; the other inputs are written here but never read back.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.request

import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenRequestCallBinding
import ru.cylatra.rolf.help_on_road.ui.sos.SosViewModel

@AndroidEntryPoint
class RequestCallFragment :
    Hilt_RequestCallFragment(
        R.layout.screen_request_call
    ) {

    @Inject
    lateinit var maskUtils: MaskUtils

    /**
     * Scoped to the activity, so selections made on other screens of the same activity reach this
     * form through one shared instance.
     */
    val viewModel by activityViewModels<SosViewModel>()
    private val binding by viewBinding(ScreenRequestCallBinding::bind)

    override val title: String get() {
        return getString(R.string.request_call_request)
    }

    override fun bind() {

        with(viewModel) {
            // Runs before any observer below is registered, so the request state is reset ahead of
            // the first rlaRequest callback.
            clearRlaRequestState()

            observeNullable(userProfile) { profile ->
                if (profile != null) {
                    binding.etSurname.setText(profile.lastName)
                    binding.etName.setText(profile.firstName)
                    binding.etPhone.setText(maskUtils.getPhoneFormatted(profile.phone))
                }
            }

            // This observer and the selectedCar one both write etVehicle, so whichever emits last
            // decides its text; null values leave the field unchanged.
            observeNullable(selectedBrand) {
                it?.let {
                    binding.etVehicle.setText(it.name)
                }
            }

            observeNullable(selectedCar) { car ->
                car?.let {
                    binding.etVehicle.setText(it.name())
                }
            }

            observeNullable(selectedDealer) { it ->
                it?.let {
                    binding.dealer.setText(it.displayName)
                }
            }

            observeNullable(selectedReasonRequestType) {
                it?.let {
                    binding.etReasonRequest.setText(it.name)
                }
            }

            observeNullable(rlaRequest) {
                // Comparing with true means null and false show nothing; only true opens the
                // success dialog.
                if (it == true) {
                    RequestCallSuccessDialog()
                        .show(childFragmentManager, null)
                }
            }

            loading(loading)
            failure(failure) { handleFailure(it) }
        }
    }

    override fun initViews(view: View) {

        UserX.addSensitiveView(
            binding.surnameLabel,
            binding.nameLabel,
            binding.phoneLabel,
            binding.vehicleLabel
        )

        // Starts checked, so a tap sends at once; if the user unticks it, a tap opens the
        // confirmation dialog instead and sends nothing.
        binding.dataValid.isChecked = true

        binding.requestCall.setThrottleOnClickListener {
            if (binding.dataValid.isChecked) {
                viewModel.sendRlaRequest(binding.etComment.text.toString())
            } else {
                RequestCallConfirmDataDialog()
                    .show(childFragmentManager, null)
            }
        }
    }
}
