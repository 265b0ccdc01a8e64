/*
 * Renders BodyType rows through the delegate-adapter base and puts a done icon at the end of the
 * text of each selected row. The row's selection state comes only from the item's isSelected flag,
 * so moving the check means submitting updated items. Taps pass the bound item to onItemClicked.
 */
package ru.cylatra.rolf.fastservice.new_service.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTowTruckBodyTypeNewServiceBinding
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType

class SelectBodyTypeAdapter(private val onItemClicked: (BodyType) -> Unit) : SimpleDelegateAdapter<BodyType, ItemTowTruckBodyTypeNewServiceBinding>(BodyType::class) {

    override fun createViewBinding(parent: ViewGroup): ItemTowTruckBodyTypeNewServiceBinding {
        return ItemTowTruckBodyTypeNewServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemTowTruckBodyTypeNewServiceBinding>.bindView(
        item: BodyType,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) = with(binding) {
        val drawable = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_done)
        textViewBodyName.text = item.name
        if (item.isSelected){
            textViewBodyName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            // Clearing the drawables matters because a recycled view may still hold the icon from
            // a selected item.
            textViewBodyName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The listener is set again on each bind so a reused holder reports its current item.
        itemView.setThrottleOnClickListener {
            onItemClicked(item)
        }
    }
}
