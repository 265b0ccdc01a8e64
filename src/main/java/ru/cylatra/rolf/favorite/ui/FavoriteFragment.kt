/*
 * Shows favorite categories in a tabbed pager whose selected page is kept in FavoriteViewModel.
 * Page selections write their index into the view model, and the position flow moves the pager to
 * it, such as when a new view starts at page 0 while the flow holds 2.
 */
package ru.cylatra.rolf.favorite.ui

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ScreenCatalogFavoritesBinding

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment(R.layout.screen_catalog_favorites) {
    override val title: String
        get() = getString(R.string.title_catalogue_favorite)

    /**
     * Pending delayed page switch; a newer differing position cancels it so only the latest one is
     * applied.
     */
    private var pagesJob: Job? = null

    private val viewModel: FavoriteViewModel by viewModels()
    private val binding: ScreenCatalogFavoritesBinding by viewBinding(ScreenCatalogFavoritesBinding::bind)
    private val adapter: FavoriteAdapter by lazy {
        FavoriteAdapter(childFragmentManager, lifecycle)
    }

    override fun bind() {
        observe(flow = viewModel.position) {
            // Equal values, such as those echoed back from onPageSelected, are skipped so no
            // switch is scheduled.
            if (binding.pages.currentItem != it) {
                pagesJob?.cancel()
                pagesJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(100)
                    binding.pages.setCurrentItem(it, false)
                }
            }
        }
    }

    override fun initViews(view: View) {
        binding.pages.adapter = adapter
        // The pager saves no state of its own; the view model's position restores the page
        // instead.
        binding.pages.isSaveEnabled = false
        binding.pages.isUserInputEnabled = false
        binding.pages.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.setPosition(position)
            }
        })
        // Tab titles index favorites_titles by page, so that array needs at least three entries.
        TabLayoutMediator(binding.tabs, binding.pages, true) { tab: TabLayout.Tab, i: Int ->
            tab.text = requireContext().resources.getStringArray(R.array.favorites_titles)[i]
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the destroyed pager no longer references it.
        binding.pages.adapter = null
    }
}
