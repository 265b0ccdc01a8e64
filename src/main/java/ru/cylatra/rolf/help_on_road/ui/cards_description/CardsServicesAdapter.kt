/*
 * Shows a list of service names, one text row per string. Both DiffUtil checks always return
 * false, so each submitList treats every row as new and rebinds it.
 */
package ru.cylatra.rolf.help_on_road.ui.cards_description

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemCardDescriptionBinding

class CardsServicesAdapter :
    ListAdapter<String, CardsServicesAdapter.Viewholder>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ) = false

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ) = false
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder =
        Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_card_description, parent, false)
        )

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    class Viewholder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is created from the item view the holder was constructed with.
         */
        private val binding by viewBinding(ItemCardDescriptionBinding::bind)

        fun bind(name: String) {
            binding.name.text = name
        }
    }

}
