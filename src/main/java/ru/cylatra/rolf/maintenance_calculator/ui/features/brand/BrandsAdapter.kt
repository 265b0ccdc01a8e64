/*
 * Shows a mixed list of brand rows in a RecyclerView, fed by the BrandUi lists submitted to
 * ListAdapter. Each item's subtype picks a ViewType, and that ViewType's ordinal is used as the
 * view type. onCreateViewHolder turns the ordinal back into a layout and a holder. Only header and
 * brand rows are filled in onBindViewHolder, and the other rows show their layouts as inflated.
 * Taps on brand and my-cars rows look up the item by position at tap time and pass it to
 * itemClick.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemFeedbackBrandBinding
import ru.cylatra.rolf.databinding.ItemFeedbackBrandHeaderBinding
import ru.cylatra.rolf.databinding.ItemMyCarsBrandBinding

internal class BrandsAdapter(
    private val imageHelper: ImageHelper,
    private val itemClick: (item: BrandUi) -> Unit
) : ListAdapter<BrandUi, RecyclerView.ViewHolder>(ItemCallback()) {

    /**
     * The ordinals of these constants are the view-type ints, so getItemViewType and
     * onCreateViewHolder must both map through this enum.
     */
    private enum class ViewType {
        Header,
        Brand,
        Separator,
        MyCars
    }

    /**
     * The when covers every BrandUi subtype, so a new subtype will not compile until it has a view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is BrandUi.Header -> ViewType.Header
            is BrandUi.Brand -> ViewType.Brand
            is BrandUi.Separator -> ViewType.Separator
            is BrandUi.MyCars -> ViewType.MyCars
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any int that is not an ordinal of ViewType throws here.
        return when (ViewType.values()[viewType]) {
            ViewType.Header -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_brand_header, parent, false))
            // The lambda reads the item when the tap happens, so it follows the current list
            // rather than the list shown when the holder was created.
            ViewType.Brand -> BrandViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_brand, parent, false), imageHelper) {position -> itemClick(getItem(position)) }
            ViewType.Separator -> SeparatorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_brand_separator, parent, false))
            ViewType.MyCars -> MyCarsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_cars_brand, parent, false), imageHelper) { position -> itemClick(getItem(position)) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders match items through the shared view type, so these casts hold.
        if (holder is BrandViewHolder) {
            holder.bind(getItem(position) as BrandUi.Brand)
        } else if (holder is HeaderViewHolder) {
            holder.bind(getItem(position) as BrandUi.Header)
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding: ItemFeedbackBrandHeaderBinding by viewBinding { ItemFeedbackBrandHeaderBinding.bind(itemView) }

        fun bind(item: BrandUi.Header) {
            binding.title.text = item.title
        }
    }

    inner class SeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    inner class MyCarsViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        itemClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemMyCarsBrandBinding by viewBinding { ItemMyCarsBrandBinding.bind(itemView) }

        init {
            // While a row is being removed or is not yet laid out, bindingAdapterPosition is
            // NO_POSITION, and such taps are dropped before getItem is called.
            binding.root.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
        }

    }

    inner class BrandViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val itemClick: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemFeedbackBrandBinding by viewBinding { ItemFeedbackBrandBinding.bind(itemView) }

        init {
            binding.root.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
        }

        fun bind(item: BrandUi.Brand) {
            imageHelper.displayImage(item.brandData.imageUrl, R.drawable.ic_placeholder_brand, binding.icon)
            binding.brandName.text = item.brandData.name
            // The divider is hidden only on the item flagged isLast.
            binding.separator.isVisible = !item.isLast
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<BrandUi>() {

        override fun areItemsTheSame(oldItem: BrandUi, newItem: BrandUi): Boolean {
            if (oldItem::class.java != newItem::class.java) return false
            return when {
                // Headers are keyed by title and brands by brandData.id, while two MyCars or two
                // Separator objects always match through the else branch.
                oldItem is BrandUi.Header && newItem is BrandUi.Header -> oldItem.title == newItem.title
                oldItem is BrandUi.Brand && newItem is BrandUi.Brand -> oldItem.brandData.id == newItem.brandData.id
                else -> true
            }
        }

        /**
         * Data-class equality includes isLast, so a brand whose isLast changes is rebound. For
         * example, when id 3 is appended, id 2 stops being last and its separator shows again.
         */
        override fun areContentsTheSame(oldItem: BrandUi, newItem: BrandUi): Boolean {
            return oldItem == newItem
        }
    }
}
