/*
 * ViewPager2 adapter with two fixed pages: the dealer list at position 0 and the dealer map at
 * position 1. A new fragment is created each time a page is requested. Any other position yields
 * an empty Fragment, which cannot be reached while the item count stays at 2.
 */
package ru.cylatra.rolf.service.request.ui.dealer

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.cylatra.rolf.service.request.ui.dealer.list.ServiceRequestDealerListFragment
import ru.cylatra.rolf.service.request.ui.dealer.map.ServiceRequestDealerMapFragment

class ServiceRequestDealerTabAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {
    companion object {
        const val DEALERSHIPS_LIST = 0
        const val DEALERSHIPS_MAP = 1
        const val TAB_COUNT = 2
    }

    override fun getItemCount(): Int = TAB_COUNT

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            DEALERSHIPS_LIST -> ServiceRequestDealerListFragment()
            DEALERSHIPS_MAP -> ServiceRequestDealerMapFragment()
            else -> Fragment()
        }
    }
}
