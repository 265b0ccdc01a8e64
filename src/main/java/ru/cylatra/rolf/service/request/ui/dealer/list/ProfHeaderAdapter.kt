/*
 * Shows one header row for each element of the submitted list, using item_dealer_header with the
 * title fixed to the new_dealership_prof string. The element values are never read, so only the
 * list size matters.
 */
package ru.cylatra.rolf.service.request.ui.dealer.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemDealerHeaderBinding

class ProfHeaderAdapter : ListAdapter<Boolean, ProfHeaderAdapter.Viewholder>(object : DiffUtil.ItemCallback<Boolean>() {
    /**
     * Both callbacks return false, so every submitted list is diffed as all-new and every header
     * row is replaced.
     */
    override fun areItemsTheSame(oldItem: Boolean, newItem: Boolean): Boolean = false
    override fun areContentsTheSame(oldItem: Boolean, newItem: Boolean): Boolean = false
}) {
    inner class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemDealerHeaderBinding::bind)

        fun bind() {
            binding.title.text = itemView.context.getString(R.string.new_dealership_prof)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfHeaderAdapter.Viewholder {
        return Viewholder(LayoutInflater.from(parent.context).inflate(R.layout.item_dealer_header, parent, false))
    }

    override fun onBindViewHolder(holder: ProfHeaderAdapter.Viewholder, position: Int) {
        // The item at this position is not read, so every row gets the same title.
        holder.bind()
    }
}
