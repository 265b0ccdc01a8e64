/*
 * Shows the personal-data consent terms in a WebView above four consent checkboxes and a
 * select-all box, and hands the chosen consents back through the router. newInstance packs a
 * result code, optional RegisterData and a full-screen flag into the arguments, and initViews
 * reads them to pre-tick the boxes and set up the toolbar. The checkbox listeners keep select-all
 * in step with the four boxes. Both the back arrow and the agree button call setRouterResult,
 * which sends a TermsConditions under the result code.
 */
package ru.cylatra.rolf.authorization.ui.register.esopd

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.authorization.ui.register.TermsConditions
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.showSimpleAlertDialog
import ru.cylatra.rolf.databinding.ScreenEsopdRegisterBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class EsopdRegisterFragment : Hilt_EsopdRegisterFragment(R.layout.screen_esopd_register) {

	companion object {

		private const val FULL_SCREEN_MODE = "FULL_SCREEN_MODE"

		private const val REVOCATION_ESOPD_DOC = "revocation_ESOPD.doc"

		/**
		 * The code becomes the router result key; without it back sends nothing and agree never
		 * exits.
		 */
		fun newInstance(code: String, data: RegisterData?, isFullScreenMode: Boolean): EsopdRegisterFragment =
			EsopdRegisterFragment().apply {
				arguments = bundleOf(
					"arg-result-code" to code,
					"ru.cylatra.rolf.argument-register-data" to data,
					FULL_SCREEN_MODE to isFullScreenMode
				)
			}

	}

	private val binding: ScreenEsopdRegisterBinding by viewBinding(ScreenEsopdRegisterBinding::bind)

	/**
	 * Null when no data was passed, in which case every box starts unticked and the toolbar is
	 * hidden.
	 */
	private val registerData: RegisterData? by lazy { arguments?.getParcelable("ru.cylatra.rolf.argument-register-data") }

	/**
	 * Pushes the select-all state onto all four boxes, and each box's own listener then runs in
	 * turn.
	 */
	private val selectAllChangeListener: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
		binding.consentToPersonalDataProcessing.isChecked = isChecked
		binding.advertisementGettingConsent.isChecked = isChecked
		binding.consentToCommunicationsWithoutAds.isChecked = isChecked
		binding.consentToSendDataToThirdParty.isChecked = isChecked
	}

	/**
	 * Hides the activity toolbar while this screen is visible and restores it when hidden.
	 */
	override fun onChangeVisibility(isVisible: Boolean) {
		super.onChangeVisibility(isVisible)
		(activity as? LauncherActivity?)?.apply {
			if (isVisible) {
				hideToolbar()
			} else {
				showToolbar()
			}
		}
	}

	override fun initViews(view: View) {

		binding.apply {

			// Going back also reports the current box states, not only agreeing.
			toolbar.setNavigationOnClickListener {
				setRouterResult()
				router.exit()
			}

			arguments?.getBoolean(FULL_SCREEN_MODE, false)?.let { isFullScreenMode ->
				if (isFullScreenMode) setTitle(getString(R.string.esopd_title))
				toolbar.isVisible = !isFullScreenMode
			}

			// Stays hidden until onPageFinished, so the checkboxes never appear before the terms
			// text.
			root.isGone = true

			infoWebView.settings.javaScriptEnabled = true

			infoWebView.webViewClient = object : WebViewClient() {

				override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
					super.onPageStarted(view, url, favicon)
					fadeInProgress()
				}

				override fun onPageFinished(view: WebView?, url: String?) {
					super.onPageFinished(view, url)
					fadeOutProgress()
					root.isVisible = true
				}

				@Suppress("OVERRIDE_DEPRECATION")
				override fun onLoadResource(view: WebView?, url: String?) {
					// This resource is not loaded; the router opens the revocation link from
					// resources instead.
					if (url?.contains(REVOCATION_ESOPD_DOC) == true) {
						val revocationLink = getString(R.string.revocation_esopd_doc_link)
						router.navigateTo(RootScreens.viewUrl(revocationLink))
					} else {
						super.onLoadResource(view, url)
					}
				}
			}
			// Falls back to the bundled agreement link when the links config or its
			// esopdConditions is null.
			infoWebView.loadUrl(
				App.linksConfig?.esopdConditions ?: getString(R.string.agreement_mobile_link)
			)

			// Overrides the full-screen choice above, so the toolbar shows only when register data
			// was passed.
			toolbar.isVisible = registerData != null

			consentToPersonalDataProcessing.isChecked = registerData?.consentToPersonalDataProcessing == true
			advertisementGettingConsent.isChecked = registerData?.advertisementGettingConsent == true
			consentToCommunicationsWithoutAds.isChecked = registerData?.consentToCommunicationsWithoutAds == true
			consentToSendDataToThirdParty.isChecked = registerData?.consentToSendDataToThirdParty == true

			// Starts ticked only when all four saved consents are true; three true and one false
			// leaves it off.
			selectAll.isChecked = registerData?.let {
				it.consentToPersonalDataProcessing && it.advertisementGettingConsent && it.consentToCommunicationsWithoutAds && it.consentToSendDataToThirdParty
			} == true

			// Attached after the initial ticks, so restoring saved consents fires no listeners.
			selectAll.setOnCheckedChangeListener(selectAllChangeListener)

			// Unticking detaches the select-all listener before clearing select-all, so the other
			// boxes keep their ticks. Ticking sets select-all once the other three are ticked too.
			consentToPersonalDataProcessing.setOnCheckedChangeListener { _, isChecked ->
				if (!isChecked) {
					selectAll.setOnCheckedChangeListener(null)
					selectAll.isChecked = false
					selectAll.setOnCheckedChangeListener(selectAllChangeListener)
				} else if (advertisementGettingConsent.isChecked && consentToCommunicationsWithoutAds.isChecked && consentToSendDataToThirdParty.isChecked) {
					selectAll.isChecked = true
				}
			}

			// Same rule as the personal-data box, checked against the other three boxes.
			advertisementGettingConsent.setOnCheckedChangeListener { _, isChecked ->
				if (!isChecked) {
					selectAll.setOnCheckedChangeListener(null)
					selectAll.isChecked = false
					selectAll.setOnCheckedChangeListener(selectAllChangeListener)
				} else if (consentToPersonalDataProcessing.isChecked && consentToCommunicationsWithoutAds.isChecked && consentToSendDataToThirdParty.isChecked) {
					selectAll.isChecked = true
				}
			}

			// Same rule again, so select-all is ticked only when all four boxes are.
			consentToCommunicationsWithoutAds.setOnCheckedChangeListener { _, isChecked ->
				if (!isChecked) {
					selectAll.setOnCheckedChangeListener(null)
					selectAll.isChecked = false
					selectAll.setOnCheckedChangeListener(selectAllChangeListener)
				} else if (consentToPersonalDataProcessing.isChecked && advertisementGettingConsent.isChecked && consentToSendDataToThirdParty.isChecked) {
					selectAll.isChecked = true
				}
			}

			// Same rule for the last box; ticking it with the other three ticked sets select-all.
			consentToSendDataToThirdParty.setOnCheckedChangeListener { _, isChecked ->
				if (!isChecked) {
					selectAll.setOnCheckedChangeListener(null)
					selectAll.isChecked = false
					selectAll.setOnCheckedChangeListener(selectAllChangeListener)
				} else if (consentToPersonalDataProcessing.isChecked && advertisementGettingConsent.isChecked && consentToCommunicationsWithoutAds.isChecked) {
					selectAll.isChecked = true
				}
			}

			agreeButton.setThrottleOnClickListener { onAgreeClick() }

		}

	}

	/**
	 * An authorization-limit failure replaces this screen with the register-limit screen, and
	 * other failures go to the base handler.
	 */
	override fun handleFailure(failure: Failure?) {
		when (failure) {
			is Failure.AuthorizationLimit -> {
				router.replaceScreen(Screens.registerLimit())
			}
			else -> {
				super.handleFailure(failure)
			}
		}
	}

	private fun onAgreeClick() {
		binding.apply {
			// The personal-data box is the only required consent; after this check, agree does
			// nothing without a result code.
			if (!consentToPersonalDataProcessing.isChecked) {
				showAlertDialog(R.string.error_esopd_register_terms)
				return
			} else if (arguments?.getString("arg-result-code") != null) {
				setRouterResult()
				router.exit()
			}
		}
	}

	private fun setRouterResult() {
		// Sends the four box states, in constructor order, under the result code, and does nothing
		// when there is no code.
		arguments?.getString("arg-result-code")?.let { code ->
			router.sendResult(code, binding.run {
				TermsConditions(
					consentToPersonalDataProcessing.isChecked,
					advertisementGettingConsent.isChecked,
					consentToCommunicationsWithoutAds.isChecked,
					consentToSendDataToThirdParty.isChecked
				)
			})
		}
	}

	override val hasBottomBar: Boolean
		get() = false

	override fun fadeInProgress() {
		// Uses the spinner inside the parent fragment's view; with no parent or no such view
		// nothing is shown.
		parentFragment?.view?.findViewById<ViewGroup>(R.id.spinner)?.isVisible = true
	}

	override fun fadeOutProgress() {
		parentFragment?.view?.findViewById<ViewGroup>(R.id.spinner)?.isGone = true
	}

	override fun bind() = Unit

	private fun showAlertDialog(textId: Int) {
		requireContext().showSimpleAlertDialog(
			message = getString(textId),
			positiveButtonText = getString(R.string.ok)
		)
	}

}
