/*
 * Supplies three ViewPager2 pages. Each page is a SearchesCategoryFragment for the CarBrandType
 * that CarBrandType.from maps its position to.
 */
package ru.cylatra.rolf.catalogue.searches

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.catalogue.searches.category.SearchesCategoryFragment

class SearchesAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return SearchesCategoryFragment.newInstance(CarBrandType.from(position))
    }

    /**
     * The page count must stay in step with the searches_titles array that SearchesFragment
     * indexes by position.
     */
    override fun getItemCount(): Int = 3
}
