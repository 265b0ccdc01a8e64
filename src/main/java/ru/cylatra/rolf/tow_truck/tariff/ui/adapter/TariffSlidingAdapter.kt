/*
 * Shows a sliding tow-truck tariff as a list row. It follows the fast-tariff adapter's pattern
 * with its own model type and layout: the base adapter is given the TowTruckSliding class, and
 * each bind fills the row's top and middle text views.
 */
package ru.cylatra.rolf.tow_truck.tariff.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTowTruckTariffSlidingBinding
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariffs

class TariffSlidingAdapter :
    SimpleDelegateAdapter<TowTruckTariffs.TowTruckSliding, ItemTowTruckTariffSlidingBinding>(
        clazz = TowTruckTariffs.TowTruckSliding::class
    ) {

    override fun createViewBinding(parent: ViewGroup): ItemTowTruckTariffSlidingBinding =
        ItemTowTruckTariffSlidingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

    override fun ViewHolder<ItemTowTruckTariffSlidingBinding>.bindView(
        item: TowTruckTariffs.TowTruckSliding,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        // Both fields are overwritten on every bind so reused holders do not show the previous
        // item's text.
        binding.apply {
            textViewTop.text = item.topText
            textViewMiddle.text = item.middleText
        }
    }

}
