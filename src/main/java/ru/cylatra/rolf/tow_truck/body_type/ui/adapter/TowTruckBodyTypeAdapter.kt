/*
 * Binds each BodyType to a row showing its name, with a done icon at the end of the text only when
 * selected, and passes the clicked item to the constructor callback.
 */
package ru.cylatra.rolf.tow_truck.body_type.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTowTruckBodyTypeBinding
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType

class TowTruckBodyTypeAdapter(
    private val onItemClicked: (BodyType) -> Unit,
) : SimpleDelegateAdapter<BodyType, ItemTowTruckBodyTypeBinding>(BodyType::class) {

    override fun createViewBinding(parent: ViewGroup): ItemTowTruckBodyTypeBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ItemTowTruckBodyTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemTowTruckBodyTypeBinding>.bindView(
        item: BodyType,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {

        val iconDone = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_done)

        binding.textViewBodyName.text = item.name

        if (item.isSelected) {
            binding.textViewBodyName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                iconDone,
                null
            )
        } else {
            // Holders are reused, so the icon must be cleared here or a row that once showed a
            // selected item keeps it.
            binding.textViewBodyName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

        // The listener is set again on every bind so it captures the item currently shown, not an
        // earlier one.
        itemView.setThrottleOnClickListener {
            onItemClicked(item)
        }
    }
}
