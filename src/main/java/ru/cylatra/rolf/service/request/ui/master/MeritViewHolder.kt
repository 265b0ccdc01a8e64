/*
 * Holds one item_merit row and writes the merit string it is given into that row's merit text
 * view.
 */
package ru.cylatra.rolf.service.request.ui.master

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.databinding.ItemMeritBinding

class MeritViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(ItemMeritBinding::bind)

    fun bind(item: String) {
        binding.merit.text = item
    }
}
