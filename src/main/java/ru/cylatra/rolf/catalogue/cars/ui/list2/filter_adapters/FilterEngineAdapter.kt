/*
 * Shows the selected engine filters as a list of removable rows, each with a name and a close
 * button; a tap on the close button hands the matching CatalogueCarEngine to closeClick. The view
 * holder reports only its position, and the adapter resolves that position against its current
 * list before calling back.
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
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine

class FilterEngineAdapter(
    private val closeClick: (CatalogueCarEngine) -> Unit
) : ListAdapter<CatalogueCarEngine, FilterEngineAdapter.Viewholder>(object : DiffUtil.ItemCallback<CatalogueCarEngine>(){
    /**
     * Rows are matched by id and then compared by full equality, so an engine whose name changes
     * but whose id stays the same is rebound in place, not removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: CatalogueCarEngine,
        newItem: CatalogueCarEngine
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CatalogueCarEngine,
        newItem: CatalogueCarEngine
    ): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_new_catalog_car_filter, parent, false)
        // A stale holder reports NO_POSITION and is ignored here, so getItem is never called with
        // -1.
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
            // The listener is registered once in init, and the position is read at tap time, so it
            // stays right after rows above this one are removed.
            binding.close.setThrottleOnClickListener {
                closeClick(bindingAdapterPosition)
            }
        }
        fun bind(item: CatalogueCarEngine){
            binding.name.text = item.name
        }
    }
}
