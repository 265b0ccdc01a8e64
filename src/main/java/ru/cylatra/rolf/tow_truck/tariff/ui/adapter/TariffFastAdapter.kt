/*
 * Shows a fast tow-truck tariff as a list row. The base delegate adapter is given the TowTruckFast
 * class, this adapter inflates the fast-tariff row layout, and each bind fills the row's top and
 * middle text views from the item.
 */
package ru.cylatra.rolf.tow_truck.tariff.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTowTruckTariffFastBinding
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariffs

class TariffFastAdapter :
    SimpleDelegateAdapter<TowTruckTariffs.TowTruckFast, ItemTowTruckTariffFastBinding>(
        clazz = TowTruckTariffs.TowTruckFast::class
    ) {

    override fun createViewBinding(parent: ViewGroup): ItemTowTruckTariffFastBinding =
        ItemTowTruckTariffFastBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

    override fun ViewHolder<ItemTowTruckTariffFastBinding>.bindView(
        item: TowTruckTariffs.TowTruckFast,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        // Both texts are written on every bind, so a recycled row never keeps text from the item
        // it showed before.
        binding.apply {
            textViewTop.text = item.topText
            textViewMiddle.text = item.middleText
        }
    }

}
