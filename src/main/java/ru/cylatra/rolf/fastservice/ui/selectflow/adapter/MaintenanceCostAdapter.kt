/*
 * Shows maintenance packages as rows with a name and a price in rubles, and reports which row was
 * tapped. submitList replaces the whole list and redraws every row. Each view holder binds one
 * MaintenanceCost and, on tap, passes that item and its current adapter position to the onClick
 * callback given to the adapter.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.databinding.ItemMaintenanceCostBinding
import ru.cylatra.rolf.fastservice.model.calcto.MaintenanceCost

class MaintenanceCostAdapter(
    private val onClick: (MaintenanceCost, Int) -> Unit,
) : RecyclerView.Adapter<MaintenanceCostAdapter.MaintenanceViewHolder>() {

    private var items: List<MaintenanceCost> = emptyList()

    fun submitList(newItems: List<MaintenanceCost>) {
        // The list is stored as given, with no copy or diff, so a later submitList call replaces
        // it completely.
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaintenanceViewHolder {
        val binding = ItemMaintenanceCostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MaintenanceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MaintenanceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class MaintenanceViewHolder(private val binding: ItemMaintenanceCostBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MaintenanceCost) {
            binding.title.text = item.packageName
            binding.price.text = "${Utils.formatPrice(item.packagePrice)} ₽"
            // The listener is set again on each bind so it captures the item currently shown in
            // this recycled row. The position is read when the tap happens.
            binding.root.setOnClickListener {
                onClick(item, adapterPosition)
            }
        }
    }
}
