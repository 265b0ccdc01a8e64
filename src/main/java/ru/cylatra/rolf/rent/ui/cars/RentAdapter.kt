/*
 * Shows a paged list of rental cars, one row per car, with a brand logo, name and year, dealer,
 * description and daily price. The paging adapter creates each row holder, then fills it with the
 * car at that position. A tap on a row's rent view goes through the holder, which passes its
 * current position back up. The adapter looks up the car at that position and hands it to the
 * caller's callback.
 */
package ru.cylatra.rolf.rent.ui.cars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemRentListBinding
import ru.cylatra.rolf.main.api.responses.data.RentCar

/**
 * The callback can receive null, because paging may have no loaded car at the tapped position.
 */
class RentAdapter(
    private val imageHelper: ImageHelper,
    private val rentClick: (RentCar?) -> Unit
) : PagingDataAdapter<RentCar, RentAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<RentCar>() {
        override fun areItemsTheSame(oldItem: RentCar, newItem: RentCar) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: RentCar, newItem: RentCar) =
            oldItem.carId == newItem.carId
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_rent_list,
            parent,
            false
        )
        // The car is looked up when the tap happens, not when the holder is created, so a reused
        // holder reports the car it shows now.
        return Viewholder(
            view = view,
            imageHelper = imageHelper,
            rentClick = { pos ->
                rentClick(getItem(pos))
            }
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) =
        holder.bind(getItem(position))

    class Viewholder(
        view: View,
        private val imageHelper: ImageHelper,
        private val rentClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        // The binding is created from the row view on first access.
        private val binding by viewBinding(ItemRentListBinding::bind)

        init {
            with(binding.rent) {
                setThrottleOnClickListener {
                    // When the holder has no position, as after its item is removed, the tap is
                    // dropped; otherwise looking up position -1 would fail.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) rentClick.invoke(bindingAdapterPosition)
                }
            }
        }

        fun bind(item: RentCar?) {
            // A null car, such as a paging placeholder, leaves the row as it was last bound.
            item ?: return
            with(binding) {
                imageHelper.displayImage(
                    url = item.brandLogo(),
                    placeHolderId = R.drawable.ic_placeholder_brand,
                    imageView = icon,
                )
                car.text = item.carNameYear()
                dealer.text = item.dcName
                description.text = item.description()
                // A blank description such as "  " hides the field instead of leaving an empty
                // gap.
                description.isVisible = item.description().isNotBlank()

                // The price text is set even when the checks below then hide it.
                cost.text = root.context.getString(
                    R.string.redesign_rent_list_price,
                    item.dayRentPrice
                )

                // Price and its label are shown only for a positive daily price
                val isRentPriceExist = item.dayRentPrice > 0
                costLabel.isVisible = isRentPriceExist
                cost.isVisible = isRentPriceExist
            }

        }
    }
}
