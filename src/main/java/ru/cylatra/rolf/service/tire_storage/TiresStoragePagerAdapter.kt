/*
 * Feeds a ViewPager2 a fixed count of pages, each a new TiresStorageFragment created with no
 * arguments, so every tab gets the same kind of list.
 */
package ru.cylatra.rolf.service.tire_storage

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.cylatra.rolf.service.tire_storage.list.TiresStorageFragment

class TiresStoragePagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = TAB_COUNT

    override fun createFragment(
        position: Int
    ): TiresStorageFragment = TiresStorageFragment()

    companion object {
        // Also read by the host fragment as its offscreen page limit.
        const val TAB_COUNT = 2
    }
}
