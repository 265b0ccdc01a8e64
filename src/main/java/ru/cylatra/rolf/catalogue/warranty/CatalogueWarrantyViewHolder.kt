/*
 * Binds one warranty program row and reports clicks on the whole row or on its next button as
 * adapter positions to the two callbacks. The row shows either the rolf warranty block or the
 * counter, never both.
 */
package ru.cylatra.rolf.catalogue.warranty

import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemCatalogueWarrantyProgramBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogWarranty

class CatalogueWarrantyViewHolder(
    view: View,
    private val imageHelper: ImageHelper,
    private val next: (Int) -> Unit,
    private val itemClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding {
        ItemCatalogueWarrantyProgramBinding.bind(it.itemView)
    }

    /**
     * Listeners are set once per holder and read bindingAdapterPosition at click time, so a
     * recycled holder reports its current row. NO_POSITION, for example during removal, skips the
     * callback.
     */
    init {
        binding.next.setThrottleOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) next(bindingAdapterPosition)
        }

        binding.root.setThrottleOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
        }
    }

    fun bind(item: CatalogWarranty) {
        binding.rolfWarrantyItems.isGone = !item.isRolfWarranty()
        binding.counter.isGone = item.isRolfWarranty()

        binding.title.text = item.programName
        // The 0 argument is passed to ImageHelper as given. requestLayout re-measures the icon
        // after the new image is set.
        imageHelper.displayImage(item.imageUrl, 0, binding.icon)
        binding.icon.requestLayout()

        binding.counter.text = item.carsCount()
        // The label is go_to, a space, then carsCount.
        binding.next.text = itemView.context.getString(R.string.go_to) + " " + item.carsCount()
    }
}
