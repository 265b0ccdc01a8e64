/*
 * Shows a web page from a URL passed in the arguments inside a JavaScript-enabled web view, and
 * hides the activity's bottom navigation while the screen is resumed. newInstance stores the URL,
 * the view setup reads it lazily and loads it, and onResume and onPause hide and restore the
 * navigation bar as a pair.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ui.LollipopFixedWebView

@AndroidEntryPoint
class CreditPageFragment : Hilt_CreditPageFragment() {

    companion object {
        fun newInstance(url: String): CreditPageFragment {
            return CreditPageFragment().apply {
                arguments = bundleOf(ARGUMENT_URL to url)
            }
        }

        private const val ARGUMENT_URL = "ru.cylatra.rolf.argument_url"
    }

    override fun getLayoutRes(): Int = R.layout.screen_panorama

    override fun getTitle(): String = getString(R.string.title_credit_page)

    /**
     * Null when the fragment was created without arguments, in which case nothing is loaded.
     */
    private val url by lazy { arguments?.getString(ARGUMENT_URL) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<LollipopFixedWebView>(R.id.panorama)
        webView.settings.javaScriptEnabled = true
        url?.let { webView.loadUrl(it) }
    }

    override fun onResume() {
        super.onResume()
        activity?.findViewById<View>(R.id.bottom_navigation)?.isGone = true
    }

    override fun onPause() {
        super.onPause()
        activity?.findViewById<View>(R.id.bottom_navigation)?.isVisible = true
    }
}
