/*
 * Row holder for one work line: bind puts the given string into the work text view, with the
 * binding taken from the item view.
 */
package ru.cylatra.rolf.service.request.ui.to_package

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.databinding.ItemToWorkBinding

class WorkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding: ItemToWorkBinding by viewBinding(ItemToWorkBinding::bind)

    fun bind(item: String) = with(binding) {
        work.text = item
    }
}
