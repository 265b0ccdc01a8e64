/*
 * Shows a web page whose address comes in the fragment arguments. newInstance stores the link, and
 * initViews loads it into a WebView with JavaScript enabled.
 */
package ru.cylatra.rolf.profile.features.fines

import android.view.View

import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ScreenFinePayBinding

@AndroidEntryPoint
class FinePayFragment: Hilt_FinePayFragment(R.layout.screen_fine_pay) {
    private val binding: ScreenFinePayBinding by viewBinding()
    /**
     * Read on first access only. It is null when there are no arguments or the link passed in was
     * null, and in that case nothing is loaded.
     */
    private val url: String? by lazy { arguments?.getString(ARG_URL) }

    override fun bind() {}
    override fun initViews(view: View) {
        with(binding) {
            webView.settings.javaScriptEnabled = true
            url?.let { webView.loadUrl(it) }
        }
    }

    companion object {
        private const val ARG_URL = "ru.cylatra.rolf.argument_url"
        fun newInstance(link: String?) = FinePayFragment().apply {
            arguments = bundleOf(ARG_URL to link)
        }
    }

}
