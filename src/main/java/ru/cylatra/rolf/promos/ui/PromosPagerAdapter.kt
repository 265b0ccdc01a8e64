/*
 * Supplies six pages of promo category lists to a ViewPager2 whose lifecycle follows the given
 * fragment.
 */
package ru.cylatra.rolf.promos.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.cylatra.rolf.promos.ui.list.PromosCategoryFragment

class PromosPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    companion object {
        const val PAGE_COUNT = 6
    }
    override fun getItemCount(): Int = PAGE_COUNT

    /**
     * The position is not passed to the created fragment.
     */
    override fun createFragment(position: Int): Fragment = PromosCategoryFragment()
}
