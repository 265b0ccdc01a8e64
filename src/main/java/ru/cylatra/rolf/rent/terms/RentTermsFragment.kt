/*
 * Shows the rent terms screen from a fixed layout, titled from string resources, with no view
 * setup or data binding of its own.
 */
package ru.cylatra.rolf.rent.terms

import android.view.View
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R

@AndroidEntryPoint
class RentTermsFragment : Hilt_RentTermsFragment(R.layout.screen_rent_terms) {

    override val title: String
        get() = getString(R.string.title_rent_terms)

    override fun initViews(view: View) = Unit

    override fun bind() = Unit

    companion object {

        /**
         * Keeps the given Int in the fragment's arguments under the argument_id key, so it is
         * restored when the system recreates the fragment.
         */
        fun newInstance(data: Int) = RentTermsFragment().apply { arguments = bundleOf("ru.cylatra.rolf.argument_id" to data) }
    }
}
