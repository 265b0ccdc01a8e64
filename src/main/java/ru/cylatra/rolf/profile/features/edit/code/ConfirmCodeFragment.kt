/*
 * Confirms a phone-number change with a code. The fragment reads the phone number and source from
 * its arguments and passes them to ConfirmCodeViewModel in onCreate. It then observes the view
 * model's phone, countdown, confirmation result, loading and failure streams. A complete, valid
 * code is sent to the view model, and resend clears the error state before asking for a new code.
 */
package ru.cylatra.rolf.profile.features.edit.code

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import cloud.mindbox.mobile_sdk.models.operation.request.CustomerRequest
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toJsonString
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenConfirmCodeBinding
import ru.cylatra.rolf.mindbox.AnalyticsMindbox
import ru.cylatra.rolf.profile.features.edit.phone.EditPhoneCodeSource

@AndroidEntryPoint
class ConfirmCodeFragment : Hilt_ConfirmCodeFragment(R.layout.screen_confirm_code) {

    companion object {
        /**
         * Keys here must match those read in onCreate.
         */
        fun newInstance(number: String, source: EditPhoneCodeSource) = ConfirmCodeFragment().apply {
            arguments = bundleOf(
                "arg-phone-change" to number,
                "argument-source" to source
            )
        }
    }

    override val title: String
        get() = getString(R.string.phon_edit)

    internal val viewModel: ConfirmCodeViewModel by viewModels()

    private val binding by viewBinding(ScreenConfirmCodeBinding::bind)

    @Inject
    lateinit var maskUtils: MaskUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The source must be present, or the !! throws. The phone string is passed as read, even
        // if it is null.
        viewModel.submitArguments(
            requireArguments().getString("arg-phone-change"),
            requireArguments().getParcelable<EditPhoneCodeSource>("argument-source")!!
        )
    }

    override fun bind() {
        observeNullable(viewModel.phone) {
            if (it != null) {
                binding.description.text =
                    getString(R.string.back_call_change, maskUtils.getPhoneFormatted(it))
            }
        }
        // The seconds are split into minutes and seconds: 125 gives 2 and 5, with the timer shown
        // and resend hidden. At 0 or below the two swap.
        observe(viewModel.remainingTimeSeconds) {
            binding.timeLeft.isVisible = it > 0
            binding.resend.isVisible = it <= 0
            binding.timeLeft.text =
                getString(R.string.repeat_back_call, it / 60, it % 60)
        }
        // The success dialog shows only when both a result and the current phone value are
        // non-null.
        observeNullable(viewModel.confirmResult) {
            if (it != null) {
                val phone = viewModel.phone.value
                if (phone != null) {
                    PhoneChangeSuccessDialog(maskUtils.getPhoneFormatted(phone)).show(
                        childFragmentManager,
                        "phone-change"
                    )
                }
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    override fun initViews(view: View) = with(binding) {
        UserX.addSensitiveView(description) // скрываем данные от UserX

        code.showKeyboard()
        // A code that fails validate() is not sent, and the keyboard stays open.
        code.setOnCodeEntered {
            if (code.validate()) {
                viewModel.sendCod(code.getCode())
                hideKeyboard()
            }
        }
        // The error mark and hint are cleared first, so a stale error does not stay on screen
        // while the new request runs.
        resend.setThrottleOnClickListener {
            code.setError(false)
            errorHint.isVisible = false
            viewModel.resend()
        }
    }

    override fun handleFailure(it: Failure?) {
        // An illegal code is shown inline on the code field. All other failures go to the base
        // handler.
        if (it is Failure.IlleaglCode) {
            binding.code.setError(true)
            binding.errorHint.setText(R.string.authorization_login_code_error)
            binding.errorHint.isVisible = true
        } else {
            super.handleFailure(it)
        }
    }

    /**
     * Sends a "MobileApp.CheckCustomer" operation whose JSON body holds the customer's phone, then
     * logs success or the error through Utils.logMindbox.
     */
    private fun sendEditNumberEvent(mobilePhone: String) {
        AnalyticsMindbox.sendEventSync(
            requireContext(),
            "MobileApp.CheckCustomer",
            OperationBodyRequest(
                customer = CustomerRequest(mobilePhone = mobilePhone)
            ).toJsonString(),
            {
                Utils.logMindbox("Успешная отправка изменения номера в Mindbox")
            },
            {
                Utils.logMindbox("Ошибка отправки изменения номера в Mindbox $it")
            }
        )
    }

}
