/*
 * Dialog that collects an email address, pre-fills it from the profile in CarDescriptionViewModel,
 * and passes the entered text to the doOnSend callback. Two rules, non-empty and email pattern,
 * watch the email field, and the send button is enabled only while the input passes them.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.util.Patterns
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.FuncRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.databinding.DialogEmailBinding

@AndroidEntryPoint
class EmailDialog(
    private val doOnSend: (String?) -> Unit
) : Hilt_EmailDialog(R.layout.dialog_email) {

    private val binding by viewBinding(DialogEmailBinding::bind)

    private val viewModel by viewModels<CarDescriptionViewModel>()
    /**
     * Assigned only in initValidator, so that must run before the send click handler reads this
     * field.
     */
    private lateinit var emailValidator: ValidatorsComposer

    override fun bind() {
        observe(viewModel.profile) { profile ->
            binding.email.setText(profile.email)
        }
    }

    private fun initValidator() {
        val rules = arrayOf<Rule>(
            EmptyRule(requireContext()),
            FuncRule(requireContext(), R.string.error_mail_mask) { text ->
                Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()
            }
        )
        emailValidator = ValidatorsComposer(
            rules, binding.email, binding.emailLabel, lifecycle, doOnValidate = { isValid ->
                binding.btnSend.isEnabled = isValid
            }
        )
    }

    override fun initViews() {
        initValidator()
        binding.btnSend.setThrottleOnClickListener {
            // Validity is checked again at click time before the current field text is passed to
            // the callback and the dialog closes.
            if (ValidatorsComposer.isValid(emailValidator)) {
                doOnSend(binding.email.text?.toString())
                dialog?.dismiss()
                onCancel()
            }
        }
    }
}
