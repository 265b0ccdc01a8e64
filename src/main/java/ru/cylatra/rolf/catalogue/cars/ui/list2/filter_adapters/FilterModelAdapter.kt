/*
 * Shows the car models currently chosen as filters in a RecyclerView, one row per model, and
 * reports the model whose close button was tapped to closeClick. The adapter inflates a shared
 * filter layout, and each Viewholder puts the model name into it. The holder knows only its own
 * position, so the adapter's lambda turns that position into a model with getItem. Lists are given
 * through ListAdapter.submitList and compared off the main thread with itemCallback at the bottom
 * of the file.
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
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarModel

class FilterModelAdapter(
    private val closeClick: (model: CatalogueCarModel) -> Unit,
) : ListAdapter<CatalogueCarModel, FilterModelAdapter.Viewholder>(itemCallback) {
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
            // The listener is set once per holder rather than in bind, and the position is read
            // when the click happens, so a recycled or shifted row still reports its current item.
            binding.close.setThrottleOnClickListener { closeClick.invoke(bindingAdapterPosition) }
        }
        fun bind(item: CatalogueCarModel) {
            binding.name.text = item.name
        }
    }
}

private val itemCallback: DiffUtil.ItemCallback<CatalogueCarModel> = object :
    DiffUtil.ItemCallback<CatalogueCarModel>() {

    override fun areItemsTheSame(oldItem: CatalogueCarModel, newItem: CatalogueCarModel): Boolean {
        // Rows with the same id count as one item, so a changed model is updated in place instead
        // of being removed and inserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CatalogueCarModel, newItem: CatalogueCarModel): Boolean {
        // A matched row is rebound only when equals reports a difference.
        return oldItem == newItem
    }
}
