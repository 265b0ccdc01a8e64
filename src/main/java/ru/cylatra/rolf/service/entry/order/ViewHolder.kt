/*
 * Fills a list row with one work line, numbered from its adapter position and ending with a
 * period, so position 0 reads "1.".
 */
package ru.cylatra.rolf.service.entry.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.databinding.ItemWorkBinding

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemWorkBinding::bind)

    fun bind(item: String) = with(binding) {
        number.text = "${(bindingAdapterPosition + 1)}."
        work.text = "$item."
    }
}
