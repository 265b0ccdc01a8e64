/*
 * Shows a payment page in a WebView and turns its redirects into app navigation. The URL set by
 * newInstance is loaded once the view exists, and a WebViewClient checks each navigation for
 * success, failure and banking-app deeplink markers. The activity's bottom navigation is hidden
 * while the screen is resumed.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ui.LollipopFixedWebView
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class PrepayFragment : Hilt_PrepayFragment() {

    /**
     * Read lazily from the key newInstance writes; if it is null, nothing is loaded.
     */
    private val url: String? by lazy { arguments?.getString("ru.cylatra.rolf.argument_url") }

    override fun getLayoutRes(): Int = R.layout.screen_pay

    override fun getTitle(): String = getString(R.string.title_car_prepay)

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so the bar is hidden only while this screen is in the foreground.
        activity?.findViewById<View>(R.id.bottom_navigation)?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        activity?.findViewById<View>(R.id.bottom_navigation)?.visibility = View.VISIBLE
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = view.findViewById<LollipopFixedWebView>(R.id.webview)

        webView.settings.javaScriptEnabled = true

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Branches are tested in order by substring. Returning true keeps the WebView from
                // loading the marker URL itself. Unmatched or null URLs get the default handling.
                return if (url?.contains(REDIRRECT_URL_SUCCESS) == true) {
                    showSystemMessage(getString(R.string.car_prepay_success))
                    router.backTo(Screens.catalog())
                    // Unwinds to the catalogue, then opens the orders list on top of it.
                    router.navigateTo(Screens.catalogMyOrders())
                    true
                } else if (url?.contains(REDIRRECT_URL_FAILED) == true) {
                    showSystemMessage(getString(R.string.error_invoice_payment))
                    router.exit()
                    true
                } else if (url?.contains(REDIRRECT_URL_SBER_PAY_DEEPLINK_HOST) == true || url?.contains(REDIRRECT_URL_SBER_AUTHORIZE_DEEPLINK_HOST) == true) {
                    // Hand the payment deeplink over to the external banking app
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
                    } catch (e: ActivityNotFoundException) {
                        showSystemMessage(getString(R.string.error_invoice_payment))
                    }
                    // Runs even when no app took the intent, so the user still reaches the orders
                    // list after the error message.
                    router.backTo(Screens.catalog())
                    router.navigateTo(Screens.catalogMyOrders())
                    true
                } else super.shouldOverrideUrlLoading(view, url)
            }
        }
        url?.let {
            webView.loadUrl(it)
        }
    }

    companion object {

        const val REDIRRECT_URL_SUCCESS = "myrolf://newcar/success"
        const val REDIRRECT_URL_FAILED = "myrolf://newcar/failed"
        private const val REDIRRECT_URL_SBER_PAY_DEEPLINK_HOST = "sberpay://invoicing"
        private const val REDIRRECT_URL_SBER_AUTHORIZE_DEEPLINK_HOST = "android-app://ru.sberbankmobile"

        /**
         * The argument key must match the one read by url.
         */
        fun newInstance(link: String): PrepayFragment {
            return PrepayFragment().apply {
                arguments = bundleOf("ru.cylatra.rolf.argument_url" to link)
            }
        }
    }
}
