/*
 * Shows one tire photo, loaded through ImageHelper with a tire placeholder drawable. Taps anywhere
 * on the row are reported as the row's adapter position.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemTirePhotoBinding
import ru.cylatra.rolf.main.api.responses.Image

class TireImagesViewHolder(
    view: View,
    private val imageHelper: ImageHelper,
    private val itemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {
    /**
     * Public so the adapter can change the root view's width before binding.
     */
    val binding: ItemTirePhotoBinding by viewBinding(ItemTirePhotoBinding::bind)

    init {
        binding.root.setThrottleOnClickListener {
            // The position is read at tap time. It can be RecyclerView.NO_POSITION while the row
            // is detached, and it is passed on as is.
            itemClick(bindingAdapterPosition)
        }
    }

    fun bind(item: Image) {
        imageHelper.displayImage(item.image, R.drawable.ic_tire_placeholder, binding.icon)
    }
}
