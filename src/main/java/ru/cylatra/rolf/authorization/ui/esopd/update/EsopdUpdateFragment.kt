/*
 * A screen that asks the user to confirm a consent before continuing the authorization flow. The
 * login passed in the arguments goes to the view model at creation. A confirm tap, once the terms
 * checkbox is ticked, calls agreeConsent. When the view model emits a result, the router opens the
 * code screen with it. Loading and failures go through base-class helpers, and while resumed the
 * launcher's bottom bar and toolbar are hidden.
 */
package ru.cylatra.rolf.authorization.ui.esopd.update

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenEsopdUpdateBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class EsopdUpdateFragment : Hilt_EsopdUpdateFragment(R.layout.screen_esopd_update) {

    private val binding: ScreenEsopdUpdateBinding by viewBinding(ScreenEsopdUpdateBinding::bind)
    private val viewModel: EsopdUpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the key are absent, null is submitted; newInstance always sets the
        // key.
        viewModel.submitLogin(arguments?.getString(ARGUMENT_LOGIN))
    }

    override fun bind() {
        observe(viewModel.result) {
            // Each emitted result value is passed straight into the code screen's factory.
            router.navigateTo(Screens.esopdCode(it))
        }

        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) = with(binding) {
        toolbar.setNavigationOnClickListener { router.exit() }
        confirmConsentButton.setThrottleOnClickListener {
            onConfirmConsentClick()
        }
        // Without a link movement method the clickable span below would never receive taps.
        terms.movementMethod = LinkMovementMethod.getInstance()
        terms.text = buildSpannedString {
            append(getString(R.string.authorization_register_terms))
            val substring = getString(R.string.authorization_register_terms_substring)
            // Searched inside the full localized text; if the substring is not found, the text
            // stays plain with no link or colour.
            val substringStart = indexOf(substring)
            if (substringStart >= 0) {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            tracker.logEvent(AnalyticsEvent.ConsentProcessing)
                            // Cancels the tap still pending on the view itself, so opening the
                            // link does not also trigger the view's own click handling, such as
                            // toggling the checkbox.
                            widget.cancelPendingInputEvents()
                            router.navigateTo(
                                RootScreens.webviewUrl(
                                    getString(R.string.authorization_esopd_terms_link),
                                    getString(R.string.authorization_esopd_terms_title),
                                )
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Forces the underline even if the default draw state would not set
                            // it.
                            ds.isUnderlineText = true
                        }
                    },
                    substringStart,
                    substringStart + substring.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )

                // Covers the same range as the clickable span, so the linked words are drawn
                // black.
                setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    substringStart,
                    substringStart + substring.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        }
    }

    /**
     * Paired with onPause, which shows the bars again, so leaving this screen restores the
     * launcher chrome.
     */
    override fun onResume() {
        super.onResume()
        val launcherActivity = activity as? LauncherActivity
        launcherActivity?.hideBottomBar()
        launcherActivity?.hideToolbar()
    }

    override fun onPause() {
        super.onPause()
        val launcherActivity = activity as? LauncherActivity
        launcherActivity?.showBottomBar()
        launcherActivity?.showToolbar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press is ignored on this screen.
        this.requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Bound to the fragment as lifecycle owner, so it stops intercepting once the
                // fragment is destroyed; the toolbar arrow still exits via the router.
                override fun handleOnBackPressed() {}
            },
        )
    }

    private fun onConfirmConsentClick() {
        hideKeyboard()
        // Consent is sent only after the terms checkbox is ticked; otherwise a message is shown
        // and nothing is sent.
        if (!binding.terms.isChecked) {
            showSystemMessage(getString(R.string.error_register_terms))
            return
        }
        viewModel.agreeConsent()
    }

    companion object {
        private const val ARGUMENT_LOGIN = "ru.cylatra.rolf.argument-login"

        /**
         * Use this factory so the login argument is present when onCreate reads it.
         */
        fun newInstance(login: String): EsopdUpdateFragment = EsopdUpdateFragment().apply {
            arguments = bundleOf(ARGUMENT_LOGIN to login)
        }
    }
}
