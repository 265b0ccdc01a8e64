/*
 * Shows each promo as an image card in a RecyclerView list, sized from a width given at
 * construction. Submitted lists are diffed by DiffCallback, matching items by id and redrawing
 * them when they are not equal. Each holder reports clicks by adapter position, and the adapter
 * turns that position back into the current item before calling itemClickListener.
 */
package ru.cylatra.rolf.main.ui.components.promos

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
import ru.cylatra.rolf.main.api.responses.data.PromoEventResponse

class PromosAdapter(
    private val imageHelper: ImageHelper,
    private val rootWidth: Int,
    private val itemClickListener: (PromoEventResponse) -> Unit
) : ListAdapter<PromoEventResponse, PromosAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_main_promo, parent, false),
            imageHelper,
            itemClick = { itemClickListener(getItem(it)) }
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            // With more than one item each card is 90% of the available width so the next card
            // shows at the edge. For example, if rootWidth minus 32.px is 1000, the card is 900
            // wide; a single item takes the full 1000.
            width =
                if (currentList.size > 1) ((rootWidth - 32.px) * 0.9).toInt()
                else rootWidth - 32.px
            // Keeps a fixed 238:93 ratio with integer division. For example, width 885 gives 885 *
            // 93 / 238 = 345.
            height = width * 93 / 238

            // Assigning the params back makes the view request a new layout with the new size.
            holder.itemView.layoutParams = this
        }
        holder.bind(getItem(position))
    }

    class ViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val itemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemMainPromoBinding::bind)

        init {
            // The position is NO_POSITION when the holder no longer matches an adapter item, for
            // example during removal, and such clicks are dropped.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
        }

        fun bind(item: PromoEventResponse) {
            imageHelper.displayImage(
                url = item.imageUrl,
                placeHolderId = R.drawable.placeholder_gift,
                imageView = binding.ivImage
            )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PromoEventResponse>() {
        /**
         * The same id marks the same promo, so DiffUtil can move or update a card instead of
         * removing and re-adding it.
         */
        override fun areItemsTheSame(
            oldItem: PromoEventResponse,
            newItem: PromoEventResponse
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: PromoEventResponse,
            newItem: PromoEventResponse
        ) = oldItem == newItem
    }
}
