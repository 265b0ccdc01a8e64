/*
 * Shows tire photos in rows sized from the rootWidth the caller passes in. Holders share the given
 * ImageHelper for loading and report taps by adapter position through itemClick, which defaults to
 * doing nothing. DiffUtil matches images by their image value and compares contents by full
 * equality.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.main.api.responses.Image

class TireImagesAdapter(
    private val rootWidth: Int,
    private val imageHelper: ImageHelper,
    private val itemClick: (Int) -> Unit = {}

) : ListAdapter<Image, TireImagesViewHolder>(object : DiffUtil.ItemCallback<Image>() {
    // Two entries with the same image value count as one item, so duplicate images in a list look
    // alike to DiffUtil.
    override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean =
        oldItem.image == newItem.image

    override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean =
        oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TireImagesViewHolder =
        TireImagesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_tire_photo, parent, false),
            imageHelper, { itemClick(it) }
        )

    // The width is set on every bind because it depends on the current list size. With rootWidth
    // 1000 and three images, each row is (0.8 × 1000).toInt() = 800 wide.
    override fun onBindViewHolder(holder: TireImagesViewHolder, position: Int) {
        (holder.binding.root.layoutParams as RecyclerView.LayoutParams).also {
            // A single image fills the width; with several, each takes 80% so the next one peeks in
            it.width = if (currentList.size == 1) rootWidth else (0.8f * rootWidth).toInt()
            // Assigning layoutParams back to the view makes it request a new layout with the
            // changed width.
            holder.binding.root.layoutParams = it
        }
        getItem(position).also(holder::bind)
    }
}
