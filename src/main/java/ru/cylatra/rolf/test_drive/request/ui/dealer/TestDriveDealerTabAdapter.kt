/*
 * Supplies the two pages of a dealer picker: position 0 is the dealer list and position 1 is the
 * map.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.cylatra.rolf.test_drive.request.ui.dealer.list.TestDriveDealerListFragment
import ru.cylatra.rolf.test_drive.request.ui.dealer.map.TestDriveDealerMapFragment

class TestDriveDealerTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = TAB_COUNT

    /**
     * getItemCount limits positions to 0 and 1, so the blank Fragment branch only satisfies the
     * exhaustive when.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            DEALERSHIPS_LIST -> TestDriveDealerListFragment()
            DEALERSHIPS_MAP -> TestDriveDealerMapFragment()
            else -> Fragment()
        }

    companion object {
        const val TAB_COUNT = 2
        const val DEALERSHIPS_LIST = 0
        const val DEALERSHIPS_MAP = 1
    }
}
