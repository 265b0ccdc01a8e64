/*
 * Shows a vertical list that mixes brand rows with a horizontally snapping pager of the user's
 * cars, choosing the row kind by whether each item is a Brand. Brand rows report clicks by adapter
 * position, and the adapter resolves that position back to its Brand before calling itemClick;
 * cars go straight to carClick. When binding a brand, the adapter compares its type with the brand
 * just above it to decide whether that row shows a group header. Each cars row builds its own
 * inner CarsAdapter from the List of CarBrief it is given.
 */
package ru.cylatra.rolf.insurance.kasko_brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.NoLastDividerItemDecoration
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.databinding.ItemKaskoBrandCarsBinding
import ru.cylatra.rolf.databinding.ItemServiceBrandBinding
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.CarBrief
import ru.cylatra.rolf.my_rolf.ui.CarsAdapter

/**
 * Mixed list: Brand items become brand rows, and any other item is a horizontal pager of
 * the user's cars.
 */
class KaskoBrandsAdapter(
    private val imageHelper: ImageHelper,
    private val licensePlates: LicensePlates,
    private val carClick: (CarBrief) -> Unit,
    private val itemClick: (Brand) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Both checks return false, so DiffUtil treats every item as removed and reinserted, and each
     * submitList rebinds all rows.
     */
    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The brand click looks up the item by its position at click time, so it reports the Brand
        // currently at that row rather than the one bound earlier.
        return if (viewType == 10) Viewholder(
            inflater.inflate(R.layout.item_service_brand, parent, false),
            imageHelper = imageHelper,
            click = {
                val brand = getItem(it) as Brand
                itemClick.invoke(brand)
            })
        else CarsViewholder(
            inflater.inflate(R.layout.item_kasko_brand_cars, parent, false),
            licensePlates = licensePlates,
            imageHelper = imageHelper,
            click = { carClick.invoke(it) }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 10) {
            // The previous type is taken only when the row above is also a brand. For example,
            // with a cars row at 0 and brands of type A at 1 and 2, row 1 gets null and shows its
            // header, while row 2 gets A and hides it. A brand whose type is null directly after
            // the cars row also compares equal to null and hides its header.
            val prevType = if (position > 0 && getItemViewType(position - 1) == 10)
                (getItem(position - 1) as Brand).type else null
            val serviceBrandResponse = getItem(position) as Brand
            (holder as Viewholder).bind(serviceBrandResponse, prevType == serviceBrandResponse.type)
        } else
            (holder as CarsViewholder).bind(getItem(position) as List<CarBrief>)
    }

    // Brands use view type 10, the list of the user's cars uses 20
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is Brand) 10 else 20
    }

    class CarsViewholder(
        override val containerView: View,
        private val licensePlates: LicensePlates,
        private val imageHelper: ImageHelper,
        private val click: (CarBrief) -> Unit
    ) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding: ItemKaskoBrandCarsBinding by viewBinding(ItemKaskoBrandCarsBinding::bind)

        fun bind(item: List<CarBrief>) {
            with(binding) {
                // A fresh inner adapter is created on every bind, so the pager never keeps items
                // from a previously bound list.
                val carsAdapter = CarsAdapter(imageHelper, licensePlates, { click.invoke(it) }, null, null, null, null)
                carsAdapter.submitList(item)
                carsPager.adapter = carsAdapter
                carsPager.itemAnimator = null
                // Reset the fling listener so a new snap helper can be attached on rebind
                carsPager.onFlingListener = null
                PagerSnapHelper().attachToRecyclerView(carsPager)
                // Recycled holders keep their decorations, so the spacing is added only once per
                // pager instead of stacking on each rebind. If the divider drawable is missing,
                // the decoration keeps its default drawable.
                if (carsPager.itemDecorationCount == 0) {
                    val decoration = NoLastDividerItemDecoration(carsPager.context, RecyclerView.HORIZONTAL)
                    ContextCompat.getDrawable(carsPager.context, R.drawable.divider_space_8)?.let {
                        decoration.setDrawable(it)
                    }
                    carsPager.addItemDecoration(decoration)
                }
            }
        }
    }

    class Viewholder(
        override val containerView: View,
        private val imageHelper: ImageHelper,
        private val click: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding: ItemServiceBrandBinding by viewBinding(ItemServiceBrandBinding::bind)

        init {
            // The position is checked against NO_POSITION so taps on a row that is being removed
            // or re-laid out are ignored rather than looking up an invalid item.
            itemView.setThrottleOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) click.invoke(adapterPosition) }
        }

        fun bind(data: Brand, theSameType: Boolean) {
            binding.brand.text = data.name
            imageHelper.displayImage(data.imageUrl, R.drawable.dealer_photo_placeholder, binding.img)
            // The group header is shown only for the first brand of its type
            binding.group.isVisible = !theSameType
            // The header text is set even while the header is hidden, so it is already correct if
            // a later bind makes it visible.
            binding.group.text = data.type?.name(binding.group.context)
        }

    }
}
