/*
 * Shows an economy tow-truck tariff as a list row. The base delegate adapter is given the
 * TowTruckEconomy class, this adapter inflates the matching row layout, and each bind copies the
 * item's top text into the row's one text view.
 */
package ru.cylatra.rolf.tow_truck.tariff.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTowTruckTariffEconomyBinding
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariffs

class TariffEconomyAdapter :
    SimpleDelegateAdapter<TowTruckTariffs.TowTruckEconomy, ItemTowTruckTariffEconomyBinding>(
        clazz = TowTruckTariffs.TowTruckEconomy::class
    ) {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself and
     * rejects a view that already has a parent.
     */
    override fun createViewBinding(parent: ViewGroup): ItemTowTruckTariffEconomyBinding =
        ItemTowTruckTariffEconomyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

    override fun ViewHolder<ItemTowTruckTariffEconomyBinding>.bindView(
        item: TowTruckTariffs.TowTruckEconomy,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        binding.textViewTop.text = item.topText
    }

}
