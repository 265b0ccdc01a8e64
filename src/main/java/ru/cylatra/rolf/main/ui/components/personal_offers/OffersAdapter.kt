/*
 * Shows personal offers as image cards in a RecyclerView, sizing each card from a width given at
 * construction. ListAdapter diffs each submitted list with DiffCallback. onBindViewHolder sets the
 * card size before loading the image. Each ViewHolder reports a click as an adapter position,
 * which the adapter maps back to the current item for the caller's listener.
 */
package ru.cylatra.rolf.main.ui.components.personal_offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemMainPromoBinding
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse

class OffersAdapter(
    private val imageHelper: ImageHelper,
    private val rootWidth: Int,
    private val itemClickListener: (PersonalOfferResponse) -> Unit,
) : ListAdapter<PersonalOfferResponse, OffersAdapter.ViewHolder>(DiffCallback()) {
    /**
     * The item is looked up when the click happens, so a recycled holder reports the row it shows
     * at that moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_main_promo, parent, false),
        imageHelper
    ) { itemClickListener(getItem(it)) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Example: if rootWidth minus 32.px is 1000, two or more items give width 900 and a single
        // item gives 1000.
        val width = if (currentList.size > 1)
            ((rootWidth - 32.px) * 0.9).toInt()
        else
            (rootWidth - 32.px)

        params.width = width
        // Keeps a 296:134 aspect ratio with integer division, so width 900 gives height 407
        // (120600 / 296, truncated).
        params.height = (width * 134) / 296
        holder.itemView.layoutParams = params

        holder.bind(getItem(position))
    }


    class ViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val itemClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemMainPromoBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // A holder whose row is being removed has no position, and that click is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition)
            }
        }

        fun bind(item: PersonalOfferResponse) {
            imageHelper.displayImage(item.imageUrl, R.drawable.placeholder_gift, binding.ivImage)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PersonalOfferResponse>() {
        override fun areItemsTheSame(oldItem: PersonalOfferResponse, newItem: PersonalOfferResponse): Boolean {
            // Rows match by id, so an offer whose other fields change is rebound in place rather
            // than replaced.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PersonalOfferResponse,
            newItem: PersonalOfferResponse
        ): Boolean {
            // Any difference seen by equals triggers a rebind of the row.
            return oldItem == newItem
        }
    }
}
