/*
 * Shows one header row for each Boolean in the submitted list, inflated from item_dealer_header.
 * The Boolean only picks the title text in Viewholder.bind: true shows the
 * new_dealership_available string, and false shows the title the view had when it was inflated.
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

class OtherHeaderAdapter : ListAdapter<Boolean, OtherHeaderAdapter.Viewholder>(object : DiffUtil.ItemCallback<Boolean>() {
    /**
     * Both callbacks return false, so DiffUtil treats every old and new item as different, and
     * each submitted list replaces all header rows instead of keeping or moving any.
     */
    override fun areItemsTheSame(oldItem: Boolean, newItem: Boolean): Boolean = false
    override fun areContentsTheSame(oldItem: Boolean, newItem: Boolean): Boolean = false
}) {
    inner class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemDealerHeaderBinding::bind)
        /**
         * Read once, when the holder is built and before any bind changes the text, so a recycled
         * holder can still restore the inflated title after showing the true-case string.
         */
        private val defaultTitle: CharSequence = binding.title.text

        fun bind(isNotProf: Boolean) {
            binding.apply {
                // When false, title is restored to the text the view held when it was created,
                // such as the layout default.
                if (isNotProf)
                    title.text = itemView.context.getString(R.string.new_dealership_available)
                else
                    title.text = defaultTitle
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherHeaderAdapter.Viewholder {
        return Viewholder(LayoutInflater.from(parent.context).inflate(R.layout.item_dealer_header, parent, false))
    }

    override fun onBindViewHolder(holder: OtherHeaderAdapter.Viewholder, position: Int) {
        holder.bind(getItem(position))
    }
}
