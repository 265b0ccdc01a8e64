/*
 * Shows a searchable list of brands, preceded by the user's cars as a single item when there are
 * any, and hands the tapped item back through the router under the result code. On view creation
 * the fragment finds the search widgets, wires a one-second debounced filter and loads brands and
 * cars once through the injected use case. The observer caches both the combined list and the
 * plain brand list in brandsCache. Filtering works on the cached brands alone, while clearing the
 * search restores the combined list. View references are dropped in onDestroyView, and the use
 * case is disposed in onDestroy.
 */
package ru.cylatra.rolf.insurance.kasko_brand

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
import androidx.core.util.Pair
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment
import ru.cylatra.rolf.core.domain.BaseObserver
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.main.domain.use_cases.GetBrandsAndCars
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.CarBrief

@AndroidEntryPoint
class KaskoBrandsFragment : BasePagingFragment<Any, KaskoBrandsAdapter>() {
    /**
     * The first element is the list shown with no search (cars item first, then brands) and the
     * second is the brands alone, used for filtering; the whole pair stays null until the first
     * load succeeds.
     */
    private var brandsCache: Pair<List<Any>?, List<Brand>?>? = null

    @Inject
    lateinit var getBrandsAndCars: GetBrandsAndCars

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var licensePlates: LicensePlates

    override val title get() = getString(R.string.title_service_brand)

    private val brandsAdapter by lazy {
        // Both callbacks send the item under resultCode and leave the screen; the first exits
        // before sending, the second sends before exiting.
        KaskoBrandsAdapter(imageHelper, licensePlates, { item ->
            router.exit()
            router.sendResult(resultCode, item)
        }, {
            router.sendResult(resultCode, it)
            router.exit()
        })
    }

    override fun createAdapter() = brandsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        getData(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so these references are cleared to avoid holding on to
        // destroyed views.
        search = null
        searchText = null
        searchIcon = null
        backspace = null
    }

    override fun onDestroy() {
        super.onDestroy()
        getBrandsAndCars.dispose()
    }

    /**
     * The skip offset is ignored; each call fetches the full brands-and-cars data again.
     */
    override fun getData(skip: Int) {
        getBrandsAndCars.execute(BrandsAndCarsObserver(this), Unit)
    }

    private fun initView(view: View) {
        search = view.findViewById(R.id.search)
        searchText = view.findViewById(R.id.searchText)
        searchIcon = view.findViewById(R.id.searchIcon)
        backspace = view.findViewById(R.id.backspace)

        searchText?.let { text ->
            val lifecycle = lifecycle
            // Filters the brands once the user stops typing for a second
            text.addTextChangedListener(object : TextWatcher {
                // Posting on the main looper keeps submitList and view access on the UI thread.
                private val handler = Handler(Looper.getMainLooper())
                private var runnable: Runnable = Runnable { }

                override fun afterTextChanged(editable: Editable?) {
                    // Cancelling the pending filter means only the last edit within 1000 ms is
                    // applied, so typing three letters quickly filters once, with the full text.
                    handler.removeCallbacks(runnable)
                    runnable = Runnable {
                        // If the screen is not resumed when the delay ends, that filter is dropped
                        // and not rescheduled.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            val searchText = editable.toString()
                            brandsAdapter.submitList(Brand.filter(brandsCache?.second, searchText))
                        }
                    }
                    handler.postDelayed(runnable, 1000L)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        searchIcon?.setThrottleOnClickListener {
            searchText?.run {
                if (hasFocus()) {
                    // While focused the icon shows the backspace drawable, so a tap deletes one
                    // character by sending a DEL key-down event; otherwise it only focuses the
                    // field.
                    dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    requestFocus()
                }
            }
        }

        backspace?.setThrottleOnClickListener {
            searchText?.setText("")
            // Restores the combined list with the cars item, not just the brands.
            brandsAdapter.submitList(brandsCache?.first)
            backspace()
        }

        searchText?.setOnFocusChangeListener { _, hasFocus ->
            search?.isSelected = hasFocus
            backspace?.visibility = if (hasFocus) View.VISIBLE else View.GONE
            val ico =
                if (hasFocus) R.drawable.ic_backspace
                else R.drawable.ic_search
            searchIcon?.setImageResource(ico)
        }
    }

    private fun backspace() {
        hideKeyboard()
        searchText?.clearFocus()
    }

    override fun getLayoutRes(): Int = R.layout.screen_kasko_brands

    private var search: ConstraintLayout? = null
    private var searchText: AppCompatEditText? = null
    private var searchIcon: ImageView? = null
    private var backspace: ImageView? = null

    companion object {
        fun newInstance(code: String): KaskoBrandsFragment {
            return KaskoBrandsFragment().apply {
                // The code is stored under the "result-code" argument key.
                arguments = bundleOf(
                    "result-code" to code
                )
            }
        }
    }

    inner class BrandsAndCarsObserver(fragment: BaseFragment) :
        BaseObserver<Pair<List<CarBrief>, List<Brand>>>(fragment) {

        override fun onSuccess(data: Pair<List<CarBrief>, List<Brand>>) {
            super.onSuccess(data)
            // A null or empty cars list counts as no cars.
            val hasCars = data.first?.isNotEmpty() == true
            // The user's cars, if any, go first as a single item before the brands
            var list: List<Any>? = if (hasCars) {
                // Copying into a mutable list keeps the cached brand list unchanged while the
                // whole cars list is inserted at index 0 as one element.
                data.second?.toMutableList<Any>()?.apply { add(0, data.first!!) }
            } else data.second
            brandsCache = Pair(list, data.second)
            brandsAdapter.submitList(list)
            // Only the brands decide emptiness, so cars with no brands still count as empty.
            if (data.second!!.isEmpty())
                onEmpty()
            else
                onNotEmpty()
        }
    }
}
