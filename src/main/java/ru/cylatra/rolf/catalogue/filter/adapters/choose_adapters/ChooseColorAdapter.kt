/*
 * Shows body colors that can be checked and records checked colors in a map keyed by list
 * position, calling onChoiceChanged after each user change. checkItems restores a saved selection,
 * and checkedItems() returns the map itself.
 */
package ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.BodyColor

class ChooseColorAdapter(
    private val onChoiceChanged: () -> Unit
) :
    ListAdapter<BodyColor, ColorViewHolder>(ColorItemCallback()) {

    private val checkedItems = mutableMapOf<Int, BodyColor>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        return ColorViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_body_color, parent, false)
        ) { position, isChecked ->
            checkItem(position, isChecked)
            onChoiceChanged()
        }
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val item = getItem(position)
        // A row counts as checked only if the color stored for its position has the same id. For
        // example, if position 2 was stored with id 7 but now holds id 9, it shows unchecked.
        holder.bind(item, item.id == checkedItems[position]?.id)
    }

    private fun checkItem(position: Int, isChecked: Boolean) {
        if (isChecked) {
            checkedItems[position] = currentList[position]
        } else {
            checkedItems.remove(position)
        }
    }

    fun checkItems(items: Map<Int, BodyColor>) {
        checkedItems.clear()
        checkedItems.putAll(items)
        notifyDataSetChanged()
    }

    fun checkedItems(): Map<Int, BodyColor> {
        return checkedItems
    }
}
