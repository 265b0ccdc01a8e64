/*
 * Shows each TowTruckTariff as a selectable card and reports taps back through two callbacks
 * supplied by the caller, one for the info area and one for the tariff area. Each bind writes the
 * name and price, then restyles the card red or white according to the item's isSelected flag. The
 * adapter keeps no selection state of its own, so to move the highlight the owner must change
 * isSelected on the items and have the rows rebound.
 */
package ru.cylatra.rolf.tow_truck.tariff.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTowTruckTarifBinding
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff

class TowTruckTariffAdapter(
    private val onItemInfoClicked: (towTruckTariff: TowTruckTariff) -> Unit,
    private val onItemClicked: (towTruckTariff: TowTruckTariff) -> Unit
) : SimpleDelegateAdapter<TowTruckTariff, ItemTowTruckTarifBinding>(
    clazz = TowTruckTariff::class
) {

    override fun createViewBinding(parent: ViewGroup): ItemTowTruckTarifBinding =
        ItemTowTruckTarifBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

    override fun ViewHolder<ItemTowTruckTarifBinding>.bindView(
        item: TowTruckTariff,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        val context = itemView.context
        binding.apply {
            textViewTariffName.text = item.tariffName
            // Joins the price and the ruble-symbol string resource with a space. For a price of
            // 1500 the text is 1500, then a space, then that symbol.
            textViewTariffPrice.text = "${item.price} ${
                itemView.context.getString(R.string.tow_truck_ruble_symbol)
            }"

            // Each branch sets the same five properties, the card background, both text colours,
            // the info icon and the info container background. A recycled holder keeps the other
            // state's styling unless every one of them is overwritten.
            if (item.isSelected) {
                // Если тариф выбран, то меняю цвета на соответствующие
                root.setBackgroundResource(R.drawable.bg_tow_truck_card_red)
                textViewTariffName.setTextColor(context.getColor(R.color.white_two))
                textViewTariffPrice.setTextColor(context.getColor(R.color.white_two))
                imageViewTariffInfo.setImageResource(R.drawable.ic_tow_truck_info_white)
                linearLayoutContainerInfo.setBackgroundResource(R.drawable.bg_tow_truck_card_red)
            } else if (!item.isSelected) {
                // Если тариф НЕ выбран, то меняю цвета на соответствующие
                root.setBackgroundResource(R.drawable.bg_tow_truck_card_white)
                textViewTariffName.setTextColor(context.getColor(R.color.black))
                textViewTariffPrice.setTextColor(context.getColor(R.color.black))
                imageViewTariffInfo.setImageResource(R.drawable.ic_tow_truck_info_red)
                linearLayoutContainerInfo.setBackgroundResource(R.drawable.bg_tow_truck_card_white)
            }

            // Listeners are attached on every bind, so each lambda captures the item now bound to
            // this holder and not one it showed before being recycled.
            linearLayoutContainerInfo.setThrottleOnClickListener { onItemInfoClicked(item) }
            linearLayoutContainerTariff.setThrottleOnClickListener { onItemClicked(item) }
        }
    }

}
