/*
 * Shows a manipulator tow-truck tariff as a list row. The base delegate adapter is given the
 * TowTruckManipulator class, this adapter inflates the manipulator row layout, and each bind fills
 * three text views (top, middle and bottom) from the item.
 */
package ru.cylatra.rolf.tow_truck.tariff.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTowTruckTariffManipulatorBinding
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariffs

class TariffManipulatorAdapter :
    SimpleDelegateAdapter<TowTruckTariffs.TowTruckManipulator, ItemTowTruckTariffManipulatorBinding>(
        clazz = TowTruckTariffs.TowTruckManipulator::class
    ) {

    override fun createViewBinding(parent: ViewGroup): ItemTowTruckTariffManipulatorBinding =
        ItemTowTruckTariffManipulatorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

    override fun ViewHolder<ItemTowTruckTariffManipulatorBinding>.bindView(
        item: TowTruckTariffs.TowTruckManipulator,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        // All three views are set each time because a recycled holder still carries the previous
        // item's texts; leaving one out would show stale text in that slot.
        binding.apply {
            textViewTop.text = item.topText
            textViewMiddle.text = item.middleText
            textViewBottom.text = item.bottomText
        }
    }

}
