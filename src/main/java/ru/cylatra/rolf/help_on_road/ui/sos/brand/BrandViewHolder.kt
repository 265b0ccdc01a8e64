/*
 * Shows one brand row: the injected image helper loads the brand image with a brand placeholder,
 * the name is set as text, and a throttled tap on the row reports the row's adapter position to
 * the supplied callback.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.brand

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemBrandReasonBinding
import ru.cylatra.rolf.main.model.BrandData

class BrandViewHolder(
    view: View,
    private val imageHelper: ImageHelper,
    private val itemClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemBrandReasonBinding by viewBinding(ItemBrandReasonBinding::bind)

    init {
        // A tap during a layout change can find no adapter position, so such taps are dropped
        // instead of being passed on.
        binding.root.setThrottleOnClickListener { this@BrandViewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(itemClick) }
    }

    fun bind(item: BrandData) {
        imageHelper.displayImage(
            url = item.imageUrl,
            placeHolderId = R.drawable.ic_placeholder_brand,
            imageView = binding.icon,
        )
        binding.brandName.text = item.name
    }
}
