/*
 * Shows car models as rows, and a tap on a row passes that model's id to itemClick. The adapter
 * keeps the full list and the name filter that were last set. A call to setOriginalList or
 * setBrandNameFilter, in either order, runs applyFilter again. applyFilter hands the result to
 * ListAdapter, which diffs the rows by id.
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
import ru.cylatra.rolf.databinding.ItemFilterModelServiceBinding
import ru.cylatra.rolf.main.api.responses.data.Model

class ChooseModelServiceAdapter(private val itemClick: (modelId: Int) -> Unit) :
    ListAdapter<Model, ChooseModelServiceAdapter.ModelViewHolder>(ItemCallback()) {

    class ModelViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        private val binding by viewBinding<ItemFilterModelServiceBinding>()

        fun bind(item: Model, itemClick: (modelId: Int) -> Unit) = with(binding) {
            modelName.text = item.name
            // The submodel expander in this shared row layout is hidden on every bind, so the row
            // shows only the model name.
            expandSubmodels.visibility = View.GONE
            binding.submodelList.itemAnimator = null
            itemView.setThrottleOnClickListener {
                itemClick(item.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ModelViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_filter_model_service, parent, false)
    )

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, itemClick)
    }

    class ItemCallback : DiffUtil.ItemCallback<Model>() {
        /**
         * Rows match by id, and a same-id model whose fields differ under equals is rebound in
         * place.
         */
        override fun areItemsTheSame(oldItem: Model, newItem: Model) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Model, newItem: Model) = oldItem == newItem
    }

    /**
     * The unfiltered list is kept apart, so each new filter is applied to the full list rather
     * than to an already filtered one.
     */
    private var nameFilter: String? = null
    private var originalList: List<Model> = emptyList()

    fun setBrandNameFilter(filter: String?) {
        nameFilter = filter
        applyFilter()
    }

    fun setOriginalList(list: List<Model>) {
        originalList = list
        applyFilter()
    }

    private fun applyFilter() {
        // A null, empty or whitespace-only filter shows everything. Otherwise a model stays only
        // if its non-null name contains the filter, ignoring case. For example, "ca" keeps "Camry"
        // but drops "Solaris" and any model whose name is null.
        val filteredList = if (nameFilter.isNullOrBlank()) {
            originalList
        } else {
            originalList.filter { it.name?.contains(nameFilter ?: "", ignoreCase = true) == true }
        }
        submitList(filteredList)
    }

}
