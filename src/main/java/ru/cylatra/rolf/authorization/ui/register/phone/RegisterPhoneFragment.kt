/*
 * Runs the registration step where the user enters a phone number and accepts the terms before a
 * confirmation code is requested. onCreate passes the register data from the arguments to the view
 * model. bind reacts to its results, consents, loading state and failures, and initViews sets up
 * validation, the phone mask, the clickable terms link and the listener for results from the
 * consent screen. The terms checkbox and the view model's consents update each other: toggling the
 * box calls clearConditions or agreeTerms, and each consent update redraws the box with its
 * listener detached.
 */
package ru.cylatra.rolf.authorization.ui.register.phone

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.authorization.ui.register.code.CodeConfirmType
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.FuncRule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenRegisterPhoneBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.utils.navigation.Destinations

@AndroidEntryPoint
class RegisterPhoneFragment : BaseFragment2(R.layout.screen_register_phone) {

    override val hasBottomBar: Boolean = false

    @Inject
    lateinit var maskUtils: MaskUtils

    private val binding: ScreenRegisterPhoneBinding by viewBinding(ScreenRegisterPhoneBinding::bind)
    private val viewModel: RegisterPhoneViewmodel by viewModels()
    private lateinit var phoneValidator: ValidatorsComposer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key matches the one written in newInstance. A missing argument yields null, which is
        // still passed on.
        viewModel.submitRegisterData(arguments?.getParcelable("ru.cylatra.rolf.argument-register-data"))
    }

    override fun bind() {
        // Each result goes to the code screen as a Register confirmation. A missing
        // "is_from_profile" flag counts as false.
        observe(viewModel.result) {
            router.navigateTo(
                Screens.registerCode(
                    it,
                    CodeConfirmType.Register,
                    arguments?.getBoolean("is_from_profile") == true
                )
            )
        }
        // The box is checked if any of the four consents is true, and it gets the brand style only
        // when all four are true. For example, two of four true gives a checked, pink box. With
        // null data every entry is null, so the box is unchecked and pink.
        observeNullable(viewModel.registerData) { data ->
            val checkBoxes = listOf(
                data?.consentToPersonalDataProcessing,
                data?.advertisementGettingConsent,
                data?.consentToCommunicationsWithoutAds,
                data?.consentToSendDataToThirdParty
            )

            // Detached so that setting isChecked here does not fire termsChangeListener, which
            // would replace partial consents with cleared or default TermsConditions.
            binding.terms.setOnCheckedChangeListener(null)

            binding.terms.apply {
                isChecked = checkBoxes.any { it == true }
                // Partially given consents are highlighted with a different checkbox style
                val drawable = if (checkBoxes.isNullOrEmpty() || checkBoxes.all { it == true }) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_brand_checkbox)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_pink_checkbox)
                }
                buttonDrawable = drawable
            }

            binding.terms.setOnCheckedChangeListener(termsChangeListener)
        }
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        UserX.addSensitiveView(binding.phoneLabel)
        binding.toolbar.setNavigationOnClickListener { router.exit() }
        val emptyPhoneValidator =
            EmptyRule(context, R.string.error_need_field)
        val phoneFormatValidator = FuncRule(
            context,
            R.string.authorization_login_phone_error
        ) { maskUtils.isValidPhone(maskUtils.getPhoneUnformatted(it)) }

        phoneValidator = ValidatorsComposer(
            emptyPhoneValidator, phoneFormatValidator,
            view = binding.phone,
            inputLayout = binding.phoneLabel,
            lifecycle = lifecycle,
        )
        binding.register.setThrottleOnClickListener {
            // Only emptiness is checked here, with its error set directly. The format rule runs
            // later inside onRegisterClick through phoneValidator.
            if (emptyPhoneValidator.isValid(binding.phone.text?.toString())) {
                onRegisterClick()
            } else {
                binding.phoneLabel.error = getString(R.string.error_need_field)
            }
        }
        // The watcher formats the field as the user types, so getPhoneUnformatted is applied
        // before the format check and before register.
        maskUtils.installRusPhoneWatcher(binding.phone)
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        binding.terms.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.authorization_register_terms))
            val substring = getString(R.string.authorization_register_terms_substring)
            // If the substring is not in the terms text, no span is added and the text stays
            // plain.
            val indexOfSubstring = indexOf(substring)
            if (indexOfSubstring >= 0) {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            tracker.logEvent(AnalyticsEvent.ConsentProcessing)
                            // Cancels pending input events on the view, so the tap that opened the
                            // link is not also handled as a press that toggles the checkbox.
                            widget.apply { cancelPendingInputEvents() }
                            router.navigateTo(
                                Screens.esopdRegister(ESOPD_RESULT_CODE, viewModel.registerData.value)
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = true
                        }
                    },
                    indexOfSubstring,
                    indexOfSubstring + substring.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        })
        binding.terms.setOnCheckedChangeListener(termsChangeListener)
        binding.nextChat.setThrottleOnClickListener {
            (activity as? LauncherActivity)?.showDestination(Destinations.Chat)
        }
        // The result is cast to TermsConditions, so a result of another type throws. The agreed
        // conditions flow back through registerData and redraw the checkbox.
        router.setResultListener(ESOPD_RESULT_CODE) {
            viewModel.agreeTerms(it as TermsConditions)
        }
    }

    /**
     * Handles three failures here and passes every other one, including null, to the base class.
     */
    override fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.AlreadyRegistered -> {
                val dialog = AlreadyRegisteredDialog()
                dialog.show(childFragmentManager, null)
            }

            is Failure.AuthorizationLimit -> {
                // Swaps the entry group for the limit group. Nothing in this class shows the entry
                // group again.
                binding.enterPhoneGroup.isVisible = false
                binding.limitGroup.isVisible = true
            }

            is Failure.RecoverAccount ->
                router.navigateTo(Screens.recovery(viewModel.registerData.value, failure.error))

            else -> {
                super.handleFailure(failure)
            }
        }
    }

    /**
     * Unchecking clears every consent. Checking stores a default TermsConditions, whatever
     * consents were given before.
     */
    private val termsChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (!isChecked) {
            viewModel.clearConditions()
        } else {
            viewModel.agreeTerms(TermsConditions())
        }
    }

    private fun onRegisterClick() {
        hideKeyboard()
        // The terms are checked before the phone format. An unchecked box shows the alert and
        // sends no request.
        if (!binding.terms.isChecked) {
            showInformationAlert()
            return
        }

        // Runs both rules on binding.phone and shows any error on phoneLabel. Only a valid number,
        // without its formatting, is sent.
        if (ValidatorsComposer.isValid(phoneValidator)) {
            viewModel.register(maskUtils.getPhoneUnformatted(binding.phone.text.toString()))
        }
    }

    private fun showInformationAlert() {
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.CustomAlertDialogTheme
        ).apply {
            setTitle(R.string.info)
            setMessage(getString(R.string.error_register_terms))
            setPositiveButton(getString(R.string.ok).uppercase()) { dialog, _ -> dialog.dismiss() }
        }

        val alert = builder.create()
        alert.show()
    }

    companion object {
        const val ESOPD_RESULT_CODE = "ESOPD_RESULT_CODE"

        /**
         * The bundle keys must match those read in onCreate and bind, or the data and the flag are
         * lost.
         */
        fun newInstance(registerData: RegisterData?, fromProfile: Boolean): RegisterPhoneFragment {
            val fragment = RegisterPhoneFragment()
            fragment.arguments = bundleOf(
                "ru.cylatra.rolf.argument-register-data" to registerData,
                "is_from_profile" to fromProfile
            )
            return fragment
        }
    }
}
