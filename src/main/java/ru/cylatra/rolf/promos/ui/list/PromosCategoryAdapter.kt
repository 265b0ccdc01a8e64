/*
 * Shows paged promo events as rows with an image, a date range and a title, and reports taps on a
 * row. The adapter creates each holder with a position callback. The holder's throttled click
 * listener passes its current adapter position, which the adapter turns back into an item with
 * getItem before calling click. Positions whose item is still null are neither bound nor clicked.
 */
package ru.cylatra.rolf.promos.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.android.extensions.LayoutContainer

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ItemPromosBinding
import ru.cylatra.rolf.main.model.PromoEvent

class PromosCategoryAdapter(
    private val imageHelper: ImageHelper,
    private val dateUtils: DateUtils,
    private val click: (PromoEvent) -> Unit,
) : PagingDataAdapter<PromoEvent, PromosCategoryAdapter.ViewHolder>(
    // Items are never treated as equal, so every update rebinds them
    object : DiffUtil.ItemCallback<PromoEvent>() {
        override fun areItemsTheSame(
            oldItem: PromoEvent,
            newItem: PromoEvent
        ): Boolean = false

        override fun areContentsTheSame(
            oldItem: PromoEvent,
            newItem: PromoEvent
        ): Boolean = false
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_promos, parent, false),
            imageHelper
        ) {
            // getItem returns null for a not-yet-loaded placeholder, and then the tap is dropped.
            getItem(it)?.let { click(it) }
        }

    // On a null item the holder keeps its previous content; the Unit fallback only satisfies the
    // declared return type.
    override fun onBindViewHolder(holder: PromosCategoryAdapter.ViewHolder, position: Int): Unit =
        getItem(position)?.let { holder.bind(it) } ?: Unit

    inner class ViewHolder(
        override val containerView: View,
        private val imageHelper: ImageHelper,
        val itemClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The binding is built from the holder's view on first use in bind.
         */
        private val binding by viewBinding(ItemPromosBinding::bind)

        init {
            // The position is read at tap time, so it follows rebinding; NO_POSITION, seen while
            // the row is being removed or laid out, is ignored.
            containerView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
        }

        fun bind(item: PromoEvent) {
            with(binding) {
                imageHelper.displayImageRounded(
                    item.imageUrl,
                    R.drawable.placeholder_gift,
                    image,
                    12
                )

                // Each date is formatted only when its timestamp is non-null, and the start then
                // end dates fill the resource's format arguments in that order.
                promo.text = itemView.resources.getString(
                    R.string.redesign_promos_promo,
                    item.begindateTimeStamp?.let { dateUtils.getFormattedDayMontDate(it) },
                    item.endDateTimeStamp?.let { dateUtils.getFormattedDayMontDate(it) }
                )

                name.text = item.title
            }
        }
    }
}
