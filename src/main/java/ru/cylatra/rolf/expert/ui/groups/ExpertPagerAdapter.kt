/*
 * Supplies a fixed number of pages to a ViewPager2, each a new ExpertCategoryFragment made without
 * arguments, so a page is never told its position.
 */
package ru.cylatra.rolf.expert.ui.groups

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.cylatra.rolf.expert.ui.groups.list.ExpertCategoryFragment

class ExpertPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = ExpertCategoryFragment()

    override fun getItemCount() = PAGE_COUNT

    companion object {
        /**
         * The expert_categories string array must have at least this many entries, since tab
         * titles index it by page position.
         */
        const val PAGE_COUNT = 7
    }
}
