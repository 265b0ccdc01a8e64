/*
 * Shows the personal-data terms in a web view with four consent checkboxes and a select-all box,
 * and returns the chosen consents to the caller. The arguments written by newInstance carry a
 * result code, prefilled register data, a login-origin flag and a phone number. The fields and
 * onAgreeClick read these arguments lazily. initViews loads the page, prefills the boxes from the
 * register data and then wires the listeners that keep select-all in step with the four boxes. On
 * agree, the consents go back through router.sendResult as TermsConditions, and the screen then
 * either exits or rebuilds the navigation chain toward phone login.
 */
package ru.cylatra.rolf.authorization.ui.register.phone.esopd

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.authorization.ui.register.phone.AlreadyRegisteredDialog
import ru.cylatra.rolf.authorization.ui.register.phone.TermsConditions
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenEsopdRegisterBinding
import ru.cylatra.rolf.main.Screens as MainScreens
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class EsopdRegisterFragment : BaseFragment(R.layout.screen_esopd_register) {
    private val binding by viewBinding(ScreenEsopdRegisterBinding::bind)
    /**
     * Read lazily from the arguments under the same key newInstance writes. It is null when no
     * data was passed, in which case every box starts unchecked.
     */
    private val registerData: RegisterData? by lazy { arguments?.getParcelable("ru.cylatra.rolf.argument-register-data") }
    /**
     * Null only when the fragment has no arguments at all. A missing key reads as false, so
     * onAgreeClick treats both cases as not coming from login.
     */
    private val isFromLogin: Boolean? by lazy { arguments?.getBoolean(IS_FROM_LOGIN) }
    /**
     * Passed on to the phone login screen in onAgreeClick, with an empty string substituted when
     * null.
     */
    private val userPhone: String? by lazy { arguments?.getString(USER_PHONE) }

    companion object {
        const val IS_FROM_LOGIN = "is_from_login"
        const val USER_PHONE = "USER_PHONE"

        fun newInstance(
            code: String,
            data: RegisterData?,
            isFromLogin: Boolean,
            userPhone: String?
        ) = EsopdRegisterFragment().apply {
            // onAgreeClick reads back the result code stored here. If it is null, the agree button
            // still checks the mandatory box but sends nothing and leaves this screen open.
            arguments = bundleOf(
                "arg-result-code" to code,
                "ru.cylatra.rolf.argument-register-data" to data,
                IS_FROM_LOGIN to isFromLogin,
                USER_PHONE to userPhone,
            )
        }
    }

    /**
     * Copies the select-all state to all four boxes. Each of those boxes then fires its own
     * listener, but those listeners only set select-all to the value it already has, so the
     * cascade stops there.
     */
    private val selectAllChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        binding.consentToPersonalDataProcessing.isChecked = isChecked
        binding.advertisementGettingConsent.isChecked = isChecked
        binding.consentToCommunicationsWithoutAds.isChecked = isChecked
        binding.consentToSendDataToThirdParty.isChecked = isChecked
    }

    override fun getTitle() = getString(R.string.esopd_title)
    override fun getHasBottomBar() = false
    override fun bind() = Unit

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(view: View) {
        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }

        // Hidden until the terms page has finished loading
        val webRootView = binding.root
        webRootView.visibility = View.GONE

        // JavaScript is turned on for the terms page, which is why initViews carries the lint
        // suppression.
        binding.infoWebView.settings.javaScriptEnabled = true
        binding.infoWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // A progress indicator is shown while each page loads and is hidden again in
                // onPageFinished.
                fadeInProgress()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                fadeOutProgress()
                // Reveals the root view that was set to GONE above. Until this fires, the whole
                // screen, including the checkboxes and agree button, stays hidden.
                webRootView.visibility = View.VISIBLE
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                // When the page requests the revocation document, the fragment opens that document
                // through the URL viewer screen instead of passing the request to the default
                // handling.
                if (url != null && url.contains("revocation_ESOPD.doc")) {
                    router.navigateTo(RootScreens.viewUrl("https://www.dealer.example/uploads/docs/revocation_ESOPD.doc"))
                    return
                } else
                    super.onLoadResource(view, url)
            }
        }
        // Uses the configured terms link when both the links config and its entry are non-null,
        // and otherwise falls back to a built-in address.
        binding.infoWebView.loadUrl(
            App.linksConfig?.esopdConditions ?: "https://www.dealer.example/agreement/mobile/"
        )

        // The boxes are prefilled before any listener is attached, so these assignments do not
        // trigger the select-all synchronisation.
        binding.consentToPersonalDataProcessing.isChecked =
            registerData?.consentToPersonalDataProcessing == true
        binding.advertisementGettingConsent.isChecked =
            registerData?.advertisementGettingConsent == true
        binding.consentToCommunicationsWithoutAds.isChecked =
            registerData?.consentToCommunicationsWithoutAds == true
        binding.consentToSendDataToThirdParty.isChecked =
            registerData?.consentToSendDataToThirdParty == true

        // Select-all starts checked only when all four consents in the register data are true. A
        // null registerData leaves it unchecked.
        binding.selectAll.isChecked =
            registerData?.consentToPersonalDataProcessing == true
                    && registerData?.advertisementGettingConsent == true
                    && registerData?.consentToCommunicationsWithoutAds == true
                    && registerData?.consentToSendDataToThirdParty == true

        binding.selectAll.setOnCheckedChangeListener(selectAllChangeListener)

        // Unchecking a box clears select-all with its listener detached, because
        // selectAllChangeListener would otherwise uncheck the other three boxes too. For example,
        // with all four checked, unchecking this box leaves the other three checked and clears
        // only select-all.
        binding.consentToPersonalDataProcessing.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                binding.selectAll.setOnCheckedChangeListener(null)
                binding.selectAll.isChecked = false
                binding.selectAll.setOnCheckedChangeListener(selectAllChangeListener)
            } else {
                // Checking this box while the other three are already checked sets select-all. Its
                // listener then sets all four boxes to true, which changes nothing.
                if (binding.advertisementGettingConsent.isChecked &&
                    binding.consentToCommunicationsWithoutAds.isChecked &&
                    binding.consentToSendDataToThirdParty.isChecked
                )
                    binding.selectAll.isChecked = true
            }
        }

        // Follows the same pattern as the first box: it clears select-all silently on uncheck and
        // sets select-all when this box completes the set.
        binding.advertisementGettingConsent.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                binding.selectAll.setOnCheckedChangeListener(null)
                binding.selectAll.isChecked = false
                binding.selectAll.setOnCheckedChangeListener(selectAllChangeListener)
            } else {
                if (binding.consentToPersonalDataProcessing.isChecked &&
                    binding.consentToCommunicationsWithoutAds.isChecked &&
                    binding.consentToSendDataToThirdParty.isChecked
                )
                    binding.selectAll.isChecked = true
            }
        }

        // Follows the same pattern, checking the personal-data, advertisement and third-party
        // boxes to decide whether to set select-all.
        binding.consentToCommunicationsWithoutAds.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                binding.selectAll.setOnCheckedChangeListener(null)
                binding.selectAll.isChecked = false
                binding.selectAll.setOnCheckedChangeListener(selectAllChangeListener)
            } else {
                if (binding.consentToPersonalDataProcessing.isChecked &&
                    binding.advertisementGettingConsent.isChecked &&
                    binding.consentToSendDataToThirdParty.isChecked
                )
                    binding.selectAll.isChecked = true
            }
        }

        // Follows the same pattern, checking the other three boxes before setting select-all.
        binding.consentToSendDataToThirdParty.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                binding.selectAll.setOnCheckedChangeListener(null)
                binding.selectAll.isChecked = false
                binding.selectAll.setOnCheckedChangeListener(selectAllChangeListener)
            } else {
                if (binding.consentToPersonalDataProcessing.isChecked &&
                    binding.advertisementGettingConsent.isChecked &&
                    binding.consentToCommunicationsWithoutAds.isChecked
                )
                    binding.selectAll.isChecked = true
            }
        }

        binding.agreeButton.setThrottleOnClickListener { onAgreeClick() }
    }

    /**
     * Two failure types get screen-specific handling: an already-registered dialog, or replacing
     * this screen with the registration-limit screen. Every other failure, including null, goes to
     * the base handling.
     */
    override fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.AlreadyRegistered -> {
                AlreadyRegisteredDialog().show(childFragmentManager, null)
            }
            is Failure.AuthorizationLimit -> {
                router.replaceScreen(Screens.registerLimit())
            }
            else -> super.handleFailure(failure)
        }
    }

    private fun onAgreeClick() {
        // Only the personal-data consent is mandatory, and the other three boxes may be left
        // unchecked. Without this consent, a system message is shown and nothing is sent.
        if (!binding.consentToPersonalDataProcessing.isChecked) {
            showSystemMessage(
                getString(R.string.error_esopd_register_terms)
            )
            return
        }

        val resultCode = arguments?.getString("arg-result-code")
        if (resultCode != null) {
            // The result carries the state of all four boxes as they are at the moment of the tap.
            router.sendResult(
                resultCode, TermsConditions(
                    consentToPersonalDataProcessing = binding.consentToPersonalDataProcessing.isChecked,
                    advertisementGettingConsent = binding.advertisementGettingConsent.isChecked,
                    consentToCommunicationsWithoutAds = binding.consentToCommunicationsWithoutAds.isChecked,
                    consentToSendDataToThirdParty = binding.consentToSendDataToThirdParty.isChecked
                )
            )

            // When isFromLogin is null or false, this screen just closes. When it is true, the
            // whole stack is replaced with the main screen followed by the phone login screen,
            // which receives the stored phone number.
            if (isFromLogin != true) {
                router.exit()
            } else {
                router.newRootChain(
                    MainScreens.myRolf(),
                    Screens.loginPhone(null, true, userPhone ?: "")
                )
            }
        }
    }
}
