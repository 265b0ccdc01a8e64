/*
 * Shows the dealer filter as tabbed pages in a ViewPager2, backed by a view model that is scoped
 * to the activity and chosen by the FilterSource argument. onCreate picks that view model and
 * refreshes its dealer filter. initViews asks for location permission and wires the pager to the
 * tabs. bind observes selectedTab to move the pager, and observes selectedCount to decide whether
 * the clear menu item is shown. The pager reports page changes back through selectTab, so the view
 * model and the pager stay in step in both directions.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer

import android.Manifest
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.databinding.ScreenRentDealerBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.rent.ui.RentViewmodel
import ru.cylatra.rolf.rent.ui.filter.dealer.adapters.RentDealerTabAdapter

@AndroidEntryPoint
class RentDealerTabFragment : Hilt_RentDealerTabFragment(R.layout.screen_rent_dealer) {

    companion object {

        fun newInstance(source: FilterSource): RentDealerTabFragment = RentDealerTabFragment().apply {
            arguments = bundleOf("argument-dealer-filter-source" to source)
        }
    }

    override val title: String
        get() = getString(R.string.redesign_dealership_title)

    private lateinit var viewModel: DealerFilterViewmodel

    private val binding by viewBinding(ScreenRentDealerBinding::bind)

    /**
     * This is null when the fragment has no arguments, and the tab adapter receives it as is.
     */
    private val source: FilterSource? by lazy {
        arguments?.getParcelable<FilterSource>("argument-dealer-filter-source")
    }

    private val tabsAdapter: RentDealerTabAdapter by lazy {
        RentDealerTabAdapter(this, source)
    }

    /**
     * Written by the selectedCount observer and read in onPrepareOptionsMenu.
     */
    private var hasFilter = false

    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.selectTab(position)
        }
    }

    private val locationPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted: Map<String, @JvmSuppressWildcards Boolean> ->
        val result = isGranted.isEmpty() || isGranted.all { it.value }
        viewModel.submitLocationPermission(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only FilterSource.Rent selects RentViewmodel. A null or any other source falls back to
        // CatalogFilterViewmodel.
        val viewmodelClass = when (arguments?.getParcelable<FilterSource>("argument-dealer-filter-source")) {
            FilterSource.Rent -> RentViewmodel::class.java
            else -> CatalogFilterViewmodel::class.java
        }
        // Using the activity as the owner means this fragment gets the same instance as other
        // fragments of that activity asking for the same class.
        viewModel = ViewModelProviders.of(requireActivity()).get(viewmodelClass)
        viewModel.updateDealerFilter()
        setHasOptionsMenu(true)
    }

    override fun bind() {
        viewModel.search.observeNullable { }
        viewModel.selectedTab.observe { tab ->
            with(binding) {
                // Waits for layout so that setting currentItem takes effect on a measured pager.
                pages.doOnLayout {
                    pages.currentItem = tab
                }
            }
        }
        viewModel.selectedCount.observe {
            hasFilter = it > 0
            // Invalidating the menu re-runs onPrepareOptionsMenu, which shows the clear item only
            // when the count is above zero.
            activity?.invalidateOptionsMenu()
        }
    }

    override fun initViews(view: View) = with(binding) {
        locationPermission.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )

        pages.adapter = tabsAdapter
        // Each tab title is taken from the string array at the tab's position. The title is null
        // if the fragment has no context.
        TabLayoutMediator(tabs, pages, true) { tab: TabLayout.Tab, position: Int ->
            tab.text = context?.resources?.getStringArray(R.array.dealer_new_list_type)?.get(position)
        }.attach()

        tabs.doOnTabSelected { it.position }

        // Swiping is disabled, so the page changes only through tab taps or the selectedTab
        // observer.
        pages.isUserInputEnabled = false
        pages.isSaveEnabled = false

        // The callback is added only after the first layout, so selections made before that point
        // are not sent to the view model.
        pages.doOnLayout { pages.registerOnPageChangeCallback(pageChangeListener) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rent_dealer_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.clear -> {
                // Returns true to mark the click as handled. Any later change to the clear item's
                // visibility comes through the selectedCount observer.
                viewModel.clearDealerFilter()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.clear)?.isVisible = hasFilter
    }

    /**
     * The bottom bar stays hidden while this screen is resumed, and onPause shows it again.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter stops the pager from keeping a reference to this fragment's adapter
        // after the view is gone.
        binding.pages.adapter = null
    }
}
