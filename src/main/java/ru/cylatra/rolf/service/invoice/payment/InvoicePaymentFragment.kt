/*
 * Reads a payment link and a routing flag from the arguments that newInstance writes, then in
 * initViews either opens the link outside the app and leaves, or loads it in a WebView whose
 * client drives the progress indicator and the error view. While browsing, links that are not web
 * pages go to the system through ACTION_VIEW, and a launch that no app can handle shows a message
 * instead of failing. The bottom bar of a LauncherActivity host is hidden while this screen is
 * resumed and shown again on pause.
 */
package ru.cylatra.rolf.service.invoice.payment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.WebViewUrlBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/**
 * Pays an invoice by its payment link: either hands the link to an outside app (browser or bank)
 * and closes, or opens it here in a WebView. The payment page ends on an app link
 * (`myrolf://service/success|failed`), which is passed to the app and closes this screen.
 */
@AndroidEntryPoint
class InvoicePaymentFragment : Hilt_InvoicePaymentFragment(R.layout.web_view_url) {

    private val binding by viewBinding(WebViewUrlBinding::bind)

    /**
     * Null when there are no arguments or no link in them; initViews then shows the error view.
     */
    private val link: String? by lazy { arguments?.getString(ARG_LINK) }

    /**
     * Falls back to true when the arguments or the key are missing, so the outside-app route is
     * the default.
     */
    private val useExternalIntent: Boolean by lazy { arguments?.getBoolean(ARG_USE_EXTERNAL_INTENT, true) ?: true }

    override val title: String
        get() = getString(R.string.payment)

    override val hasBottomBar: Boolean
        get() = false

    /**
     * Nothing to bind; all the work is done in initViews.
     */
    override fun bind() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(rootView: View) {
        // A local copy allows a smart cast to non-null after the blank check, which the lazy
        // property does not allow.
        val link = link
        // Null, empty or whitespace-only links load nothing and show the error text.
        if (link.isNullOrBlank()) {
            showError()
            return
        }
        if (useExternalIntent) {
            // The caller refreshes the payment state when it is shown again.
            openExternal(Uri.parse(link))
            // The screen is left right after the launch attempt, even if that launch failed and
            // only showed a message.
            router.exit()
            return
        }
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    fadeInProgress()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    fadeOutProgress()
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // Only main-frame failures replace the page; a failed image or script inside
                    // the page is ignored.
                    if (request?.isForMainFrame == true) showError()
                }

                // Links that are not web pages (the app's result link, bank apps) go to the system.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // With no request URL, false lets the WebView handle loading itself.
                    val url = request?.url ?: return false
                    // Web pages keep loading inside the WebView; for example an https URL returns
                    // false, while a myrolf link falls through to the steps below.
                    if (url.scheme == "http" || url.scheme == "https") return false
                    openExternal(url)
                    // Only the app's own scheme closes the screen; other schemes are opened while
                    // the WebView stays, so the user can come back to the page.
                    if (url.scheme == APP_SCHEME) router.exit()
                    return true
                }
            }
            loadUrl(link)
        }
    }

    private fun openExternal(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed app handles the URI; a message is shown instead.
            showSystemMessage(getString(R.string.error_invoice_payment))
        }
    }

    private fun showError() {
        fadeOutProgress()
        // Hides the page and shows the text in its place, so a partly loaded page is not left on
        // screen.
        binding.webView.isVisible = false
        binding.errorContent.isVisible = true
        binding.errorContent.text = getString(R.string.error_invoice_payment)
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    companion object {
        private const val ARG_LINK = "ru.cylatra.rolf.argument_url"
        private const val ARG_USE_EXTERNAL_INTENT = "ru.cylatra.rolf.argument_use_external_intent"
        /**
         * Compared exactly, as written, against the scheme of each link in
         * shouldOverrideUrlLoading.
         */
        private const val APP_SCHEME = "myrolf"

        /**
         * Both values go into the arguments bundle, so they survive when the fragment is
         * recreated.
         */
        fun newInstance(link: String, useExternalIntent: Boolean) = InvoicePaymentFragment().apply {
            arguments = bundleOf(
                ARG_LINK to link,
                ARG_USE_EXTERNAL_INTENT to useExternalIntent
            )
        }
    }
}
