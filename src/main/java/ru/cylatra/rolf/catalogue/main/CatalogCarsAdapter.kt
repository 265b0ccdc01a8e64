/*
 * Renders catalogue cars as cards, each with a snapping photo carousel, dot indicators, favorite
 * and compare toggles and a more button. The adapter gives each holder lambdas that turn an
 * adapter position into the current CatalogueCar and pass it to the constructor callbacks. The
 * holder wires click, snap and tab listeners once in init, and bind resets every view for the car
 * being shown, because holders are recycled. Sold cars (isSelled == true) get a tinted overlay, a
 * disabled compare toggle and a hidden more button.
 */
package ru.cylatra.rolf.catalogue.main

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.cars.ui.list2.ImagesCarouselAdapter
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.OnSnapPositionChangeListener
import ru.cylatra.rolf.core.ui.recycler.attachSnapHelperWithListener
import ru.cylatra.rolf.databinding.ItemNewCatalogueListCarForRecentsBinding
import ru.cylatra.rolf.favorite.ui.category.CarSource
import ru.cylatra.rolf.favorite.ui.category.HorizontalOnItemTouchListener
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

/**
 * ListAdapter diffs each submitted list with CatalogueCar.diffCallback, so getItem reads the list
 * most recently applied.
 */
class CatalogCarsAdapter(
    private val compareClickListener: (CatalogueCar, Boolean) -> Unit,
    private val favoriteClickListener: (CatalogueCar, Boolean) -> Unit,
    private val itemListener: (CatalogueCar) -> Unit,
    private val photoClickListener: (CatalogueCar) -> Unit,
    private val moreListener: (View, CatalogueCar) -> Unit,
) : ListAdapter<CatalogueCar, CatalogCarsAdapter.RecentCarViewHolder>(CatalogueCar.diffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentCarViewHolder {
        // Each lambda gets bindingAdapterPosition at click time. That value is NO_POSITION while
        // an item is being removed or not yet laid out, and such clicks are dropped instead of
        // calling getItem with -1. CarSource.Recents selects the recents rules for dots and
        // discount price in bind.
        return RecentCarViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_new_catalogue_list_car_for_recents, parent, false),
            itemClick = { if (it != RecyclerView.NO_POSITION) getItem(it).let(itemListener) },
            favoriteClick = { position, isFavorite -> if (position != RecyclerView.NO_POSITION) getItem(position).let { favoriteClickListener(it, isFavorite) } },
            compareClick = { position, isChecked -> if (position != RecyclerView.NO_POSITION) getItem(position).let { compareClickListener(it, isChecked) } },
            photoClick = { if (it != RecyclerView.NO_POSITION) getItem(it)?.let(photoClickListener) },
            moreClick = { view, position -> if (position != RecyclerView.NO_POSITION) getItem(position).let { moreListener(view, it) } },
            source = CarSource.Recents,
        )
    }

    override fun onBindViewHolder(holder: RecentCarViewHolder, position: Int) {
        // The position is wrapped with the car, but bind reads only the car.
        holder.bind(CatalogueUiModel.Car(getItem(position), position))
    }

    class RecentCarViewHolder(
        view: View,
        private val itemClick: (Int) -> Unit,
        private val favoriteClick: (Int, Boolean) -> Unit,
        private val compareClick: (Int, Boolean) -> Unit,
        private val photoClick: (Int) -> Unit,
        private val moreClick: (View, Int) -> Unit,
        private val source: CarSource = CarSource.Other,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemNewCatalogueListCarForRecentsBinding::bind)

        init {
            // Listeners read bindingAdapterPosition when clicked instead of capturing it, so they
            // stay correct after rebinding or item moves.
            itemView.setThrottleOnClickListener { itemClick(bindingAdapterPosition) }
            binding.iconMore.setThrottleOnClickListener { moreClick(it, bindingAdapterPosition) }

            // When the carousel settles on a page, the matching dot tab is selected. Selecting a
            // tab scrolls the carousel to that page, so the dots and pages stay in step in both
            // directions.
            binding.images.attachSnapHelperWithListener(
                PagerSnapHelper(),
                object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        binding.dots.getTabAt(position)?.select()
                    }
                })
            binding.dots.doOnTabSelected {
                binding.images.smoothScrollToPosition(it.position)
            }
            binding.images.addOnItemTouchListener(HorizontalOnItemTouchListener())
        }

        fun bind(item: CatalogueUiModel) {
            val car = (item as? CatalogueUiModel.Car)?.car ?: return

            // The listener is detached before isChecked is set, so restoring state on a recycled
            // view does not report a user toggle. It is reattached afterwards.
            binding.iconFavorite.setOnCheckedChangeListener(null)
            binding.iconFavorite.isSelected = car.favorited
            binding.iconFavorite.isChecked = car.favorited
            binding.iconFavorite.setOnCheckedChangeListener { _, isChecked -> favoriteClick(bindingAdapterPosition, isChecked) }
            binding.iconCompare.setOnCheckedChangeListener(null)
            // The toggle shows as checked only for a compared car that is not sold. A null
            // isSelled counts as not sold.
            binding.iconCompare.isSelected = car.compared && car.isSelled != true
            binding.iconCompare.isChecked = car.compared && car.isSelled != true
            binding.iconCompare.isEnabled = car.isSelled != true
            binding.iconCompare.setOnCheckedChangeListener { _, isChecked ->
                compareClick(
                    bindingAdapterPosition,
                    isChecked
                )
            }
            // isInvisible keeps the button's space, so the card layout does not shift for sold
            // cars.
            binding.iconMore.isInvisible = car.isSelled == true
            binding.carType.isVisible = car.isNew() && car.isSelled != true
            binding.soonInSale.isVisible = car.availability.isNullOrEmpty().not()
            binding.soonInSale.text = car.availability

            binding.carSelledIcon.isVisible = car.isSelled == true
            binding.root.isEnabled = car.isSelled != true

            // The non-sold branch resets the background to transparent, clearing an overlay a
            // recycled view may still carry.
            if (car.isSelled == true) {
                binding.carSelled.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_two_54))
            } else {
                binding.carSelled.setBackgroundColor(Color.TRANSPARENT)
            }

            binding.carName.text = car.getName()
            binding.description.text = car.getDescription()

            val hasDiscountPrice = car.hasDiscountPrice()

            // OR-ing the flag leaves it unchanged when it is already set, so repeated binds are
            // harmless.
            binding.discountPrice.paintFlags = binding.discountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.discountPrice.text = if (hasDiscountPrice) car.getSpecialPriceFormatted() else ""
            // Only CarSource.Other toggles visibility; for Recents the view keeps its layout
            // visibility and shows empty text when there is no discount.
            if (source is CarSource.Other) binding.discountPrice.isVisible = hasDiscountPrice
            binding.price.text = car.getPrice(binding.price.context)
            binding.dealership.text = car.dcName
            binding.dealership.isInvisible = car.dcName.isNullOrBlank()

            // A fresh carousel adapter is built on every bind, and a photo click reports the
            // holder's current position.
            val adapter = ImagesCarouselAdapter({}, { photoClick(bindingAdapterPosition) }, source.layoutRes)
            binding.images.adapter = adapter
            adapter.submitList(car.images)
            // The placeholder appears when images is null or empty.
            binding.ivPlaceholder.isVisible = car.images.isNullOrEmpty()

            // Tabs are rebuilt to one per image, because a recycled holder still holds the
            // previous car's tabs.
            binding.dots.removeAllTabs()
            car.images?.let {
                repeat(it.size) {
                    binding.dots.addTab(binding.dots.newTab())
                }
            }
            binding.dots.tabGravity = TabLayout.GRAVITY_CENTER
            if (source is CarSource.Recents) {
                // Dots stay in layout but are hidden for a known list of at most one image
                binding.dots.isInvisible = (car.images?.size ?: 2) <= 1 || car.images?.isEmpty() == true
            } else {
                // Elvis binds tighter than >, so this reads (size ?: 0) > 1. For example, 3 images
                // show the dots, while 1 image or null hides them.
                binding.dots.isVisible = car.images?.size ?: 0 > 1
            }
        }
    }
}
