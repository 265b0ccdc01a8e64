/*
 * Hosts the searches screen: three category pages in a ViewPager2 linked to tabs, an empty-state
 * view and a button that opens the car filter. Tab selections go to the activity-scoped
 * SearchesViewModel. Its loading, empty-category and count values drive the screen's state and
 * title.
 */
package ru.cylatra.rolf.catalogue.searches

import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.searches.category.SearchesViewModel
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenSearchesBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class SearchesFragment : Hilt_SearchesFragment(R.layout.screen_searches) {

    private val binding by viewBinding(ScreenSearchesBinding::bind)

    private val viewModel by activityViewModels<SearchesViewModel>()

    /**
     * The adapter is created once per fragment and kept when the view is recreated. It is tied to
     * the fragment's lifecycle, not the view's.
     */
    private val adapter by lazy { SearchesAdapter(childFragmentManager, lifecycle) }

    override val title: String get() = getString(R.string.title_catalogue_searches)

    override fun bind() {
        with(viewModel) {
            update()
            loading(loading)
            observe(isEmptyCategories) { binding.empty.isVisible = it }
            // A count of 5 gives the formatted count title. Zero or less falls back to the plain
            // screen title.
            observe(countCurrentCategory) { count ->
                val countString =
                    if (count > 0) getString(R.string.car_searches_title_count, count)
                    else getString(R.string.title_catalogue_searches)
                // The count can arrive before the screen is resumed. In that case the title goes
                // through screenTitle instead.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) setTitle(countString)
                else screenTitle = countString
            }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            pages.adapter = adapter
            // The pager does not save or restore its own state, so a recreated view starts from
            // the first page, matching selectTab(0) below.
            pages.isSaveEnabled = false
            // Tab titles come from searches_titles by position, so that array needs at least
            // getItemCount() entries.
            TabLayoutMediator(tabs, pages, true) { tab, position ->
                tab.text = requireContext().resources.getStringArray(R.array.searches_titles)[position]
            }.attach()
            // The listener added below is not called for the tab that is already selected, so page
            // 0 is reported here instead.
            viewModel.selectTab(0)
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { viewModel.selectTab(it.position) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
            selectCar.setThrottleOnClickListener { router.navigateTo(Screens.catalogCarsFilter()) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.pages.adapter = null
    }
}
