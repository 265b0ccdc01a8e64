/*
 * Shows a filterable list of car brands and reports the name of the brand the user taps. The
 * adapter keeps the full unfiltered list and the current name filter; changing either one re-runs
 * the filter and submits the result, so the displayed list is always derived from both.
 * ListAdapter diffs each submitted list with ItemCallback, matching rows by id and redrawing them
 * when the data differs. Each view holder turns a tap into an adapter position, and the adapter
 * maps that position back to the brand name.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemBrandReasonBinding
import ru.cylatra.rolf.main.model.BrandData

class ChooseBrandAdapter(
    private val imageHelper: ImageHelper,
    private val isFromService: Boolean = false,
    private val itemClick: (String?) -> Unit,
) : ListAdapter<BrandData, ChooseBrandAdapter.BrandViewHolder>(ItemCallback()) {

    /**
     * Null or blank means no filtering; kept so that a later setOriginalList call applies the same
     * filter to new data.
     */
    private var nameFilter: String? = null
    /**
     * Full list as last given by setOriginalList; the adapter's current list is only a filtered
     * view of it.
     */
    private var originalList: List<BrandData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_catalog_choose_brand, parent, false),
            imageHelper = imageHelper,
            itemClick = { itemClick(getItem(it).name) },
            isFromService = isFromService
        )
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun setBrandNameFilter(filter: String?) {
        nameFilter = filter
        applyFilter()
    }

    fun setOriginalList(list: List<BrandData>) {
        originalList = list
        applyFilter()
    }

    // Shows only brands whose name contains the filter, ignoring case
    private fun applyFilter() {
        // A blank filter such as "  " counts as no filter and shows every brand.
        val filteredList = if (nameFilter.isNullOrBlank()) {
            originalList
        } else {
            // With an active filter, brands with a null name never match. For example, filter "au"
            // keeps "Audi" but not "BMW". The not-null assertion relies on the blank check above.
            originalList.filter { it.name?.contains(nameFilter!!, true) ?: false }
        }
        submitList(filteredList)
    }

    class BrandViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val itemClick: (Int) -> Unit,
        private val isFromService: Boolean = false,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemBrandReasonBinding::bind)

        init {
            // Taps are ignored while the row has no adapter position, as during removal or before
            // layout.
            itemView.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: BrandData) {
            imageHelper.displayImage(
                item.imageUrl,
                R.drawable.ic_placeholder_brand,
                binding.icon
            )
            // The arrow is hidden only in the service flow; otherwise its visibility is left as it
            // was.
            if (isFromService)
                binding.arrow.isGone = true
            binding.brandName.text = item.name
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<BrandData>() {
        override fun areItemsTheSame(oldItem: BrandData, newItem: BrandData) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: BrandData, newItem: BrandData) =
            oldItem == newItem
    }
}
