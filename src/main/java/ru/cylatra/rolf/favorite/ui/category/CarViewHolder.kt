/*
 * Fills a catalogue car card in a RecyclerView from a CatalogueUiModel.Car. Click listeners are
 * attached once in init and look up the adapter position when tapped, while bind resets every view
 * from the car data so a recycled holder keeps no earlier state. The image pager and the dot tabs
 * follow each other both ways: a snap selects a tab, and a tab selection scrolls the pager. The
 * CarSource picks the carousel item layout and changes how the discount price and the dots are
 * shown.
 */
package ru.cylatra.rolf.favorite.ui.category

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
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
import ru.cylatra.rolf.databinding.ItemNewCatalogueListCarBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

class CarViewHolder(
    view: View,
    private val itemClick: (Int) -> Unit,
    private val favoriteClick: (Int, Boolean) -> Unit,
    private val compareClick: (Int, Boolean) -> Unit,
    private val photoClick: (Int) -> Unit,
    private val moreClick: (view: View, index: Int) -> Unit,
    private val source: CarSource = CarSource.Other,
) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(ItemNewCatalogueListCarBinding::bind)

    /**
     * Listeners set here live for the whole holder, so each reads bindingAdapterPosition at tap
     * time; NO_POSITION is skipped, so taps on a card that has no adapter position are dropped.
     */
    init {
        with(binding) {
            itemView.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
            iconMore.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) moreClick(it, bindingAdapterPosition)
            }
            // A snapped page index picks the tab with the same index; getTabAt gives null when no
            // tab exists there, so nothing is selected.
            images.attachSnapHelperWithListener(PagerSnapHelper(), object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    val tab = binding.dots.getTabAt(position)
                    tab?.select()
                }
            })
            binding.dots.doOnTabSelected {
                images.smoothScrollToPosition(it.position)
            }
            binding.images.addOnItemTouchListener(HorizontalOnItemTouchListener())
        }
    }

    fun bind(item: CatalogueUiModel) {
        with(binding) {
            // Models other than Car return at once and leave the views as the last bind set them.
            val data = (item as? CatalogueUiModel.Car)?.car ?: return

            // The old listener is removed first so setting isChecked for the new data does not
            // report a change to favoriteClick.
            iconFavorite.setOnCheckedChangeListener(null)
            iconFavorite.isSelected = data.favorited
            iconFavorite.isChecked = data.favorited
            iconFavorite.setOnCheckedChangeListener { _, value -> if (bindingAdapterPosition != RecyclerView.NO_POSITION) favoriteClick(bindingAdapterPosition, value) }

            iconCompare.setOnCheckedChangeListener(null)
            // A sold car (isSelled == true) shows compare unchecked and disabled even if compared;
            // null isSelled counts as not sold.
            iconCompare.isSelected = data.compared && data.isSelled != true
            iconCompare.isChecked = data.compared && data.isSelled != true
            iconCompare.isEnabled = data.isSelled != true
            iconCompare.setOnCheckedChangeListener { _, value -> if (bindingAdapterPosition != RecyclerView.NO_POSITION) compareClick(bindingAdapterPosition, value) }

            iconMore.isInvisible = data.isSelled == true

            // For example, a new, unsold car with a null or other engine type shows this badge,
            // while a new ELECTRO car does not.
            clCarTypeNew.isVisible = data.isNew() && data.isSelled != true && isEngineNotElectroOrHybrid(data)

            soonInSale.isVisible = !data.availability.isNullOrEmpty()
            soonInSale.text = data.availability

            root.isEnabled = data.isSelled != true

            if (data.isSelled == true) {
                carSelled.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_two_54))
            } else {
                carSelled.setBackgroundColor(Color.TRANSPARENT)
            }

            carName.text = data.getName()
            description.text = data.getDescription()
            with(discountPrice) {
                val showDiscountPrice = data.hasDiscountPrice()
                // OR-ing the flag in is idempotent, so repeated binds keep a single
                // strike-through.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = if (showDiscountPrice) data.getSpecialPriceFormatted() else ""
                // For Recents the visibility is never set here, so it stays as the layout or an
                // earlier bind left it; only the text is cleared when there is no discount.
                if (source is CarSource.Other) {
                    isVisible = showDiscountPrice
                }
            }
            price.text = data.getPrice(price.context)
            dealership.text = data.dcName
            dealership.isInvisible = data.dcName.isNullOrBlank()

            // A new adapter is built on every bind, so the item layout follows source and photo
            // taps report the current position.
            val adapter = ImagesCarouselAdapter(
                resourceReady = {
                },
                itemClick = {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) photoClick(bindingAdapterPosition)
                },
                layout = source.layoutRes
            )
            images.adapter = adapter
            adapter.submitList(data.images)
            ivPlaceholder.isVisible = data.images.isNullOrEmpty()

            // Tabs are cleared first so a recycled card does not gain extra dots, then one tab is
            // added per image.
            dots.removeAllTabs()
            data.images?.forEach {
                dots.addTab(dots.newTab())
            }
            dots.tabGravity = TabLayout.GRAVITY_CENTER
            // Other hides the dots (GONE) for a null list or one image. Recents keeps the space
            // with INVISIBLE for zero or one image, but a null list gives fewImages false, so the
            // dots stay VISIBLE with no tabs.
            when (source) {
                CarSource.Other -> {
                    dots.isVisible = (data.images?.size ?: 0).let { it > 1 }
                }
                CarSource.Recents -> {
                    val fewImages = data.images?.let { it.size <= 1 } ?: false
                    dots.visibility = if (fewImages) View.INVISIBLE else View.VISIBLE
                }
            }

            setupCatalogCarChip(data)
        }
    }

    /**
     * A null engine type counts as neither ELECTRO nor HYBRID.
     */
    private fun isEngineNotElectroOrHybrid(data: CatalogueCar) =
        data.engineTypeId == null ||
            (data.engineTypeId != "ELECTRO" &&
                data.engineTypeId != "HYBRID")

    /**
     * Branch order decides the chip: a sold ELECTRO or HYBRID car gets the sold variant before
     * isUsed is checked. Any other ELECTRO or HYBRID car always matches the used or new branch. A
     * sold car of another type gets the plain sold chip, and the rest hide it. For example, a
     * used, unsold car with engine type "DIESEL" has no chip.
     */
    private fun setupCatalogCarChip(data: CatalogueCar) {
        // Visibility is restored first because a recycled card may have been hidden by the else
        // branch.
        binding.ivCarType.isVisible = true
        when {
            data.isSelled == true && data.engineTypeId == "ELECTRO" -> {
                binding.ivCarType.setImageResource(R.drawable.ic_catalog_car_chip_sold_electro)
            }
            data.isUsed && data.engineTypeId == "ELECTRO" -> {
                binding.ivCarType.setImageResource(R.drawable.ic_catalog_car_chip_electro)
            }
            !data.isUsed && data.engineTypeId == "ELECTRO" -> {
                binding.ivCarType.setImageResource(R.drawable.ic_catalog_car_chip_new_electro)
            }
            data.isSelled == true && data.engineTypeId == "HYBRID" -> {
                binding.ivCarType.setImageResource(R.drawable.ic_catalog_car_chip_sold_hybrid)
            }
            data.isUsed && data.engineTypeId == "HYBRID" -> {
                binding.ivCarType.setImageResource(R.drawable.ic_catalog_car_chip_hybrid)
            }
            !data.isUsed && data.engineTypeId == "HYBRID" -> {
                binding.ivCarType.setImageResource(R.drawable.ic_catalog_car_chip_new_hybrid)
            }
            data.isSelled == true -> {
                binding.ivCarType.setImageResource(R.drawable.ic_catalog_car_chip_sold)
            }
            else -> binding.ivCarType.isVisible = false
        }
    }
}
