/*
 * Binds one tire listing to a catalogue row: text fields come from the Tire given to bind, and a
 * nested horizontal list of its images snaps page by page. The snap helper and touch listener are
 * attached once in init, while bind builds a new image adapter on every call. Taps on the row and
 * taps inside the image list both report the holder's current position through onItemClick.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemCatalogueTireBinding
import ru.cylatra.rolf.favorite.ui.category.HorizontalOnItemTouchListener
import ru.cylatra.rolf.main.api.responses.Tire

class TiresViewHolder(
    view: View,
    private val rootWidth: Int,
    private val imageHelper: ImageHelper,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemCatalogueTireBinding::bind)

    init {
        itemView.setThrottleOnClickListener {
            // The position is read when the click happens, not captured at bind, so it stays right
            // after moves; RecyclerView gives NO_POSITION (-1) while the item is being removed.
            onItemClick(bindingAdapterPosition)
        }
        PagerSnapHelper().attachToRecyclerView(binding.images)
        binding.images.addOnItemTouchListener(HorizontalOnItemTouchListener())
    }

    fun bind(item: Tire) = with(binding) {
        name.text = item.title
        price.text = item.price()
        seasonName.text = item.type()
        // With no rim diameter the text becomes null; otherwise the value both selects the plural
        // form and is formatted in, e.g. 17 gives the form for 17 containing "17".
        tireDiameter.text = item.rimDiameter
                ?.let { itemView.context.resources.getQuantityString(R.plurals.tires_description_inches, it, it) }
        dealer.text = item.seller

        // A fresh adapter per bind keeps no image-list state from the item this holder showed
        // before.
        val adapter = TireImagesAdapter(rootWidth, imageHelper) { onItemClick(bindingAdapterPosition) }
        images.adapter = adapter
        images.requestDisallowInterceptTouchEvent(false)
        adapter.submitList(item.images)
    }
}
