/*
 * Shows a list of car body entries, each with a checkbox, and keeps the checked entries in the
 * adapter rather than in the views. A row tap flips its checkbox, and the checkbox listener
 * reports the row position to the adapter. The adapter then adds the item to checkedItems or
 * removes it, and calls onChoiceChanged. Binding reads membership in that set, so recycled rows
 * show the right state, while submitSelected replaces the selection from outside.
 */
package ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemFilterMultipleItemsBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBody

class ChooseBodyAdapter(
    private val onChoiceChanged: () -> Unit = {},
) :
    ListAdapter<CatalogueCarBody, ChooseBodyAdapter.ViewHolder>(ItemCallback()) {

    // Membership goes by equals, so two list entries that compare equal share one checked state.
    private val checkedItems = mutableSetOf<CatalogueCarBody>()

    class ViewHolder(
        view: View,
        private val itemClick: (adapterPosition: Int, isChecked: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding<ItemFilterMultipleItemsBinding>()

        init {
            binding.root.setThrottleOnClickListener {
                // Flipping the checkbox here fires the listener set in bind, so a row tap takes
                // the same path as a direct checkbox tap.
                binding.checkbox.isChecked = !binding.checkbox.isChecked
            }
        }

        fun bind(item: CatalogueCarBody, isChecked: Boolean) {
            binding.name.text = item.name
            binding.checkbox.apply {
                // The listener is removed before setting the state so that binding a recycled row
                // does not report a change and call onChoiceChanged.
                setOnCheckedChangeListener(null)
                this.isChecked = isChecked
                setOnCheckedChangeListener { _, isChecked ->
                    val position = bindingAdapterPosition
                    // NO_POSITION means the holder no longer maps to an adapter item, for example
                    // while it is being removed, so getItem must not be called with it.
                    if (position != RecyclerView.NO_POSITION) {
                        itemClick(position, isChecked)
                    }
                }
            }
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<CatalogueCarBody>() {
        override fun areItemsTheSame(
            oldItem: CatalogueCarBody,
            newItem: CatalogueCarBody
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CatalogueCarBody,
            newItem: CatalogueCarBody
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_filter_multiple_items,
                parent,
                false
            )
        ) { adapterPosition, isChecked ->
            setChecked(getItem(adapterPosition), isChecked)
            onChoiceChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, checkedItems.contains(item))
    }

    fun checkedItems(): List<CatalogueCarBody> {
        return checkedItems.toList()
    }

    private fun setChecked(item: CatalogueCarBody, isChecked: Boolean) {
        if (isChecked) {
            checkedItems.add(item)
        } else {
            checkedItems.remove(item)
        }
    }

    // A null list clears every selection. onChoiceChanged is called here even without any user
    // action, and every row is rebound to show the new set.
    fun submitSelected(list: List<CatalogueCarBody>?) {
        checkedItems.clear()
        list?.let { checkedItems.addAll(it) }
        notifyDataSetChanged()
        onChoiceChanged()
    }
}
