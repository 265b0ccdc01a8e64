/*
 * Shows the selected generation filters as a list of removable rows, each with a name and a close
 * button; a tap on the close button hands the matching CatalogueCarGeneration to closeClick.
 * Clicks carry only a row position, which the adapter resolves against its current list.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemNewCatalogCarFilterBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarGeneration

class FilterGenerationAdapter(
    private val closeClick: (CatalogueCarGeneration) -> Unit
) : ListAdapter<CatalogueCarGeneration, FilterGenerationAdapter.Viewholder>(object : DiffUtil.ItemCallback<CatalogueCarGeneration>(){
    /**
     * Matching by id lets DiffUtil treat a generation whose other fields changed as the same row
     * and only rebind it.
     */
    override fun areItemsTheSame(
        oldItem: CatalogueCarGeneration,
        newItem: CatalogueCarGeneration
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CatalogueCarGeneration,
        newItem: CatalogueCarGeneration
    ): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_new_catalog_car_filter, parent, false)
        // Skips NO_POSITION, which a holder reports once its item has been removed, so getItem
        // never receives -1.
        return Viewholder(view) { item ->
            if (item != RecyclerView.NO_POSITION) {
                closeClick.invoke(getItem(item))
            }
        }
    }
    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }
    class Viewholder(view: View, private val closeClick: (Int) -> (Unit)): RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemNewCatalogCarFilterBinding::bind)
        init {
            // The listener is set once, when the holder is created, and holders are reused, so the
            // position must be read at tap time and not captured at bind.
            binding.close.setThrottleOnClickListener {
                closeClick(bindingAdapterPosition)
            }
        }
        fun bind(item: CatalogueCarGeneration){
            // The name is shown as received, without the first-letter capitalization used for
            // drive rows.
            binding.name.text = item.name
        }
    }
}
