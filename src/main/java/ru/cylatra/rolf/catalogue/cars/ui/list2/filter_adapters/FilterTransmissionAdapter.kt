/*
 * Shows the chosen transmissions as filter rows, with the first letter of each name capitalised
 * and a close button that sends the tapped transmission to closeClick. Data flows from submitList
 * through the diff, into onBindViewHolder, and then to Viewholder.bind. Clicks go back from the
 * holder's position through getItem to the callback. This diff has no id check: it compares whole
 * objects both for identity and for contents.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Locale
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemNewCatalogCarFilterBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarTransmission

class FilterTransmissionAdapter(
    private val closeClick: (transmission: CatalogueCarTransmission) -> Unit,
) : ListAdapter<CatalogueCarTransmission, FilterTransmissionAdapter.Viewholder>(itemCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_new_catalog_car_filter,
                parent,
                false
            )
        ) { if (it != RecyclerView.NO_POSITION) closeClick.invoke(getItem(it)) }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    class Viewholder(view: View, private val closeClick: (adapterPosition: Int) -> Unit) :
        RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemNewCatalogCarFilterBinding::bind)
        init {
            // The click listener is attached once, and the position is looked up when the tap
            // happens, so rows that were reused or moved report the right transmission.
            binding.close.setThrottleOnClickListener { closeClick.invoke(bindingAdapterPosition) }
        }
        fun bind(item: CatalogueCarTransmission) {
            // Only a lowercase first character changes, using the device locale: "manual" becomes
            // "Manual", and "CVT" stays as it is. A null name stays null, which leaves the
            // TextView empty.
            val name = item.name?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()) else it.toString() }
            binding.name.text = name
        }
    }
}

private val itemCallback: DiffUtil.ItemCallback<CatalogueCarTransmission> = object :
    DiffUtil.ItemCallback<CatalogueCarTransmission>() {

    override fun areItemsTheSame(oldItem: CatalogueCarTransmission, newItem: CatalogueCarTransmission): Boolean {
        // Any difference at all makes this a new item, so a changed transmission is removed and
        // reinserted rather than updated in place. For a matched pair, the contents check below is
        // then always true.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CatalogueCarTransmission, newItem: CatalogueCarTransmission): Boolean {
        return oldItem == newItem
    }
}
