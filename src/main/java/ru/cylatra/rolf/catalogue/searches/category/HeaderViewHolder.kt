/*
 * Holds one header row and writes the given string into its header text view, reached through a
 * view binding delegate over the item view.
 */
package ru.cylatra.rolf.catalogue.searches.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.databinding.ItemHeaderBinding

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding: ItemHeaderBinding by viewBinding(ItemHeaderBinding::bind)

    fun bind(item: String) {
        binding.header.text = item
    }
}
