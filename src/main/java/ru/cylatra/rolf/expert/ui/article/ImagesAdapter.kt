/*
 * Shows a list of image strings as rounded images in a RecyclerView and reports taps by adapter
 * position. Each holder loads its string through ImageHelper with a placeholder drawable, passing
 * 12, and forwards clicks to the adapter's itemClick lambda.
 */
package ru.cylatra.rolf.expert.ui.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemCatlogueCarImageBinding

class ImagesAdapter(
    private val imageHelper: ImageHelper,
    private val itemClick: (pos: Int) -> Unit,
) : ListAdapter<String, ImagesAdapter.Viewholder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_catlogue_car_image, parent, false)
        return Viewholder(view, imageHelper) {
            itemClick(it)
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class Viewholder(
        val view: View,
        private val imageHelper: ImageHelper,
        private val itemClick: (pos: Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        val binding by viewBinding(ItemCatlogueCarImageBinding::bind)

        init {
            // The listener is set once per holder, not on each bind, so reuse never stacks
            // listeners; the position is read at click time and may be RecyclerView.NO_POSITION
            // while an update is pending.
            binding.root.setThrottleOnClickListener {
                itemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: String) = with(binding) {
            imageHelper.displayImageRounded(item, R.drawable.placeholder_gift, image, 12)
        }
    }

    /**
     * Identity and content are the same string, so an edited string is diffed as remove plus
     * insert, and equal strings count as one item.
     */
    class ItemCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

}
