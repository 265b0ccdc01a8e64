/*
 * Shows catalogue cars as cards in a RecyclerView, with list changes diffed by DiffCallback.
 * onCreateViewHolder wraps the adapter's car-level callbacks into position-based lambdas, so a
 * ViewHolder reports only its current position and the adapter looks up the car with getItem when
 * the click happens. onBindViewHolder hands each car to ViewHolder.bind, which fills the image,
 * texts, prices and favourite toggle.
 */
package ru.cylatra.rolf.main.ui.components.cars_catalog

import android.graphics.Paint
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
import ru.cylatra.rolf.databinding.ItemMainCarCatalogBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class MainCarsCatalogAdapter(
    private val imageHelper: ImageHelper,
    private val onItemClick: (car: CatalogueCar) -> Unit,
    private val onMoreClick: (anchor: View, car: CatalogueCar) -> Unit,
    private val onFavoriteClick: (car: CatalogueCar) -> Unit,
) : ListAdapter<CatalogueCar, MainCarsCatalogAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val onItemClick: (position: Int) -> Unit,
        private val onMoreClick: (anchor: View, position: Int) -> Unit,
        private val onFavoriteClick: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemMainCarCatalogBinding by viewBinding(ItemMainCarCatalogBinding::bind)

        init {
            // The position is read when the click happens rather than captured at bind time, so a
            // moved holder still reports its current item. NO_POSITION, for example while the item
            // is being removed, drops the click.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(bindingAdapterPosition) }

            binding.more.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onMoreClick(it, bindingAdapterPosition)
            }
        }

        fun bind(item: CatalogueCar) {
            // The listener is removed before isChecked is set, so restoring the state on a
            // recycled view does not fire onFavoriteClick as though the user had tapped it.
            binding.favorite.setOnCheckedChangeListener(null)
            binding.favorite.isChecked = item.favorited
            binding.favorite.isSelected = item.favorited

            // The car passed to the callback still holds the favorited value from the last bind,
            // not the new checked state.
            binding.favorite.setOnCheckedChangeListener { _, _ ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onFavoriteClick(bindingAdapterPosition)
            }

            imageHelper.displayImage(item.imageUrl(), R.drawable.placeholder_car, binding.image)

            binding.mileage.text = item.getMileageValue()
            binding.year.text = item.year.toString()
            binding.name.text = getNameWithoutYear(item)

            // OR-ing adds strike-through and keeps the other flags, so binding again leaves the
            // flags unchanged.
            binding.discountPrice.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG or binding.discountPrice.paintFlags
            binding.discountPrice.text = item.getSpecialPriceFormatted()
            // The discount line is shown only for a positive specialPrice, so a zero value hides
            // it.
            binding.discountPrice.isVisible = item.specialPrice > 0.0
            binding.price.text = item.getPrice(itemView.context)
        }

        /**
         * For example, mark "A", model "B" and submodel "C" give "A B C". A blank submodel gives
         * "A B".
         */
        private fun getNameWithoutYear(car: CatalogueCar): String {
            return buildString {
                if (!car.markName.isNullOrBlank()) {
                    append(car.markName)
                    append(' ')
                }

                if (!car.modelName.isNullOrBlank() && !car.submodel.isNullOrBlank()) {
                    append(car.modelName)
                    append(' ')
                    append(car.submodel)
                } else {
                    append(car.modelName)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CatalogueCar>() {

        override fun areItemsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar): Boolean {
            // Matching on carUID means that a car whose fields changed is treated as an update,
            // not as a removal plus an insert.
            return oldItem.carUID == newItem.carUID
        }

        override fun areContentsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar): Boolean {
            // This relies on CatalogueCar's equals, so any difference it detects causes a rebind.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_main_car_catalog, parent, false),
            imageHelper = imageHelper,
            onItemClick = { position -> onItemClick(getItem(position)) },
            onMoreClick = { anchor, position -> onMoreClick(anchor, getItem(position)) },
            onFavoriteClick = { position -> onFavoriteClick(getItem(position)) },
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
