/*
 * Supplies exactly three ViewPager2 pages. Each page is a car-list tab fragment built for the
 * CarType that CarType.from returns for the page position, 0 to 2.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.cylatra.rolf.catalogue.cars.ui.list2.tabs.CatalogCarListTabFragment
import ru.cylatra.rolf.catalogue.compare.ui.compare.CarType

class CatalogAdapter (
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment = (CatalogCarListTabFragment.newInstance(CarType.from(position)))

    override fun getItemCount(): Int = 3
}
