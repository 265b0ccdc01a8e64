package ru.cylatra.rolf.main.api.responses.data

import androidx.recyclerview.widget.DiffUtil

class CatalogueCarDiffCallback : DiffUtil.ItemCallback<CatalogueCar>() {
    // The ID property identifies when items are the same.
    override fun areItemsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar) = oldItem.carUID == newItem.carUID

    /**
     * Any differing field counts as changed content and triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar) = oldItem == newItem
}
