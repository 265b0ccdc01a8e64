/*
 * Binds each BuyoutField into one row whose root view takes a title, a displayed value and an
 * error text, and forwards taps on the row to onClick. Wheel-type fields show the result of
 * getWheelNameById on the stored value name instead of the raw value.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.other.BuyoutType
import ru.cylatra.rolf.buyout.ui.input_flow.input_ui.equipment.model.getWheelNameById
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutEquipmentDataBinding

/**
 * The callback defaults to a no-op and is a var, so it can be assigned after the adapter is built.
 */
class EquipmentDataAdapter(
    var onClick: ((BuyoutField) -> Unit) = {}
) : SimpleDelegateAdapter<BuyoutField, ItemBuyoutEquipmentDataBinding>(BuyoutField::class) {

    override fun createViewBinding(parent: ViewGroup): ItemBuyoutEquipmentDataBinding {
        return ItemBuyoutEquipmentDataBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemBuyoutEquipmentDataBinding>.bindView(
        item: BuyoutField,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ): Unit = with(binding) {
        root.title = item.name
        root.value = if (item.type == BuyoutType.Wheels) {
            // A null valueName is turned into an empty string before the lookup.
            getWheelNameById(item.valueName.orEmpty())
        } else {
            item.valueName
        }
        root.error = item.errorText
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        root.setThrottleOnClickListener { onClick(item) }
    }
}
