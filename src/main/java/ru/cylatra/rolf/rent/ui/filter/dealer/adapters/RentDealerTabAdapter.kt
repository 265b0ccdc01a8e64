/*
 * Supplies the two ViewPager2 pages of the dealer filter: the list at position 0 and the map at
 * position 1. Both are created with the same nullable FilterSource given to this adapter.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.cylatra.rolf.rent.ui.filter.dealer.FilterSource
import ru.cylatra.rolf.rent.ui.filter.dealer.list.RentDealerListFragment
import ru.cylatra.rolf.rent.ui.filter.dealer.map.RentDealerMapFragment

class RentDealerTabAdapter(
    fragment: Fragment,
    private val source: FilterSource?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return TAB_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            DEALERSHIPS_LIST -> RentDealerListFragment.newInstance(source)
            DEALERSHIPS_MAP -> RentDealerMapFragment.newInstance(source)
            else -> Fragment()
        }
    }

    companion object {
        const val DEALERSHIPS_LIST = 0
        const val DEALERSHIPS_MAP = 1

        /**
         * TAB_COUNT must match the position constants, since any other position gets an empty
         * Fragment.
         */
        const val TAB_COUNT = 2
    }

}
