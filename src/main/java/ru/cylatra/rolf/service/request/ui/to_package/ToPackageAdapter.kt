/*
 * Shows a list of ToPackage rows, each of which can be tapped as a whole or expanded with its
 * arrow to reveal nested lists of works and goods. The view holder reports taps as adapter
 * positions. The adapter turns a row tap into the click callback with that ToPackage, and an arrow
 * tap into a toggle of expandedMap followed by notifyItemChanged. onBindViewHolder then checks
 * expandedMap by id to pick the expanded state it passes to bind.
 */
package ru.cylatra.rolf.service.request.ui.to_package

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemToPackageBinding
import ru.cylatra.rolf.main.api.responses.data.ToPackage
import ru.cylatra.rolf.maintenance_calculator.ui.features.maintenance_calculation.WorksAdapter

/**
 * Items count as the same row when their ids match. A row is redrawn only when the whole ToPackage
 * differs by equals.
 */
class ToPackageAdapter(private val click: (ToPackage) -> Unit) : ListAdapter<ToPackage, ToPackageAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ToPackage>() {
    override fun areItemsTheSame(oldItem: ToPackage, newItem: ToPackage): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ToPackage, newItem: ToPackage): Boolean {
        return oldItem == newItem
    }
}) {

    // Keys are the adapter positions at which rows were expanded, but membership is always tested
    // by the stored item's id.
    private val expandedMap = mutableMapOf<Int, ToPackage>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_to_package, parent, false),
            itemClick = { click(getItem(it)) },
            expandedClick = {
                if (expandedMap.values.any { tp -> tp.id == getItem(it).id }) {
                    expandedMap.values.removeAll { tp -> tp.id == getItem(it).id }
                    notifyItemChanged(it)
                } else {
                    expandedMap[it] = getItem(it)
                    notifyItemChanged(it)
                }
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tp = getItem(position)
        // Drives the arrow rotation and the visibility of the nested sections.
        val expanded = expandedMap.values.any { it.id == getItem(position).id }
        holder.bind(tp, expanded)
    }

    class ViewHolder(view: View, private val itemClick: (Int) -> Unit, private val expandedClick: (Int) -> Unit) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding { ItemToPackageBinding.bind(it.itemView) }

        private val workAdapter by lazy {
            WorksAdapter()
        }

        private val sparePartAdapter by lazy {
            WorksAdapter()
        }

        init {
            binding.root.setThrottleOnClickListener {
                // Ignores taps that arrive while the holder has no adapter position, such as
                // during removal.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }

            binding.arrow.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) expandedClick(bindingAdapterPosition) }

            with(binding.works) {
                adapter = workAdapter
                // Without animators, the nested lists update without animation when a new list is
                // submitted on rebind.
                itemAnimator = null
            }

            with(binding.spareParts) {
                adapter = sparePartAdapter
                itemAnimator = null
            }
        }

        fun bind(item: ToPackage, isExpanded: Boolean) {
            with(binding) {
                toPackage.text = item.name
                // Turns the arrow by 180 degrees when the row is expanded.
                arrow.rotation = if (isExpanded) 180F else 0F
                worksLabel.visibility = if (isExpanded && item.works?.isNotEmpty() == true) View.VISIBLE else View.GONE
                works.visibility = if (isExpanded && item.works?.isNotEmpty() == true) View.VISIBLE else View.GONE
                // Lists are submitted even while collapsed, so the contents are ready when the row
                // expands.
                workAdapter.submitList(item.works)
                sparePartsLabel.visibility = if (isExpanded && item.goods?.isNotEmpty() == true) View.VISIBLE else View.GONE
                spareParts.visibility = if (isExpanded && item.goods?.isNotEmpty() == true) View.VISIBLE else View.GONE
                sparePartAdapter.submitList(item.goods)
                // The delimiter shows only on a collapsed row that has at least one work or good.
                delimiter.visibility = if (!isExpanded && (item.works?.isNotEmpty() == true || item.goods?.isNotEmpty() == true)) View.VISIBLE else View.GONE
            }
        }
    }
}
