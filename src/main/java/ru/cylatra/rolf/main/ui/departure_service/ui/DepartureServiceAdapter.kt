/*
 * Shows DepartureHelpPrice entries in a RecyclerView, with DiffUtil matching rows by id and then
 * by equality so that a new list only redraws the rows that changed. Each row is inflated, bound
 * through a view binding, loads its image through the shared ImageHelper, and passes taps on its
 * info icon to infoClick with that row's item.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemViewDepartureServiceBinding
import ru.cylatra.rolf.main.model.DepartureHelpPrice

class DepartureServiceAdapter(
    val imageHelper: ImageHelper,
    val infoClick: (DepartureHelpPrice) -> Unit
) :
    ListAdapter<DepartureHelpPrice, DepartureServiceAdapter.DepartureViewHolder>(
        object : DiffUtil.ItemCallback<DepartureHelpPrice>() {
            override fun areItemsTheSame(
                oldItem: DepartureHelpPrice,
                newItem: DepartureHelpPrice
            ): Boolean {
                // Equal ids mark the same row in both lists, so a changed price updates the row in
                // place instead of removing and reinserting it.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DepartureHelpPrice,
                newItem: DepartureHelpPrice
            ): Boolean {
                // Any difference reported by equals makes the row rebind.
                return oldItem == newItem
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartureViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_departure_service, parent, false)
        return DepartureViewHolder(view)
    }

    override fun onBindViewHolder(holder: DepartureViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Inner so that bind can reach the adapter's imageHelper and infoClick.
    inner class DepartureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemViewDepartureServiceBinding::bind)
        fun bind(data: DepartureHelpPrice) = with(binding) {
            imageHelper.displayImage(data.imageUrl, R.color.transparent, image)
            title.text = data.name
            cost.text = data.contentPrice
            // The info icon keeps its space in the layout even when there is nothing to show
            info.isInvisible = data.information.isNullOrEmpty()
            // The listener is replaced on every bind, so a recycled row reports its current item
            // rather than an earlier one.
            info.setThrottleOnClickListener {
                infoClick(data)
            }
        }
    }
}
