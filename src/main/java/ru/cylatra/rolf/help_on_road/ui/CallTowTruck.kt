/*
 * Shows the tow-truck request web page in a WebView on a fragment screen. newInstance stores an
 * optional URL in the arguments. initViews sets up the WebView and loads that URL, or the
 * string-resource URL when none was given. The same start URL decides which origins may use
 * geolocation. PDF links go to an external app, and the host activity's bottom bar is hidden while
 * the screen is resumed.
 */
package ru.cylatra.rolf.help_on_road.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ScreenCallTowTruckBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class CallTowTruck : Hilt_CallTowTruck(R.layout.screen_call_tow_truck) {

    companion object {

        /**
         * Bundle key shared by newInstance and argumentUrl; both must use it for the URL to reach
         * the screen.
         */
        private const val URL_STRING = "URL_STRING"

        /**
         * A null url is stored as is, so argumentUrl reads null and the default resource URL is
         * used both for loading and for origin checks.
         */
        fun newInstance(url: String?): CallTowTruck = CallTowTruck().apply {
            arguments = bundleOf(URL_STRING to url)
        }
    }

    private val binding by viewBinding(ScreenCallTowTruckBinding::bind)
    override val title get() = getString(R.string.redesign_callTowTruck)

    /**
     * Read once on first access, which happens after newInstance has set the arguments.
     */
    private val argumentUrl: String? by lazy {
        arguments?.getString(URL_STRING)
    }

    /**
     * Returns true only when origin matches the start URL in scheme and host, ignoring case, and
     * in port exactly. Uri.getPort gives -1 when no port is written, so an origin with an explicit
     * port never matches a start URL without one, even for the default port. A null origin, or one
     * without a host, is refused.
     */
    private fun isStartOrigin(origin: String?): Boolean {
        if (origin == null) return false
        val start = Uri.parse(argumentUrl ?: getString(R.string.call_tow_truck_url))
        val requested = Uri.parse(origin)
        return requested.host != null &&
            requested.scheme.equals(start.scheme, true) &&
            requested.host.equals(start.host, true) &&
            requested.port == start.port
    }

    override fun bind() {
    }


    override fun initViews(view: View) {
        with(binding.webView) {
            settings.apply {
                javaScriptEnabled = true
                setGeolocationEnabled(true)
            }
            webChromeClient = object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback
                ) {
                    // Grants or denies by isStartOrigin. The last argument false means the
                    // decision is not retained, so the prompt comes back for later requests.
                    callback.invoke(origin, isStartOrigin(origin), false)
                }
            }
            webViewClient = object : WebViewClient() {
                // The progress indicator follows each page load: it fades in on start and fades
                // out on finish.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    fadeInProgress()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    fadeOutProgress()
                }

                // PDF links are handed to an external viewer
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean = if (request?.url?.lastPathSegment?.contains("pdf", true) == true) {
                    // Matches any last path segment containing pdf in any case, not only a .pdf
                    // suffix. If no app can handle the view intent, returning false lets the
                    // WebView load the link itself.
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    if (intent.resolveActivity(context.packageManager) != null) {
                        startActivity(intent)
                        true
                    } else false
                } else super.shouldOverrideUrlLoading(view, request)
            }

            with(settings) {
                setDatabaseEnabled(true)
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // Scripts may open windows, but multiple-window support is off, so those requests
                // get no separate window.
                setSupportMultipleWindows(false)
            }
            // Settings and clients are all set before this load, so the first page already uses
            // them.
            argumentUrl?.let { loadUrl(it) }
                ?: loadUrl(getString(R.string.call_tow_truck_url))
        }
    }

    /**
     * Hides the bottom bar only when the host is LauncherActivity; onPause shows it again, so the
     * two must stay paired.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }


}
