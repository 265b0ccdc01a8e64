/*
 * Fills one car item with an optional crossed-out special price, the price, the name and the first
 * usable image, which Glide loads. Taps are reported as the holder's adapter position.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import android.graphics.Bitmap
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.request.target.ViewTarget
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.GlideApp
import ru.cylatra.rolf.databinding.ItemInterestingCarBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class InterestingCarViewHolder(
    view: View,
    private val itemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemInterestingCarBinding::bind)

    fun bind(item: CatalogueCar): ViewTarget<ImageView, Bitmap> {
        binding.beforePrice.apply {
            // OR-ing in the flag is idempotent, so rebinding a recycled view never drops the
            // strike-through.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // A zero or negative special price hides the line, so a recycled view does not keep a
            // stale value.
            if (item.specialPrice > 0) {
                text = item.getSpecialPriceFormatted()
                isVisible = true
            } else {
                isVisible = false
            }
        }
        binding.price.text = item.getPrice(itemView.context)
        binding.name.text = item.getName()
        // The Glide target is returned so a caller can cancel or clear the load. Empty image
        // strings are skipped, and if none remain or images is null, null is loaded and the car
        // placeholder is shown instead.
        return GlideApp.with(itemView.context)
            .asBitmap()
            .load(item.images?.find { it.isNotEmpty() })
            .placeholder(R.drawable.placeholder_car)
            .error(R.drawable.placeholder_car)
            .into(binding.icon)
    }

    init {
        binding.root.setThrottleOnClickListener {
            // NO_POSITION means the holder is not bound to an item, so the tap is ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition)
        }
    }
}
