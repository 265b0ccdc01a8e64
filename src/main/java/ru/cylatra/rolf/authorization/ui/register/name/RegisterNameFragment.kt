/*
 * Collects a first and last name for registration and moves to the phone step only once both pass
 * validation. initViews builds a validator for each field from the same kinds of rules, differing
 * only in the special-symbol message. The next button checks both validators and then passes the
 * entered names and the from-profile flag to the phone screen. The validators are lateinit, so
 * they exist only after initViews has run.
 */
package ru.cylatra.rolf.authorization.ui.register.name

import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.VerifyUtils
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.LessIntRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.SpecialCharacterRule
import ru.cylatra.rolf.core.validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.databinding.ScreenRegisterNameBinding

@AndroidEntryPoint
class RegisterNameFragment() : BaseFragment(R.layout.screen_register_name) {
    /**
     * Used when the screen is opened from the profile; the flag goes into the arguments bundle
     * rather than a field.
     */
    constructor(isFromProfile: Boolean) : this() {
        arguments = bundleOf(ARG_FROM_PROFILE to isFromProfile)
    }

    /**
     * Kept in the arguments, so a fragment the system recreates with the no-argument constructor
     * still knows it was opened from the profile.
     */
    val isFromProfile: Boolean
        get() = arguments?.getBoolean(ARG_FROM_PROFILE) ?: false

    override val hasBottomBar: Boolean
        get() = false
    private val binding: ScreenRegisterNameBinding by viewBinding(ScreenRegisterNameBinding::bind)

    @Inject
    lateinit var verifier: VerifyUtils

    private lateinit var firstNameValidator: ValidatorsComposer
    private lateinit var lastNameValidator: ValidatorsComposer

    override fun initViews(view: View) = with(binding) {
        // Both name label views are registered with UserX as sensitive.
        UserX.addSensitiveView(lastNameLabel, firstNameLabel)
        toolbar.setNavigationOnClickListener { router.exit() }

        // Rules are listed in order: required field, a length limit with max 70, then a
        // special-symbol check whose message names the first name.
        val firstNameRules = arrayOf<Rule>(
            EmptyRule(
                context = context,
                errorMessage = R.string.error_need_field,
            ),
            LessIntRule(
                context = requireContext(),
                max = 70,
            ),
            SpecialCharacterRule(context, R.string.name_text_contains_denied_special_symbols)
        )
        // The composer links the rules to the first-name field and its label and is given the
        // fragment lifecycle; with the Immediately strategy it validates as the user edits.
        firstNameValidator = ValidatorsComposer(
            rules = firstNameRules,
            editText = firstName,
            layout = firstNameLabel,
            lifecycle = lifecycle,
            validationStrategy = ValidationStrategy.Immediately,
        )
        // These are the same rules as for the first name except for the surname-specific
        // special-symbol message.
        val lastNameRules = arrayOf<Rule>(
            EmptyRule(
                context = context,
                errorMessage = R.string.error_need_field,
            ),
            LessIntRule(
                context = requireContext(),
                max = 70
            ),
            SpecialCharacterRule(context, R.string.surname_text_contains_denied_special_symbols)
        )
        lastNameValidator = ValidatorsComposer(
            rules = lastNameRules,
            editText = lastName,
            layout = lastNameLabel,
            lifecycle = lifecycle,
            validationStrategy = ValidationStrategy.Immediately,
        )


        // The throttled listener guards against repeated taps starting several navigations; the
        // text is read at tap time, after validation.
        binding.next.setThrottleOnClickListener {
            // Navigation happens only if both validators report valid; otherwise the tap does
            // nothing here.
            if (ValidatorsComposer.isValid(firstNameValidator, lastNameValidator)) {
                router.navigateTo(
                    Screens.registerPhone(
                        data = RegisterData(firstName.text.toString(), lastName.text.toString()),
                        isFromProfile = isFromProfile,
                    )
                )
            }
        }
    }

    /**
     * This screen has nothing to bind beyond what initViews sets up.
     */
    override fun bind() = Unit

    companion object {
        private const val ARG_FROM_PROFILE = "ru.cylatra.rolf.argument-from-profile"
    }
}
