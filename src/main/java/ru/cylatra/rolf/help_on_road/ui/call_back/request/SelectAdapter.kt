/*
 * Shows a list of strings as rows and highlights those equal to one chosen value. A tap looks up
 * the row's string and passes it to itemSelected. The highlight moves only when the caller passes
 * a value back through selectItem, which rebinds every row.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.request

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCatalogFilterSelectBinding

class SelectAdapter(
    private val itemSelected: (String) -> Unit,
) : ListAdapter<String, SelectAdapter.Viewholder>(object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {

    private var selectedItem: String? = null

    fun selectItem(name: String?) {
        selectedItem = name
        // The list itself has not changed, so DiffUtil would find nothing to update; a full rebind
        // repaints both the old and the new highlighted row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_catalog_filter_select, parent, false)
        // The string is looked up in the current list at tap time, so it matches what the row
        // shows now.
        return Viewholder(root) { position ->
            val item = getItem(position)
            itemSelected.invoke(item)
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        // Every string equal to the selection is highlighted, so duplicates all light up, and a
        // null selection lights none.
        holder.bind(item, item == selectedItem)
    }

    class Viewholder(view: View, private val click: (Int) -> Unit) : RecyclerView.ViewHolder(view) {

        private val binding: ItemCatalogFilterSelectBinding by viewBinding(ItemCatalogFilterSelectBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // NO_POSITION means the row is no longer bound to an item, for example while it is
                // being removed, so such taps are ignored.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { click.invoke(it) }
            }
        }

        fun bind(item: String, isSelected: Boolean) {
            binding.root.text = item
            binding.root.isSelected = isSelected
        }
    }
}
