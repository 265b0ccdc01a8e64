/*
 * Loads one URL from the arguments into a WebView with JavaScript and DOM storage turned on. Its
 * WebViewClient fades the progress indicator in when a page starts and out when it finishes. A
 * failed main-frame load, or a missing URL, replaces the page with an error text. External links
 * and, when enabled, downloads leave through ACTION_VIEW intents. Back steps through page history
 * before leaving the screen.
 */
package ru.cylatra.rolf.main.ui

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

/**
 * A web page inside the app (terms, company history, terminal, partner pages), under the given
 * title. Links that are not web pages (bank apps, mail, phone) go to the system. When [hasExport]
 * is set, a file the page offers for download opens outside, from urlToExport when given.
 */
@AndroidEntryPoint
class WebviewUrlFragment : Hilt_WebviewUrlFragment(R.layout.web_view_url) {

    private val binding by viewBinding(WebViewUrlBinding::bind)

    /**
     * Arguments are read lazily on first use, after newInstance has set them; a missing export
     * flag counts as false.
     */
    private val url: String? by lazy { arguments?.getString(ARG_URL) }
    private val urlToExport: String? by lazy { arguments?.getString(ARG_URL_TO_EXPORT) }
    private val hasExport: Boolean by lazy { arguments?.getBoolean(ARG_HAS_EXPORT) ?: false }

    /**
     * Read from the arguments on each access, so a null title gives no title.
     */
    override val title: CharSequence?
        get() = arguments?.getString(ARG_TITLE)

    /**
     * Nothing to observe; all setup happens in initViews.
     */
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
                    // Failures of images, scripts and other subresources are ignored; only a
                    // failed page load hides the WebView.
                    if (request?.isForMainFrame == true) showError()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri = request?.url ?: return false
                    // Returning false lets the WebView load http and https itself; any other
                    // scheme, such as tel: or mailto:, is sent out and the page stays put.
                    if (uri.scheme == "http" || uri.scheme == "https") return false
                    openExternal(uri)
                    return true
                }
            }
            if (hasExport) {
                // Without export no listener is set, so downloads offered by the page do nothing.
                setDownloadListener { downloadUrl, _, _, _, _ ->
                    openExternal(Uri.parse(urlToExport ?: downloadUrl))
                }
            }
            // A null URL shows the error instead of loading.
            url?.let { loadUrl(it) } ?: showError()
        }
    }

    private fun openExternal(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // When no app handles the link, a generic message is shown instead of crashing.
            showSystemMessage(getString(R.string.error_not_defined))
        }
    }

    /**
     * Stops the progress indicator first so it does not spin over the error text.
     */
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

    companion object {
        private const val ARG_URL = "ru.cylatra.rolf.argument_url"
        private const val ARG_TITLE = "ru.cylatra.rolf.argument_title"
        private const val ARG_URL_TO_EXPORT = "ru.cylatra.rolf.argument_url_to_export"
        private const val ARG_HAS_EXPORT = "ru.cylatra.rolf.argument_has_export"
        private const val ARG_EMIT_JS_VARIABLES = "ru.cylatra.rolf.argument_emit_js_variables"

        fun newInstance(
            url: String?,
            title: String?,
            urlToExport: String? = null,
            hasExport: Boolean = false,
            shouldEmitJsVariables: Boolean = false
        ) = WebviewUrlFragment().apply {
            arguments = bundleOf(
                ARG_URL to url,
                ARG_TITLE to title,
                ARG_URL_TO_EXPORT to urlToExport,
                ARG_HAS_EXPORT to hasExport,
                ARG_EMIT_JS_VARIABLES to shouldEmitJsVariables
            )
        }
    }
}
