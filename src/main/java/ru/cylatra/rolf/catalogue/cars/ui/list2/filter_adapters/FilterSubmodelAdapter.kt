/*
 * Shows the chosen car submodels as filter rows, each with a name and a close button whose tap
 * passes that submodel to closeClick. It works like the model adapter: the same item layout, a
 * holder that reports only its bindingAdapterPosition, and an adapter lambda that maps the
 * position back to the item through getItem. ListAdapter diffs each submitted list against the
 * previous one, matching submodels by id.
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
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarSubModel

class FilterSubmodelAdapter(
    private val closeClick: (model: CatalogueCarSubModel) -> Unit,
) : ListAdapter<CatalogueCarSubModel, FilterSubmodelAdapter.Viewholder>(itemCallback) {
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
            // Registered once at creation; because the position is read at click time and not
            // captured in bind, it stays correct after diffs move rows.
            binding.close.setThrottleOnClickListener { closeClick.invoke(bindingAdapterPosition) }
        }
        fun bind(item: CatalogueCarSubModel) {
            binding.name.text = item.name
        }
    }
}

private val itemCallback: DiffUtil.ItemCallback<CatalogueCarSubModel> = object :
    DiffUtil.ItemCallback<CatalogueCarSubModel>() {

    override fun areItemsTheSame(oldItem: CatalogueCarSubModel, newItem: CatalogueCarSubModel): Boolean {
        // Identity is the id, so an edited submodel keeps its row and only gets rebound.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CatalogueCarSubModel, newItem: CatalogueCarSubModel): Boolean {
        // Equality decides whether bind runs again for a row that kept its id.
        return oldItem == newItem
    }
}
