/*
 * Supplies the three pages of the favorites pager, each a category fragment built from its page
 * index.
 */
package ru.cylatra.rolf.favorite.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.favorite.ui.category.FavoriteCategoryFragment

class FavoriteAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    fm,
    lifecycle
) {
    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment {
        // Positions 0, 1 and 2 go through CarBrandType.from to pick each page's category.
        return FavoriteCategoryFragment.newInstance(CarBrandType.from(position))
    }
}
