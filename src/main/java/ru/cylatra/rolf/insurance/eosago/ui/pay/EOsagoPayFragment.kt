/*
 * Shows a payment page in a WebView with JavaScript enabled. newInstance stores the link in the
 * fragment arguments, the lazy url reads it back under the same key, and initViews loads it into
 * the layout's WebView.
 */
package ru.cylatra.rolf.insurance.eosago.ui.pay

import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R

@AndroidEntryPoint
class EOsagoPayFragment : Hilt_EOsagoPayFragment() {

    override fun getTitle(): String? = getString(R.string.title_eosago)

    override fun initViews(view: View?) {
        super.initViews(view)

        view?.findViewById<WebView>(R.id.webView)?.let {
            it.settings.javaScriptEnabled = true
            // When the argument is missing or null, nothing is loaded and the WebView stays empty.
            url?.let { url ->
                it.loadUrl(url)
            }
        }
    }

    override fun getLayoutRes() = R.layout.screen_eosago_pay

    companion object {

        fun newInstance(link: String?): EOsagoPayFragment {
            return EOsagoPayFragment().apply {
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_url" to link
                )
            }
        }
    }

    private val url: String? by lazy {
        arguments?.getString("ru.cylatra.rolf.argument_url")
    }
}
