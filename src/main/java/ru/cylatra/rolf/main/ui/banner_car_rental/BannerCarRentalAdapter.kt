/*
 * Shows a horizontal-agnostic list of CarRentalPrice items as banner cards in a RecyclerView. The
 * ListAdapter diffs each submitted list on a background thread with the callback below: identity
 * by id, content by equals. onCreateViewHolder inflates one card layout. onBindViewHolder hands
 * the item to the holder's bind, which loads the image, sets the title and the cheapest-price
 * line, and routes info-icon taps to infoClick.
 */
package ru.cylatra.rolf.main.ui.banner_car_rental

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemBannerCarRentalBinding
import ru.cylatra.rolf.main.model.CarRentalPrice

class BannerCarRentalAdapter(
    val imageHelper: ImageHelper,
    val infoClick: (CarRentalPrice) -> Unit
) : ListAdapter<CarRentalPrice, BannerCarRentalAdapter.BannerCarRentalViewHolder>(
    object : DiffUtil.ItemCallback<CarRentalPrice>() {
        override fun areItemsTheSame(oldItem: CarRentalPrice, newItem: CarRentalPrice): Boolean {
            // Matching by id lets an item whose fields change keep its position and be rebound in
            // place, rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CarRentalPrice, newItem: CarRentalPrice): Boolean {
            // Relies on CarRentalPrice's equals, so an item is rebound only when equals reports a
            // difference.
            return oldItem == newItem
        }

    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerCarRentalViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is still
        // passed so the layout params resolve.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_banner_car_rental,
            parent,
            false
        )
        return BannerCarRentalViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerCarRentalViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Inner so bind can reach the adapter's imageHelper and infoClick.
    inner class BannerCarRentalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding { ItemBannerCarRentalBinding.bind(it.itemView) }

        fun bind(data: CarRentalPrice) = with(binding) {
            imageHelper.displayImage(
                url = data.imageUrl,
                placeHolderId = R.color.transparent,
                imageView = ivCarRentalImage
            )
            tvCarRentalTitle.text = data.name
            tvCarRentalDescription.text = formatCarRentalDescription(data)

            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows, not an earlier one.
            ivCarRentalInfoIcon.setThrottleOnClickListener {
                infoClick(data)
            }
        }

        // Shows the lowest of the three rental prices
        private fun formatCarRentalDescription(data: CarRentalPrice): CharSequence {
            // For prices 5000, 4500 and 4000, minOf picks 4000, which is converted to Long before
            // formatting.
            val price = minOf(data.price1, data.price2, data.price3).toLong().toDecimalFormat()
            return binding.context.getString(R.string.banner_car_rental_cost_format, price)
        }
    }
}
