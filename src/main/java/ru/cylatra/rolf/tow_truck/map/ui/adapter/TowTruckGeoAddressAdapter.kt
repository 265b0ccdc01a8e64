/*
 * Shows address search results as list rows. Each GeoByAddress fills the name and description
 * texts of an inflated item binding, and tapping the row passes that same item to the onItemClick
 * callback given by the owner.
 */
package ru.cylatra.rolf.tow_truck.map.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTowTruckAddressBinding
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress

class TowTruckGeoAddressAdapter(
    private val onItemClick: (GeoByAddress) -> Unit
) : SimpleDelegateAdapter<GeoByAddress, ItemTowTruckAddressBinding>(GeoByAddress::class) {

    override fun createViewBinding(parent: ViewGroup): ItemTowTruckAddressBinding {
        // attachToRoot is false because the RecyclerView attaches item views itself, while passing
        // parent still gives the row its layout params.
        return ItemTowTruckAddressBinding.inflate(LayoutInflater.from(parent.context), parent,  false)
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemTowTruckAddressBinding>.bindView(
        item: GeoByAddress,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {
            textViewTop.text = item.name
            textViewBottom.text = item.description
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now rather than the one it was first bound to.
            itemView.setThrottleOnClickListener { onItemClick(item) }
        }
    }
}
