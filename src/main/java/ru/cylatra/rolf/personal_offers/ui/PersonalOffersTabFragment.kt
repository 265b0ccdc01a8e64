/*
 * Hosts the six-page offers pager with its tab strip, labels tabs from the promos_categories
 * array, and turns each page selection into a category for the activity-scoped view model.
 */
package ru.cylatra.rolf.personal_offers.ui

import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ScreenPersonalOffersTabBinding

@AndroidEntryPoint
class PersonalOffersTabFragment : Hilt_PersonalOffersTabFragment(R.layout.screen_personal_offers_tab) {

    private val viewModel: PersonalOffersViewModel by activityViewModels()

    private val binding by viewBinding(ScreenPersonalOffersTabBinding::bind)

    private val tabsAdapter by lazy {
        PersonalOffersPagerAdapter(this)
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Page 0 gives category -1, the view model's starting value; page 3 gives 2.
            viewModel.applyCategory(position - 1)
        }
    }

    override fun bind() {

    }

    override fun initViews(view: View) {
        binding.pages.adapter = tabsAdapter

        // Labels are read by position, so the array needs at least PAGE_COUNT entries.
        TabLayoutMediator(binding.tabs, binding.pages, true) { tab, pos ->
            tab.setText(requireContext().resources.getStringArray(R.array.promos_categories)[pos])
        }.attach()

        // Swiping is off, so only the tabs change pages; the pager also skips restoring its page.
        binding.pages.isUserInputEnabled = false
        binding.pages.isSaveEnabled = false
        binding.pages.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.pages.adapter = null
    }
}
