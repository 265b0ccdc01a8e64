/*
 * Shows a list of image URL strings, each as a brand image in an inflated row, loading it through
 * the injected ImageHelper with the dealer placeholder drawable. The ListAdapter diffs each
 * submitted list with DiffUtil and treats two strings as the same item, with the same content,
 * only when they are equal.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemRentDealerBrandImageBinding

class RentDealerBrandImageAdapter(
    private val imageHelper: ImageHelper
) : ListAdapter<String, RentDealerBrandImageAdapter.DealershipBrandViewholder>(
    object : DiffUtil.ItemCallback<String>() {
        /**
         * Since the string is both identity and content, a changed URL counts as one item removed
         * and another inserted, never as an in-place change.
         */
        override fun areItemsTheSame(p0: String, p1: String): Boolean {
            return p0 == p1
        }

        override fun areContentsTheSame(p0: String, p1: String): Boolean {
            return p0 == p1
        }

    }
)  {

    inner class DealershipBrandViewholder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The binding delegate binds the row layout to this holder's itemView, so bind must only
         * run on views inflated from item_rent_dealer_brand_image.
         */
        private val binding by viewBinding(ItemRentDealerBrandImageBinding::bind)

        fun bind(item: String) {
            imageHelper.displayImage(item, R.drawable.dealer_placeholder, binding.brand)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealershipBrandViewholder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rent_dealer_brand_image, parent, false)

        return DealershipBrandViewholder(layout)
    }

    override fun onBindViewHolder(holder: DealershipBrandViewholder, position: Int) {
        holder.bind(getItem(position))
    }

}
