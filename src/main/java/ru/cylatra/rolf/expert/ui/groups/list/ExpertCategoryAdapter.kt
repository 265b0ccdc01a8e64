/*
 * Shows paged expert articles as list rows and reports taps on them. The adapter gives each holder
 * a lambda that turns an adapter position into the item at that position and hands it to click.
 * The holder calls that lambda from a throttled click listener.
 */
package ru.cylatra.rolf.expert.ui.groups.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemExpertArticleCategoryBinding
import ru.cylatra.rolf.main.model.ExpertArticle

class ExpertCategoryAdapter(
    private val imageHelper: ImageHelper,
    private val click: (ExpertArticle) -> Unit,
) :
    PagingDataAdapter<ExpertArticle, ExpertCategoryAdapter.ViewHolder>(DiffCallback<ExpertArticle>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_expert_article_category, parent, false)

        // bindingAdapterPosition is NO_POSITION when the holder no longer maps to an item, and
        // getItem can return null for a placeholder; neither case reaches click.
        return ViewHolder(view, imageHelper) { position ->
            if (position != RecyclerView.NO_POSITION) getItem(position)?.let {
                click.invoke(it)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null is a placeholder that has not loaded yet, so the holder keeps whatever it last
        // showed.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class ViewHolder(
        override val containerView: View,
        private val imageHelper: ImageHelper,
        val itemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding by viewBinding(ItemExpertArticleCategoryBinding::bind)

        init {
            // The position is read at click time, not bind time, so it still matches the item
            // after the list shifts.
            itemView.setThrottleOnClickListener {
                itemClick.invoke(bindingAdapterPosition)
            }
        }

        fun bind(item: ExpertArticle) {
            imageHelper.displayImage(item.imageUrl, R.drawable.placeholder_gift, binding.imageViewImage)

            // isArticleNew is nullable, and null counts as not new.
            binding.textViewStatusNew.visibility = if (item.isArticleNew == true) View.VISIBLE else View.GONE
            binding.textViewDate.text = item.whenDate()
            binding.textViewName.text = item.title
            binding.textViewDescription.text = item.shortDescription
            binding.textViewDescription.visibility =
                if (item.shortDescription.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Both checks use equals, so an item that differs from its old version counts as a different
     * item, never as the same item with changed content.
     */
    private class DiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }
}
