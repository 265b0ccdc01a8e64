/*
 * Adapter that shows a list of image URLs, one per row, loaded through ImageHelper with a
 * placeholder chosen by the brand type. Each row reports a tap as its adapter position through
 * itemClick, which the adapter wraps and passes to every view holder it creates. The diff callback
 * treats a URL string as both its identity and its content, so a changed URL counts as one item
 * removed and another inserted.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemCatlogueCarImageBinding
import android.view.View

class ImagesRedesignAdapter(
    private val imageHelper: ImageHelper,
    private val carBrandType: CarBrandType,
    private val itemClick: (position: Int) -> Unit
) : ListAdapter<String, ImagesRedesignAdapter.Viewholder>(ItemCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_catlogue_car_image, parent, false)
        return Viewholder(view, imageHelper, itemClick = { itemClick.invoke(it) })
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position), carBrandType)
    }

    class ItemCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ) = oldItem == newItem
    }

    class Viewholder(
        override val containerView: View,
        private val imageHelper: ImageHelper,
        private val itemClick: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val binding by viewBinding(ItemCatlogueCarImageBinding::bind)

        init {
            // The listener is set once per holder, and adapterPosition is read at tap time, so it
            // gives the row's current position after reuse or moves. It can be
            // RecyclerView.NO_POSITION while the item is being removed.
            itemView.setThrottleOnClickListener {
                itemClick.invoke(adapterPosition)
            }
        }

        fun bind(item: String, carBrandType: CarBrandType) = with(binding) {
            // Moto gets the moto placeholder, and every other brand type falls back to the car
            // placeholder.
            val placeholder = if (carBrandType == CarBrandType.Moto)
                R.drawable.placeholder_moto
            else R.drawable.placeholder_car
            imageHelper.displayImage(
                url = item,
                placeHolderId = placeholder,
                imageView = image
            )
        }
    }
}
