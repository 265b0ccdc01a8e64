/*
 * Two fixed variants, each giving the layout resource for a car card's carousel image items.
 */
package ru.cylatra.rolf.favorite.ui.category

import androidx.annotation.LayoutRes
import ru.cylatra.rolf.R

sealed class CarSource(@LayoutRes val layoutRes: Int) {
    object Recents : CarSource(R.layout.item_catalog_recent_carousel_car)
    object Other : CarSource(R.layout.item_catalog_carousel_car)
}
