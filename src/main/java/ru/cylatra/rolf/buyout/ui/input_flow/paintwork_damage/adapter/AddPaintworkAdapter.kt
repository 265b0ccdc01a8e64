/*
 * Binds a clickable "add paintwork" row. Each bind sets a throttled click listener on the root
 * view that calls the current onClick, so reassigning the property takes effect on the next bind.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.buyout.model.paintwork_damage.AddPaintwork
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutAddPaintworkBinding

class AddPaintworkAdapter(
    var onClick: () -> Unit = {}
) : SimpleDelegateAdapter<AddPaintwork, ItemBuyoutAddPaintworkBinding>(AddPaintwork::class) {

    override fun createViewBinding(parent: ViewGroup) =
        ItemBuyoutAddPaintworkBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun ViewHolder<ItemBuyoutAddPaintworkBinding>.bindView(
        item: AddPaintwork,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) = with(binding.root) {
        // The lambda reads onClick on each click rather than capturing it at bind time, so a later
        // reassignment of onClick also reaches rows already bound.
        setThrottleOnClickListener { onClick.invoke() }
    }
}
