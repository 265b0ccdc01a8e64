/*
 * Hosts a tab strip over the expert category pager. Tab titles come from a string array indexed by
 * page position. Swiping is turned off, so only the tabs change pages. Each page selection is
 * forwarded to the activity-scoped view model as a category index.
 */
package ru.cylatra.rolf.expert.ui.groups

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ScreenExpertTabBinding

@AndroidEntryPoint
class ExpertTabFragment : Hilt_ExpertTabFragment(R.layout.screen_expert_tab) {

    private val viewModel by activityViewModels<ExpertViewModel>()

    private val binding by viewBinding(ScreenExpertTabBinding::bind)

    override fun bind() {}

    override fun initViews(view: View) {
        binding.pages.adapter = ExpertPagerAdapter(this)
        TabLayoutMediator(binding.tabs, binding.pages, true) { tab, position ->
            tab.text =
                requireContext().resources.getStringArray(R.array.expert_categories)[position]
        }.attach()

        // With swiping disabled, tab taps are the only way to change pages and fire the callback.
        binding.pages.isUserInputEnabled = false
        // The pager neither saves nor restores its own state, so after recreation it starts again
        // on the first page.
        binding.pages.isSaveEnabled = false
        binding.pages.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Property initializers run at construction, so this callback exists before initViews
     * registers it, even though it is declared later in the class.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.applyCategory(position)
        }
    }
}
