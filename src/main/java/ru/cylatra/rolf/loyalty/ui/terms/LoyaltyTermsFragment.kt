/*
 * Shows the loyalty programme description in a web view under a toolbar titled with the programme
 * name. The base fragment builds the screen from the layout and title supplied here.
 */
package ru.cylatra.rolf.loyalty.ui.terms

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ui.LollipopFixedWebView

@AndroidEntryPoint
class LoyaltyTermsFragment : BaseToolbarFragment() {

    override val layoutRes: Int get() = R.layout.screen_loyalty_terms
    override fun getTitle(): String = getString(R.string.title_loyalty_program)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The page address comes from a string resource, so it can change without code edits.
        view.findViewById<LollipopFixedWebView>(R.id.web).apply {
            loadUrl(getString(R.string.my_rolf_loyalty_description_url))
            settings.javaScriptEnabled = true
        }
    }
}
