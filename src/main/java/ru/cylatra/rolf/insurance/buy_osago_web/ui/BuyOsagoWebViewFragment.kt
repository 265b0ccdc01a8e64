/*
 * Shows the page passed as the url argument in a WebView with JavaScript and DOM storage on. The
 * WebViewClient ties page loading to the progress indicator and swaps the page for an error text
 * when the main frame fails. Non-web and PDF links leave the WebView through openExternal. The
 * launcher's bottom bar is hidden while the screen is resumed.
 */
package ru.cylatra.rolf.insurance.buy_osago_web.ui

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
 * The e-OSAGO calculation and purchase web page, opened in a WebView. Links that are not web
 * pages (bank apps, mail, phone) and PDF documents go to the system.
 */
@AndroidEntryPoint
class BuyOsagoWebViewFragment : Hilt_BuyOsagoWebViewFragment(R.layout.web_view_url) {

    private val binding by viewBinding(WebViewUrlBinding::bind)

    /**
     * Read lazily from the arguments set by newInstance; it is null when the fragment was created
     * without them, and initViews then shows the error instead.
     */
    private val url: String? by lazy { arguments?.getString(ARG_URL) }

    override val title: String
        get() = getString(R.string.title_eosago)

    override val hasBottomBar: Boolean
        get() = false

    override fun bind() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(rootView: View) {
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
                    // Errors in subresources such as images or scripts are ignored; only a failed
                    // main page hides the WebView.
                    if (request?.isForMainFrame == true) showError()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri = request?.url ?: return false
                    val isWeb = uri.scheme == "http" || uri.scheme == "https"
                    // Returning false lets the WebView load http and https pages itself. An https
                    // link whose last path segment is policy.PDF matches the case-insensitive
                    // check and falls through to openExternal; a tel: link fails isWeb and also
                    // goes out.
                    if (isWeb && uri.lastPathSegment?.endsWith(".pdf", true) != true) return false
                    openExternal(uri)
                    return true
                }
            }
            // Without a url nothing loads and the error text is shown right away.
            this@BuyOsagoWebViewFragment.url?.let { loadUrl(it) } ?: showError()
        }
    }

    private fun openExternal(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            showSystemMessage(getString(R.string.error_not_defined))
        }
    }

    private fun showError() {
        fadeOutProgress()
        binding.webView.isVisible = false
        binding.errorContent.isVisible = true
        binding.errorContent.text = getString(R.string.error_not_defined)
    }

    override fun onBackPressed(): Boolean {
        // Back walks the page history first, then leaves the screen.
        if (view != null && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Paired with onPause, so the bottom bar is hidden only while this screen is resumed; a host
     * other than LauncherActivity is left untouched.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    companion object {
        private const val ARG_URL = "ru.cylatra.rolf.argument_url"

        /**
         * Builds the screen with the url in its arguments bundle, so the url survives the fragment
         * being recreated.
         */
        fun newInstance(url: String) = BuyOsagoWebViewFragment().apply {
            arguments = bundleOf(ARG_URL to url)
        }
    }
}
