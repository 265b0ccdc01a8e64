/*
 * Header list adapter in which each row holds a Boolean that chooses the title of an
 * item_dealer_header view. True shows the dealer_other string, and false keeps the layout's own
 * title. Both diff checks return false, so each submitted list rebinds every header.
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

class OtherHeaderAdapter : ListAdapter<Boolean, OtherHeaderAdapter.Viewholder>(object :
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
        /**
         * This is read during construction, before any bind, so it captures the title as inflated
         * from the layout and lets a reused holder be reset to it.
         */
        private val defaultTitle: CharSequence = binding.title.text
        fun bind(data: Boolean) {
            // When false, the title goes back to the text the view held when it was created.
            if(data) {
                binding.title.text = itemView.context.getString(R.string.dealer_other)
            } else {
                binding.title.text = defaultTitle
            }
        }
    }
}
