/*
 * Binds the row for DamageAddNewItem entries, which uses no data from the item. A tap anywhere on
 * the row calls onAddClick, a var the owner sets after construction.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.buyout.model.input_damage.DamageAddNewItem
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemDamageAddNewBinding

class DamageAddNewAdapter(
    var onAddClick: () -> Unit = {},
) : SimpleDelegateAdapter<DamageAddNewItem, ItemDamageAddNewBinding>(DamageAddNewItem::class) {

    override fun createViewBinding(parent: ViewGroup): ItemDamageAddNewBinding {
        return ItemDamageAddNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun ViewHolder<ItemDamageAddNewBinding>.bindView(
        item: DamageAddNewItem,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        // The listener is set on the root view, so the whole row acts as the add button.
        binding.root.setOnClickListener {
            onAddClick()
        }
    }
}
