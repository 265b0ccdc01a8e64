/*
 * Lets a RecyclerView list diff catalogue cars: two entries are the same item when their carUID
 * matches, and unchanged when they are equal.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class InterestingItemCallback : DiffUtil.ItemCallback<CatalogueCar>() {
    override fun areItemsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar): Boolean =
        oldItem.carUID == newItem.carUID

    override fun areContentsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar): Boolean =
        oldItem == newItem
}
