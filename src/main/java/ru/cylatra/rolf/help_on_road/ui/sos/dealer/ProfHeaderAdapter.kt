/*
 * Header list adapter that binds each Boolean item to the title of the item_dealer_header layout,
 * replacing the title with the new_dealership_prof string when the item is true. Both diff checks
 * return false, so any new list rebinds all headers.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.dealer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemDealerHeaderBinding

class ProfHeaderAdapter : ListAdapter<Boolean, ProfHeaderAdapter.Viewholder>(object :
    DiffUtil.ItemCallback<Boolean>() {
    override fun areItemsTheSame(oldItem: Boolean, newItem: Boolean) = false
    override fun areContentsTheSame(oldItem: Boolean, newItem: Boolean) = false
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dealer_header, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }


    inner class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding<ItemDealerHeaderBinding>()

        fun bind(data: Boolean) {
            // A false item leaves the title untouched, so the view shows the layout's text or, on
            // a reused holder, whatever an earlier bind set.
            if(data){
                binding.title.text = itemView.context.getString(R.string.new_dealership_prof)
            }
        }
    }
}
