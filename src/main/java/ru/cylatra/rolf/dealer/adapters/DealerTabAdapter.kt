/*
 * Feeds a ViewPager2 two dealership pages: position 0 creates a DealerListFragment, and position 1
 * creates a DealerMapFragment from newInstance(false).
 */
package ru.cylatra.rolf.dealer.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.cylatra.rolf.dealer.list.DealerListFragment
import ru.cylatra.rolf.dealer.map.DealerMapFragment

class DealerTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        const val TAB_COUNT = 2
        const val DEALERSHIPS_LIST = 0
        const val DEALERSHIPS_MAP = 1
    }

    /**
     * Null until createFragment builds the map page; each rebuild of that page replaces the stored
     * instance.
     */
    var dealerMapFragment: DealerMapFragment? = null

    override fun getItemCount(): Int {
        return TAB_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            DEALERSHIPS_LIST -> DealerListFragment()
            DEALERSHIPS_MAP -> DealerMapFragment.newInstance(false).also { dealerMapFragment = it }
            else -> Fragment()
        }
    }
}
