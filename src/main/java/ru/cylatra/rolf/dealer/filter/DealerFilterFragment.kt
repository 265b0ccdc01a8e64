/*
 * Shows a dealership filter screen whose state lives in the activity-scoped DealerViewmodel. Taps
 * on the city, dealer-center and brand controls only call view-model setters. The view model's
 * filter stream then drives the observer in bind, which redraws every control from the filter, so
 * views show state rather than toggling themselves. The two brand text fields work both ways:
 * edits reach the view model through text watchers, and filter text is written back with the
 * watcher detached. Apply commits the filter and leaves the screen.
 */
package ru.cylatra.rolf.dealer.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenDealershipFilterBinding
import ru.cylatra.rolf.dealer.DealerViewmodel
import ru.cylatra.rolf.dealer.list.BrandsAdapter
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class DealerFilterFragment : Hilt_DealerFilterFragment(R.layout.screen_dealership_filter) {

    override val title: String
        get() = getString(R.string.redesign_dealership_filter_title)

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Scoped to the activity, so this instance outlives the fragment and is shared with other
     * fragments of the same activity.
     */
    private val viewModel: DealerViewmodel by activityViewModels()

    private val binding by viewBinding(ScreenDealershipFilterBinding::bind)

    /**
     * Each brand list has its own lazily created adapter, and bind sets its checked items from the
     * filter.
     */
    private val serviceBrandsAdapter: BrandsAdapter by lazy { BrandsAdapter() }
    private val sellingBrandsAdapter: BrandsAdapter by lazy { BrandsAdapter() }

    /**
     * Forwards each finished edit of the service-brand field to the view model, including clearing
     * it. Only afterTextChanged acts. A single held instance is needed so bind can remove and
     * re-add the same object.
     */
    private val serviceBrandsWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(text: Editable?) {
            viewModel.selectServiceBrand(text?.toString())
        }
    }

    /**
     * Same as the service watcher, for the selling-brand field.
     */
    private val sellingBrandsWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(text: Editable?) {
            viewModel.selectSellingBrand(text?.toString())
        }
    }

    /**
     * Resets both typed brand queries to null on every creation. Because the view model is
     * activity-scoped, earlier values would otherwise still be present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.selectSellingBrand(null)
        viewModel.selectServiceBrand(null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.dealer_filter, menu)
    }

    /**
     * The discard item is visible only while the current filter is non-empty. bind calls
     * invalidateOptionsMenu on every filter emission so this re-runs.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.filter_discard)?.isVisible = viewModel.filter.value.isEmpty().not()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true to mark the item handled. The changed filter then reaches the observer
            // in bind, which redraws the controls.
            R.id.filter_discard -> {
                viewModel.discardFilter()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Asks the view model to refresh the filter, then subscribes. Brand lists are copied with
     * toList, so each adapter gets a separate list from the one the view model holds.
     */
    override fun bind() {
        viewModel.run {
            updateFilter()
            observe(serviceBrands) { serviceBrandsAdapter.submitList(it.toList()) }
            observe(sellingBrands) { sellingBrandsAdapter.submitList(it.toList()) }
            observe(filter) { filter ->
                with(binding) {
                    activity?.invalidateOptionsMenu()

                    // Each city view is selected when its index is in filter.cities. These indices
                    // must match the ones passed to setCityFilter in initViews.
                    moscow.isSelected = filter.cities.contains(0)
                    stPetersburg.isSelected = filter.cities.contains(1)
                    samara.isSelected = filter.cities.contains(2)
                    ufa.isSelected = filter.cities.contains(3)
                    novosibirsk.isSelected = filter.cities.contains(4)
                    krasnodar.isSelected = filter.cities.contains(5)

                    // The watcher is detached while text is written from the filter. Otherwise
                    // setText would fire afterTextChanged and call selectServiceBrand with the
                    // text just rendered. The false argument tells AutoCompleteTextView not to
                    // filter its dropdown.
                    serviceBrand.removeTextChangedListener(serviceBrandsWatcher)
                    serviceBrand.setText(filter.serviceBrandsString(), false)
                    // Care, need to call it after setting text
                    serviceBrand.setSelection(serviceBrand.text.length)
                    serviceBrand.addTextChangedListener(serviceBrandsWatcher)
                    sellingBrand.removeTextChangedListener(sellingBrandsWatcher)
                    sellingBrand.setText(filter.sellingBrandsString(), false)
                    // Care, need to call it after setting text
                    sellingBrand.setSelection(sellingBrand.text.length)
                    sellingBrand.addTextChangedListener(sellingBrandsWatcher)
                    // Checked marks in both lists follow the filter, so a reopened list shows the
                    // current selection.
                    serviceBrandsAdapter.setChecked(filter.serviceBrands)
                    sellingBrandsAdapter.setChecked(filter.sellingBrands)

                    // Dealer-center types use indices 0 and 1, paired with setCenterFilter in
                    // initViews.
                    dcRolf.isSelected = filter.dealerCenterTypes.contains(0)
                    dcGenergy.isSelected = filter.dealerCenterTypes.contains(1)
                }
            }
            loading(loading)
            failure(failure, ::handleFailure)
        }
    }

    /**
     * Click handlers pass the negation of the view's current selected state and never change the
     * view themselves. For example, tapping an unselected moscow view calls setCityFilter(0,
     * true), and isSelected becomes true only when the observer runs.
     */
    override fun initViews(view: View) {
        with(binding) {
            apply.setThrottleOnClickListener {
                viewModel.applyFilters()
                router.exit()
            }
            moscow.setThrottleOnClickListener { viewModel.setCityFilter(0, !it.isSelected) }
            stPetersburg.setThrottleOnClickListener {
                viewModel.setCityFilter(1, !it.isSelected)
            }
            samara.setThrottleOnClickListener { viewModel.setCityFilter(2, !it.isSelected) }
            ufa.setThrottleOnClickListener { viewModel.setCityFilter(3, !it.isSelected) }
            novosibirsk.setThrottleOnClickListener { viewModel.setCityFilter(4, !it.isSelected) }
            krasnodar.setThrottleOnClickListener { viewModel.setCityFilter(5, !it.isSelected) }
            dcRolf.setThrottleOnClickListener {
                viewModel.setCenterFilter(0, !it.isSelected)
            }
            dcGenergy.setThrottleOnClickListener {
                viewModel.setCenterFilter(1, !it.isSelected)
            }
            // Tapping a brand field toggles its own suggestion panel and closes the other one.
            serviceBrand.setThrottleOnClickListener {
                serviceBrandsSuggestionsGroup.isVisible = serviceBrandsSuggestionsGroup.isVisible.not()
                sellingBrandsSuggestionsGroup.isGone = true
            }
            // The end icon toggles the panels the same way as tapping the field.
            serviceBrandsLabel.setEndIconOnClickListener {
                serviceBrandsSuggestionsGroup.isVisible = serviceBrandsSuggestionsGroup.isVisible.not()
                sellingBrandsSuggestionsGroup.isGone = true
            }
            serviceBrandsSuggestions.setAdapter(serviceBrandsAdapter)
            // Sends all checked items as the service-brand selection and closes the panel. The
            // field text then comes back from serviceBrandsString through the observer.
            serviceBrandsSuggestionsApply.setThrottleOnClickListener {
                viewModel.selectServiceBrands(serviceBrandsAdapter.checkedItems())
                serviceBrandsSuggestionsGroup.isGone = true
            }
            // Attached here for the fresh view. The observer in bind detaches and re-adds it
            // around each programmatic setText.
            serviceBrand.addTextChangedListener(serviceBrandsWatcher)
            sellingBrand.setThrottleOnClickListener {
                sellingBrandsSuggestionsGroup.isVisible = sellingBrandsSuggestionsGroup.isVisible.not()
                serviceBrandsSuggestionsGroup.isGone = true
            }
            // When the field gains focus in touch mode, performClick runs the click listener
            // above, so focusing the field toggles its panel just as a click does.
            sellingBrand.setOnFocusChangeListener { v, hasFocus ->
                if (v.isInTouchMode && hasFocus) {
                    v.performClick()
                }
            }
            sellingBrandsLabel.setEndIconOnClickListener {
                sellingBrandsSuggestionsGroup.isVisible = sellingBrandsSuggestionsGroup.isVisible.not()
                serviceBrandsSuggestionsGroup.isGone = true
            }
            sellingBrandsSuggestions.setAdapter(sellingBrandsAdapter)
            sellingBrandsSuggestionsApply.setThrottleOnClickListener {
                viewModel.selectSellingBrands(sellingBrandsAdapter.checkedItems())
                sellingBrandsSuggestionsGroup.isGone = true
            }
            sellingBrand.addTextChangedListener(sellingBrandsWatcher)
            // Tapping the screen background closes both panels.
            screen.setThrottleOnClickListener {
                sellingBrandsSuggestionsGroup.isGone = true
                serviceBrandsSuggestionsGroup.isGone = true
            }
        }
    }

    /**
     * The bottom bar is hidden only when the host is LauncherActivity. onPause shows it again, so
     * these two calls must stay paired.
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
