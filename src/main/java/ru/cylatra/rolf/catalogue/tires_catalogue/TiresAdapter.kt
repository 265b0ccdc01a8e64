/*
 * Feeds paged Tire items into catalogue rows, with DiffUtil matching tires by uid and comparing
 * them by equality. Each holder gets rootWidth and the shared ImageHelper and reports taps as a
 * position. The adapter turns that position back into a Tire before calling onItemClick.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.main.api.responses.Tire

class TiresAdapter(
    private val rootWidth: Int,
    private val imageHelper: ImageHelper,
    private val onItemClick: (Tire) -> Unit
) : PagingDataAdapter<Tire, TiresViewHolder>(object : DiffUtil.ItemCallback<Tire>() {
    override fun areItemsTheSame(oldItem: Tire, newItem: Tire): Boolean = oldItem.uid == newItem.uid
    override fun areContentsTheSame(oldItem: Tire, newItem: Tire): Boolean = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TiresViewHolder =
        TiresViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_catalogue_tire, parent, false),
            rootWidth, imageHelper, {
                // NO_POSITION is skipped, and getItem returns null for a not yet loaded
                // placeholder, so onItemClick only ever gets a loaded tire. A tap at an unloaded
                // position does nothing.
                if (it != RecyclerView.NO_POSITION) getItem(it)?.also(onItemClick)
            }
        )

    override fun onBindViewHolder(holder: TiresViewHolder, position: Int) {
        // Null placeholder items are not bound, so the holder keeps whatever it showed before.
        getItem(position)?.also(holder::bind)
    }
}
