/*
 * Collects a first name, last name and optional promo code for registration, validates them and
 * passes a RegisterData to RegisterViewModel.register. Input data comes from the fragment
 * arguments, which hold either a parcelled RegisterData or a phone string. The next button merges
 * that input with the typed fields. The view model's result opens the code confirmation screen,
 * and a RecoverAccount failure opens recovery. Loading and every other failure are passed to the
 * parent bottom sheet. The disclaimer text gets a red clickable span that opens the loyalty
 * conditions PDF.
 */
package ru.cylatra.rolf.authorization.ui.register.name

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import pro.userx.UserX
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.authorization.ui.register.code.CodeConfirmType
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.LessIntRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.SpecialCharacterRule
import ru.cylatra.rolf.core.validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenRegisterNameBinding
import ru.cylatra.rolf.edm.ui.document.PdfViewerActivityScreen
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.main.ui.MainViewModel

@AndroidEntryPoint
class RegisterFragment(val isFromProfile: Boolean = false) :
    Hilt_RegisterFragment(R.layout.screen_register_name) {

    companion object {
        /**
         * ARG_REGISTER_DATA and PHONE are alternative argument keys; each factory sets exactly one
         * of them.
         */
        private const val ARG_REGISTER_DATA = "ru.cylatra.rolf.argument-register-data"
        private const val PHONE = "PHONE"
        /**
         * Maximum length handed to LessIntRule for both the first-name and last-name validators.
         */
        private const val NAME_LAST_NAME_MAX_LENGTH = 70

        fun newInstance(registerData: RegisterData) = RegisterFragment().apply {
            arguments = bundleOf(ARG_REGISTER_DATA to registerData)
        }

        fun newInstance(phone: String?) = RegisterFragment().apply {
            arguments = bundleOf(PHONE to phone)
        }
    }

    private val binding by viewBinding(ScreenRegisterNameBinding::bind)
    private val viewModel by viewModels<RegisterViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Null when the fragment was created with the RegisterData factory or with a null phone.
     */
    private val phone by lazy {
        arguments?.getString(PHONE)
    }
    /**
     * Assigned in initViews; the next-button handler reads both, so initViews must run before any
     * click.
     */
    private lateinit var firstNameValidator: ValidatorsComposer
    private lateinit var lastNameValidator: ValidatorsComposer
    override fun bind() {
        // Each emitted result opens the code confirmation screen in Register mode.
        observe(viewModel.result) {
            router.navigateTo(Screens.registerCode(it, CodeConfirmType.Register))
        }
        (parentFragment as? BottomSheetFragment)?.loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        // Marks both name labels as sensitive for the UserX session recording library.
        UserX.addSensitiveView(binding.lastNameLabel, binding.firstNameLabel)
        with(binding) {
            ivBack.setThrottleOnClickListener { router.exit() }
            // Rules are listed in order: empty check, length limit, then denied special
            // characters. Errors are bound to firstNameLabel, and validation follows the
            // Immediately strategy.
            firstNameValidator = ValidatorsComposer(
                arrayOf<Rule>(
                    EmptyRule(context, R.string.error_need_field),
                    LessIntRule(
                        requireContext(),
                        NAME_LAST_NAME_MAX_LENGTH
                    ),
                    SpecialCharacterRule(
                        context,
                        R.string.name_text_contains_denied_special_symbols
                    )
                ),
                binding.firstName,
                binding.firstNameLabel,
                lifecycle,
                ValidationStrategy.Immediately
            )
            // Same rule set as the first name, differing only in the special-character message and
            // the bound views.
            lastNameValidator = ValidatorsComposer(
                arrayOf<Rule>(
                    EmptyRule(context, R.string.error_need_field),
                    LessIntRule(
                        requireContext(),
                        NAME_LAST_NAME_MAX_LENGTH
                    ),
                    SpecialCharacterRule(
                        context,
                        R.string.surname_text_contains_denied_special_symbols
                    )
                ),
                binding.lastName,
                binding.lastNameLabel,
                lifecycle,
                ValidationStrategy.Immediately
            )
            // These watchers only toggle the next button; field errors come from the validators
            // above.
            binding.firstName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateButtonState()
                }
            })
            binding.lastName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateButtonState()
                }
            })
            next.setThrottleOnClickListener {
                // The request is sent only when both composers report valid input.
                val allFieldsValid = ValidatorsComposer.isValid(firstNameValidator, lastNameValidator)
                if (allFieldsValid) {
                    // With a RegisterData argument, the copy keeps its other fields, such as
                    // phone, and overwrites names, isFromProfile and promocode. Without one, a new
                    // object takes its phone from the PHONE argument, or an empty string. The
                    // names are sent untrimmed here, unlike in updateButtonState.
                    val data =
                        arguments?.getParcelable<RegisterData>(ARG_REGISTER_DATA)?.copy(
                            firstName = binding.firstName.text.toString(),
                            lastName = binding.lastName.text.toString(),
                            isFromProfile = isFromProfile,
                            promocode = promocodeValue.text.toString()
                        ) ?: RegisterData(
                            firstName = binding.firstName.text.toString(),
                            lastName = binding.lastName.text.toString(),
                            phone = phone ?: "",
                            isFromProfile = isFromProfile,
                            promocode = promocodeValue.text.toString()
                        )
                    viewModel.register(data)
                }
            }
        }
        // Dismisses only when the parent is a LoginBottomSheetFragment.
        binding.ivClose.setThrottleOnClickListener { (parentFragment as? LoginBottomSheetFragment)?.dismiss() }
        // Run once at setup so the button starts disabled while both fields are empty.
        updateButtonState()
        // Делаем часть текста кликабельной
        val disclaimerText = getString(R.string.authorization_register_disclaimer)
        val spannableText = SpannableString(disclaimerText)
        
        val startLoyalty = getString(R.string.accept_loyalty_substring)
        // The span covers the first occurrence of the loyalty substring, from its start up to
        // start plus its length.
        val linkLoyalty = disclaimerText.indexOf(startLoyalty)
        
        spannableText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Hides the keyboard before opening the PDF viewer. The URL is taken from
                    // App.linksConfig, or from the string resource when the config or its field is
                    // null.
                    hideKeyboard()
                    router.navigateTo(
                        PdfViewerActivityScreen.create(
                            urlPdf = App.linksConfig?.loyaltyConditions ?: getString(R.string.loyalty_conditions_pdf),
                            urlTitle = PdfTitleEnum.LOYALTY_PROGRAM
                        )
                    )
                }
                
                // Drops the default link underline; the colour comes from the separate
                // ForegroundColorSpan.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            linkLoyalty,
            linkLoyalty + startLoyalty.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // Colours the same range red so the link stands out.
        val loyaltyColor = ContextCompat.getColor(requireContext(), R.color.red)
        spannableText.setSpan(
            ForegroundColorSpan(loyaltyColor),
            linkLoyalty,
            linkLoyalty + startLoyalty.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // LinkMovementMethod is required for taps to reach the ClickableSpan.
        binding.tvDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDisclaimer.text = spannableText
        // Управление видимостью поля промокода (включаем только если явно включено в GlobalVisible)
        val confirmPromoEnabled = App.globalVisibleState.firstOrNull {
            it.title == this.getString(R.string.redesign_service_request_confirm_promo)
        }?.display == true
        binding.promoCodeLabel.visibility = if (confirmPromoEnabled) View.VISIBLE else View.GONE
    }
    /**
     * Trimming keeps the button disabled for whitespace-only input. For example, "  " becomes ""
     * and the button stays disabled.
     */
    private fun updateButtonState() {
        val firstName = binding.firstName.text.toString().trim()
        val lastName = binding.lastName.text.toString().trim()
        binding.next.isEnabled = firstName.isNotEmpty() && lastName.isNotEmpty()
    }
    /**
     * RecoverAccount opens recovery with the view model's current registerData and the failure's
     * error. Any other failure, including null, goes to the parent bottom sheet if there is one.
     */
    override fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.RecoverAccount -> router.navigateTo(
                Screens.recovery(
                    viewModel.registerData.value,
                    failure.error
                )
            )
            else -> (parentFragment as? BottomSheetFragment)?.handleFailure(failure)
        }
    }

    /**
     * The spinner is looked up in the parent's view by R.id.spinner; nothing happens if there is
     * no parent view or no matching view.
     */
    override fun fadeInProgress() {
        parentFragment?.view?.findViewById<ViewGroup>(R.id.spinner)?.isVisible = true
    }

    /**
     * Hides the same parent spinner that fadeInProgress shows.
     */
    override fun fadeOutProgress() {
        parentFragment?.view?.findViewById<ViewGroup>(R.id.spinner)?.isVisible = false
    }
}
