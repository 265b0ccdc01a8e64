/*
 * Runs the phone-entry step of login inside a parent bottom sheet. The user types a number through
 * a Russian phone mask, ticks the consent checkboxes and presses continue, which checks the number
 * and sends its unformatted digits to the view model. The view model's registerData keeps the
 * checkboxes in step. Its loginResult and registerEvent decide whether the router opens code entry
 * or name registration. Loading, progress and failures go to the parent sheet, and the consent
 * screen opened from the terms text reports back through a router result listener keyed by
 * RESULT_VALUE.
 */
package ru.cylatra.rolf.authorization.ui.login.phone

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.authorization.ui.register.TermsConditions
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.FuncRule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenLoginPhoneBinding

@AndroidEntryPoint
class LoginPhoneFragment :
    Hilt_LoginPhoneFragment(R.layout.screen_login_phone) {

    private val binding by viewBinding(ScreenLoginPhoneBinding::bind)

    private val viewModel: LoginPhoneViewModel by viewModels()

    /**
     * Null when the fragment was created without newInstance arguments; it is only passed on to
     * the code-entry screen.
     */
    private val resultKey by lazy {
        arguments?.getString(ARG_RESULT_KEY)
    }

    /**
     * Optional number to prefill, applied once at the end of initViews.
     */
    private val phone by lazy {
        arguments?.getString(PHONE)
    }

    @Inject
    lateinit var baseUrlConfigHolder: BaseUrlConfigHolder

    @Inject
    lateinit var maskUtils: MaskUtils

    /**
     * Raised just before the registerData observer writes the ads checkbox, so the ads listener
     * can tell that write from a user tap.
     */
    private var isCheckboxAdsChangedProgrammatically = false

    private lateinit var phoneValidator: ValidatorsComposer

    override fun bind() {
        // The personal box is written while the flag is down, so its listener reports the change
        // to the view model. The ads box is checked if any of three consents is true; for example,
        // only consentToSendDataToThirdParty true still checks it. CompoundButton only notifies
        // listeners when the state actually changes, so the flag is also lowered afterwards in
        // case no callback cleared it.
        observeNullable(viewModel.registerData) {
            binding.cbLoginPhoneCheckboxPersonal.isChecked = it?.consentToPersonalDataProcessing == true
            isCheckboxAdsChangedProgrammatically = true
            binding.cbLoginPhoneCheckboxAds.isChecked =
                it?.advertisementGettingConsent == true || it?.consentToCommunicationsWithoutAds == true || it?.consentToSendDataToThirdParty == true
            isCheckboxAdsChangedProgrammatically = false
            updateButtonState()
        }

        // Carries resultKey and the current registerData forward so the code screen keeps the
        // consents.
        observe(viewModel.loginResult) {
            router.navigateTo(Screens.loginPhoneCode(it, resultKey, viewModel.registerData.value))
        }

        observe(viewModel.registerEvent) {
            router.navigateTo(Screens.registerName(viewModel.registerData.value))
        }

        (parentFragment as? BottomSheetFragment)?.loading(viewModel.loading)

        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    override fun handleFailure(failure: Failure?) {
        (parentFragment as? BottomSheetFragment)?.handleFailure(failure)
    }

    override fun initViews(view: View) {

        binding.tvLoginTermsPersonal.text = buildFormattedTextPersonal()
        binding.tvLoginTermsPersonal.movementMethod = LinkMovementMethod.getInstance()

        binding.tvLoginTermsAds.text = buildFormattedTextAds()
        binding.tvLoginTermsAds.movementMethod = LinkMovementMethod.getInstance()

        binding.cbLoginPhoneCheckboxPersonal.setOnCheckedChangeListener(termsChangeListenerPersonal)
        binding.cbLoginPhoneCheckboxAds.setOnCheckedChangeListener(termsChangeListenerAds)

        // Kept in a local so the continue button can run only the emptiness check before the full
        // validator.
        val empty = EmptyRule(context, R.string.error_need_field)
        phoneValidator = ValidatorsComposer(
            arrayOf(empty,
            FuncRule(context, R.string.authorization_login_phone_error) {
                // The mask's formatting is stripped first, so validity is judged on the raw
                // digits.
                maskUtils.isValidPhone(maskUtils.getPhoneUnformatted(it))
            }),
            binding.phone,
            binding.phoneLabel,
            lifecycle = lifecycle,
            minSize = 16
        )

        // Re-evaluates the continue button after every edit, including edits made by the phone
        // mask.
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })
        // An empty field makes the click do nothing; any other input reaches continueClick, which
        // runs both rules.
        binding.btnLoginPhoneContinue.setThrottleOnClickListener {
            if (empty.isValid(binding.phone.text.toString())) {
                continueClick()
            }
        }

        maskUtils.installRusPhoneWatcher(binding.phone)

        binding.ivClose.setThrottleOnClickListener {
            (parentFragment as? LoginBottomSheetFragment)?.dismiss()
        }

        // The consent screen is expected to return TermsConditions; any other result type makes
        // this cast throw.
        router.setResultListener(RESULT_VALUE) {
            viewModel.agreeTerms(it as TermsConditions)
        }


        // setText fires the text watcher. The explicit call below still covers the case where no
        // phone was given.
        phone?.let {
            binding.phone.setText(it)
        }
        updateButtonState()
    }

    /**
     * Every user or programmatic change is mirrored to the view model, and the button is
     * re-evaluated because this box gates it.
     */
    private val termsChangeListenerPersonal = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            viewModel.agreeTermsPersonal()
        } else {
            viewModel.disAgreeTermsPersonal()
        }
        updateButtonState()
    }

    /**
     * A programmatic write is swallowed and the flag cleared, so only user taps change the ads
     * consent in the view model.
     */
    private val termsChangeListenerAds = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isCheckboxAdsChangedProgrammatically) { // TODO сделать по-нормальному
            isCheckboxAdsChangedProgrammatically = false
        } else {
            if (isChecked) {
                viewModel.agreeTermsAds()
            } else {
                viewModel.disAgreeTermsAds()
            }
        }
    }

    /**
     * Hides the keyboard first, then stops if either validator rule fails; otherwise the masked
     * text is reduced to digits for checkAgrb, whose outcome arrives through loginResult or
     * registerEvent.
     */
    internal fun continueClick() {
        hideKeyboard()
        if (!ValidatorsComposer.isValid(phoneValidator)) return

        // The result of this check is not used
        baseUrlConfigHolder.urlConfigContainer.baseUrl.contains("https://mob-app.autodealer.example")
        val phone = maskUtils.getPhoneUnformatted(binding.phone.text.toString())
        viewModel.checkAgrb(phone)
    }

    /**
     * Only the personal consent and a valid number gate the button; the ads consent has no effect
     * on it.
     */
    private fun updateButtonState() {
        val isPersonalChecked = binding.cbLoginPhoneCheckboxPersonal.isChecked
        val isPhoneValid = maskUtils.isValidPhone(maskUtils.getPhoneUnformatted(binding.phone.text.toString()))
        binding.btnLoginPhoneContinue.isEnabled = isPersonalChecked && isPhoneValid
    }

    private fun buildFormattedTextPersonal(): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.buildPartTextRedAndClickable(
            R.string.register_terms_personal,
            R.string.register_terms_personal_clickable
        )
        return SpannedString(spannableStringBuilder)
    }

    private fun buildFormattedTextAds(): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.buildPartTextRedAndClickable(
            R.string.register_terms_ads,
            R.string.register_terms_ads_clickable
        )
        return SpannedString(spannableStringBuilder)
    }

    /**
     * Appends the whole text, then finds the first occurrence of the clickable fragment inside it.
     * If the fragment is absent, the text stays plain with no link.
     */
    private fun SpannableStringBuilder.buildPartTextRedAndClickable(text: Int, textClickable: Int) {
        append(getString(text))
        val clickableText = getString(textClickable)
        val start = this.indexOf(clickableText)
        if (start >= 0) {
            // Both terms texts open the same consent screen with RESULT_VALUE, so its answer
            // returns to the listener set in initViews.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Drops any pending click or long-press on the text view so the tap does not
                    // also trigger them.
                    widget.cancelPendingInputEvents()
                    val registerData = viewModel.registerData.value
                    (parentFragment as? LoginBottomSheetFragment)?.router?.navigateTo(
                        Screens.esopdRegister(
                            code = RESULT_VALUE,
                            data = registerData
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Draws the link in the app's red without an underline.
                    ds.color = ContextCompat.getColor(requireContext(), R.color.red)
                    ds.isUnderlineText = false
                }
            }
            // The span covers exactly the fragment; the builder is then copied into an immutable
            // SpannedString by the callers.
            this.setSpan(clickableSpan, start, start + clickableText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * The spinner is looked up in the parent fragment's view; nothing happens if the parent or the
     * view is missing.
     */
    override fun fadeInProgress() {
        (parentFragment?.view?.findViewById<ViewGroup>(R.id.spinner))?.visibility = View.VISIBLE
    }

    override fun fadeOutProgress() {
        (parentFragment?.view?.findViewById<ViewGroup>(R.id.spinner))?.visibility = View.GONE
    }

    companion object {
        private const val ARG_RESULT_KEY = "ARG_RESULT_KEY"
        private const val PHONE = "PHONE"
        private const val RESULT_VALUE = "ESOPD_RESULT_CODE"

        /**
         * Both values go into the arguments bundle, so they survive recreation and are read lazily
         * above.
         */
        fun newInstance(
            resultKey: String?,
            phone: String? = null,
        ) = LoginPhoneFragment().apply {
            arguments = bundleOf(
                ARG_RESULT_KEY to resultKey,
                PHONE to phone
            )
        }
    }
}
