/*
 * Shows the years from YearAdapter and returns the tapped one. The year string goes back through
 * the router under the result code, and then the screen closes.
 */
package ru.cylatra.rolf.insurance.kasko_year

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R

@AndroidEntryPoint
class KaskoYearFragment : EmptyListFragment() {

    override val title: String
        get() = getString(R.string.title_year)

    override fun createAdapter(): RecyclerView.Adapter<*> =
        YearAdapter { year ->
            router.sendResult(resultCode, year)
            router.exit()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was not built by newInstance, which stores the
        // code under this key.
        resultCode = requireArguments().getString("result-code")
    }

    companion object {
        fun newInstance(code: String): KaskoYearFragment {
            val bundle = Bundle()
            bundle.putString("result-code", code)
            return KaskoYearFragment().apply {
                arguments = bundle
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.screen_base_list
}
