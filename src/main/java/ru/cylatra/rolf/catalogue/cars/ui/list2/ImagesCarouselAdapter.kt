/*
 * Binds a list of image URL strings to views inflated from the layout passed in, one URL per item.
 * Each Viewholder loads its URL as a bitmap with Glide and shows the car placeholder while loading
 * and on error. The holder reports its adapter position to resourceReady when a bitmap arrives and
 * to itemClick when the image is tapped, and the adapter forwards both to its constructor
 * callbacks.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.GlideApp
import ru.cylatra.rolf.databinding.ItemCatalogCarouselCarBinding

/**
 * The layout resource must contain the views that ItemCatalogCarouselCarBinding expects, because
 * every holder binds its view with that class.
 */
class ImagesCarouselAdapter(
    private val resourceReady: (Int) -> Unit,
    private val itemClick: (Int) -> Unit,
    private val layout: Int
) : ListAdapter<String, ImagesCarouselAdapter.Viewholder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return Viewholder(view, {
            itemClick.invoke(it)
        }, {
            resourceReady(it)
        })
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A URL string serves as both identity and content, so an item changes only when its URL
     * changes, and two equal URLs in one list compare as the same item.
     */
    class ItemCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    class Viewholder(
        val view: View,
        private val click: (Int) -> Unit,
        private val resourceReady: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemCatalogCarouselCarBinding::bind)

        fun bind(item: String) {
            // Resets the image at once so a recycled holder does not keep showing the previous
            // item's bitmap while the new request starts.
            binding.image.setImageResource(R.drawable.placeholder_car)
            GlideApp.with(itemView.context)
                .asBitmap()
                .load(item)
                .placeholder(R.drawable.placeholder_car)
                .error(R.drawable.placeholder_car)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the error drawable on the target as
                        // usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Reads the holder's position when the bitmap arrives, not when bind ran,
                        // so the caller gets the slot that holds this image now.
                        resourceReady.invoke(bindingAdapterPosition)
                        return false
                    }
                }).into(binding.image)
        }

        init {
            // Registered once per holder. The position is read at tap time, so it stays correct
            // after the list shifts.
            binding.image.setThrottleOnClickListener {
                click.invoke(bindingAdapterPosition)
            }

        }
    }
}
