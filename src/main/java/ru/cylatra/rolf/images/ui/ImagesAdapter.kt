/*
 * Shows a fixed list of ImageInfo entries in a RecyclerView, one inflated item per entry, each
 * loaded through the shared ImageHelper. Each holder's click listener reports its current adapter
 * position, which the adapter forwards to the onClick callback given at construction; that
 * callback does nothing by default.
 */
package ru.cylatra.rolf.images.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemCatalogueDescriptionImageBinding
import ru.cylatra.rolf.images.data.ImageInfo

class ImagesAdapter(
    private val imageUrls: List<ImageInfo>,
    private val imageHelper: ImageHelper,
    private val onClick: (Int) -> Unit = {}
) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

    class ViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val onClick: (Int) -> Unit = {}
    ) : RecyclerView.ViewHolder(view) {

        // Bound through the delegate from the item view passed to this holder.
        private val binding by viewBinding(ItemCatalogueDescriptionImageBinding::bind)

        init {
            binding.root.setThrottleOnClickListener {
                // The position is read when the click happens, because a recycled holder shows
                // different items over time.
                onClick(bindingAdapterPosition)
            }
        }

        fun bind(image: ImageInfo) {
            imageHelper.displayImage(image.url, image.placeHolder, binding.image)
        }
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_catalogue_description_image, parent, false),
            imageHelper
        ) { position ->
            onClick(position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is fixed at construction, so every position below getItemCount indexes it
        // directly.
        holder.bind(imageUrls[position])
    }
}
