/*
 * Lists catalogue submodels by name, and a tap passes the tapped item's modelId string to
 * itemClick. The callback is handed to each ViewHolder once, when it is created. Rows come
 * straight from whatever list submitList receives, with no filtering.
 */
package ru.cylatra.rolf.fastservice.new_service.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemFilterMultipleItemsServiceBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarSubModel

class ChooseSubmodelsServiceAdapter(
    private val itemClick: (modelId: String) -> Unit
) :
    ListAdapter<CatalogueCarSubModel, ChooseSubmodelsServiceAdapter.ViewHolder>(ItemCallback()) {

    /**
     * itemClick is captured at construction, so bind needs only the item. The listener set in bind
     * is replaced on each rebind, so a recycled row reports the modelId of the item it now shows.
     */
    class ViewHolder(view: View, private val itemClick: (modelId: String) -> Unit) :
        RecyclerView.ViewHolder(view) {
        private val binding by viewBinding<ItemFilterMultipleItemsServiceBinding>()

        fun bind(item: CatalogueCarSubModel) = with(binding) {
            name.text = item.name
            itemView.setThrottleOnClickListener {
                itemClick(item.modelId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_multiple_items_service, parent, false),
        itemClick
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ItemCallback : DiffUtil.ItemCallback<CatalogueCarSubModel>() {
        /**
         * Both identity and contents use equals, so an item with any changed field is treated as
         * removed and a new one inserted, not updated in place.
         */
        override fun areItemsTheSame(
            oldItem: CatalogueCarSubModel,
            newItem: CatalogueCarSubModel
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: CatalogueCarSubModel,
            newItem: CatalogueCarSubModel
        ) = oldItem == newItem
    }
}
