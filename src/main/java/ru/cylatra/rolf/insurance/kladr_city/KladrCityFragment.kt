/*
 * Shows the cities of one region and returns the tapped one through the router under the caller's
 * result code. GetKladrCities starts for the region when the view is created. Its observer fills
 * the shared adapter, caches the full list and toggles the empty state. A search field filters
 * that cache one second after typing stops. View references are dropped in onDestroyView, and the
 * use case is disposed only in onDestroy.
 */
package ru.cylatra.rolf.insurance.kladr_city

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment
import ru.cylatra.rolf.core.domain.BaseObserver
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.insurance.kladr_region.KladrAdapter
import ru.cylatra.rolf.main.api.responses.data.Kladr
import ru.cylatra.rolf.main.domain.use_cases.GetKladrCities

@AndroidEntryPoint
class KladrCityFragment : EmptyListFragment() {
    @Inject
    lateinit var getKladrCities: GetKladrCities

    /**
     * Reads the arguments stored by newInstnace and throws if they or the region id are missing,
     * so callers must pass a non-null regionId.
     */
    private val regionId: String by lazy {
        arguments!!.getParcelable<KladrCityArgs>(KLADR_CITY_ARGUMENTS)!!.regionId!!
    }
    private val code: String by lazy {
        arguments!!.getParcelable<KladrCityArgs>(KLADR_CITY_ARGUMENTS)!!.resultCode
    }
    /**
     * Lazy, so one adapter lasts for the whole fragment and is shared by the filter, the clear
     * button and the observer. A tap sends the item under code and closes the screen.
     */
    private val adapter by lazy {
        KladrAdapter { region ->
            router.sendResult(code, region!!)
            router.exit()
        }
    }
    /**
     * The full, unfiltered result. It stays null until the first load succeeds, and filtering
     * before then submits null.
     */
    private var cityCache: List<Kladr>? = null
    private var search: ConstraintLayout? = null
    private var searchText: AppCompatEditText? = null
    private var searchIcon: ImageView? = null
    private var backspace: ImageView? = null

    override val title: String
        get() = getString(R.string.title_kladr_city)

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView(view)

        getKladrCities.execute(CitiesObserver(this), GetKladrCities.Params(regionId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        search = null
        searchText = null
        searchIcon = null
        backspace = null
    }

    override fun onDestroy() {
        super.onDestroy()

        getKladrCities.dispose()
    }

    private fun initView(view: View) {
        search = view.findViewById(R.id.search)
        searchText = view.findViewById(R.id.searchText)
        searchIcon = view.findViewById(R.id.searchIcon)
        backspace = view.findViewById(R.id.backspace)

        // Filters the cached cities once the user stops typing for a second
        searchText?.addTextChangedListener(object : TextWatcher {
            // Each edit cancels the pending runnable before posting a new one, so only the text
            // left after a second without edits is applied.
            private var handler: Handler = Handler(Looper.getMainLooper())
            private var runnable: Runnable = Runnable { }

            override fun afterTextChanged(s: Editable?) {
                handler.removeCallbacks(runnable)
                runnable = object : Runnable {
                    override fun run() {
                        // The filter is skipped if the fragment is not resumed when the delay
                        // ends. Matching ignores case, and cities without a name are dropped.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            adapter.submitList(
                                cityCache?.filter { kladr ->
                                    kladr.name?.contains(
                                        s.toString(),
                                        ignoreCase = true
                                    ) == true
                                }
                            )
                        }
                    }
                }
                handler.postDelayed(
                    runnable,
                    1000
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        searchIcon?.setThrottleOnClickListener {
            // While the field has focus, this icon shows a backspace drawable, so a tap sends a
            // delete key event; otherwise the tap only focuses the field.
            if (searchText?.hasFocus() == true) {
                searchText?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            } else {
                searchText?.requestFocus()
            }
        }

        backspace?.setThrottleOnClickListener {
            // Clearing the text also queues an empty-string filter, which matches every named
            // city. The direct submit shows the full list right away.
            searchText?.setText("")
            adapter.submitList(cityCache)
            backspace()
        }

        // The backspace button is visible, and the search icon turns into a backspace, only while
        // the field has focus.
        searchText?.setOnFocusChangeListener { _, hasFocus ->
            search?.isSelected = hasFocus
            backspace?.isVisible = hasFocus
            searchIcon?.setImageResource(if (hasFocus) R.drawable.ic_backspace else R.drawable.ic_search)
        }
    }

    private fun backspace() {
        hideKeyboard()
        searchText?.clearFocus()
    }

    override val layoutRes: Int
        get() = R.layout.screen_kladr_city

    inner class CitiesObserver(fragment: BaseFragment) : BaseObserver<List<Kladr>>(fragment) {
        override fun onSuccess(kladr: List<Kladr>) {
            super.onSuccess(kladr)
            adapter.submitList(kladr)
            cityCache = kladr
            if (kladr.isEmpty()) onEmpty() else onNotEmpty()
        }
    }

    companion object {
        const val KLADR_CITY_ARGUMENTS = "kladr-city-arguments"

        fun newInstnace(args: KladrCityArgs) = KladrCityFragment().apply {
            arguments = bundleOf(KLADR_CITY_ARGUMENTS to args)
        }
    }
}
