/*
 * Binds a list of ExpertArticle items into RecyclerView cards whose size depends on how many items
 * there are, and passes a tapped card's article back to the caller. The adapter creates each
 * ViewHolder with a position-based click callback, sizes the item view on every bind, then lets
 * the holder fill in text and image. DiffCallback pairs items by id and redraws them when they are
 * no longer equal.
 */
package ru.cylatra.rolf.main.ui.components.rolf_magazines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.math.roundToInt
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemMainExpertBinding
import ru.cylatra.rolf.main.model.ExpertArticle

class ExpertAdapter(
    private val imageHelper: ImageHelper,
    private val rootWidth: Int,
    private val itemClickListener: (ExpertArticle) -> Unit
) : ListAdapter<ExpertArticle, ExpertAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main_expert, parent, false)
        // The callback takes a position rather than an article, so getItem returns whatever item
        // is at that position at click time, even after the list changes.
        return ViewHolder(view, imageHelper, { position ->
            val article = getItem(position)
            itemClickListener(article)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams

        // Width is recomputed on every bind from the current list size. For example, with
        // rootWidth 1000 and several items, width is 660 and height is 495. With a single item,
        // width is rootWidth minus 32.px.
        val width = if(currentList.size > 1) (IMAGE_TO_SCREEN_RATIO * rootWidth).toInt()
        else rootWidth - 32.px

        layoutParams.width = width
        val height = (HEIGHT_TO_WIDTH_RATIO * width).roundToInt()
        layoutParams.height = height

        holder.itemView.layoutParams = layoutParams
        holder.bind(getItem(position))
    }

    class ViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val itemClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding<RecyclerView.ViewHolder, ItemMainExpertBinding> {
            ItemMainExpertBinding.bind(itemView)
        }

        init {
            itemView.setThrottleOnClickListener {
                // The holder may have no adapter position, for example while it is being removed,
                // and then the click is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: ExpertArticle) {
            binding.run {
                // A null flag hides the new badge.
                textViewStatusNew.isVisible = item.isArticleNew ?: false
                textViewDate.text = item.whenDate() ?: ""
                textViewTitle.text = item.title
                imageHelper.displayImage(item.imageUrl, R.drawable.placeholder_gift, ivImage)
            }
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<ExpertArticle>(){
        override fun areItemsTheSame(oldItem: ExpertArticle, newItem: ExpertArticle): Boolean {
            // Items with the same id are treated as one item, so DiffUtil can animate changes to
            // it rather than remove and re-add it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ExpertArticle, newItem: ExpertArticle): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        const val HEIGHT_TO_WIDTH_RATIO = 0.75
        const val IMAGE_TO_SCREEN_RATIO = 0.66
    }
}
