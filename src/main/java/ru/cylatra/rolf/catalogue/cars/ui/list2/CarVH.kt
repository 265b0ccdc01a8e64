/*
 * Binds a catalogue car into a list row: favorite and compare toggles, name, prices, dealership, a
 * snapping photo carousel with tab-based page dots, and engine-type chips. Click and snap wiring
 * is set up once in init, while bind fills the views for each item, and update refreshes only the
 * two toggles. User actions go to the constructor callbacks with the holder's adapter position,
 * read when the event fires. Checked-change listeners are removed before a toggle's state is set
 * and added back afterwards, so setting state in code never reaches favoriteClick or compareClick.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.OnSnapPositionChangeListener
import ru.cylatra.rolf.core.ui.recycler.attachSnapHelperWithListener
import ru.cylatra.rolf.databinding.ItemCatalogueCarBinding
import ru.cylatra.rolf.favorite.ui.category.CarSource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

internal class CarVH(
    view: View,
    private val itemClick: (position: Int) -> Unit,
    private val favoriteClick: (position: Int, value: Boolean) -> Unit,
    private val compareClick: (position: Int, value: Boolean) -> Unit,
    private val photoClick: (position: Int) -> Unit,
    private val moreClick: (anchor: View, position: Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * The binding comes from a delegate that binds ItemCatalogueCarBinding to this holder's
     * itemView.
     */
    private val binding: ItemCatalogueCarBinding by viewBinding(ItemCatalogueCarBinding::bind)

    init {
        // bindingAdapterPosition is read inside the lambda on each click, so it reflects where the
        // row currently sits rather than where it was when the holder was created.
        itemView.setThrottleOnClickListener { itemClick(bindingAdapterPosition) }
        binding.iconMore.setThrottleOnClickListener { moreClick(it, bindingAdapterPosition) }
        // The carousel and the dots stay in sync both ways: snapping to a page selects the tab
        // with the same index, and getTabAt returns null for an index with no tab, which ?. skips.
        binding.images.attachSnapHelperWithListener(
            PagerSnapHelper(),
            OnSnapPositionChangeListener { binding.dots.getTabAt(it)?.select() }
        )
        // Selecting a tab, whether by a tap or by the snap listener above, scrolls the carousel to
        // that page. In the snap case the carousel is already on that page.
        binding.dots.doOnTabSelected { binding.images.smoothScrollToPosition(it.position) }
    }

    fun bind(item: CatalogueUiModel) {
        // Items that are not Car, or a Car whose car is null, change no views, so the row keeps
        // whatever an earlier bind set.
        if (item is CatalogueUiModel.Car) {
            item.car?.let {
                with(binding) {
                    // Clearing the listener first stops the isChecked assignment from calling
                    // favoriteClick when a recycled row is rebound.
                    iconFavorite.setOnCheckedChangeListener(null)
                    iconFavorite.isChecked = it.favorited
                    iconFavorite.isSelected = it.favorited
                    iconFavorite.setOnCheckedChangeListener { _, isChecked ->
                        favoriteClick(bindingAdapterPosition, isChecked)
                    }

                    // The badge shows only when availability is non-null and non-empty.
                    soonInSale.isVisible = it.availability.isNullOrEmpty().not()
                    soonInSale.text = it.availability
                    iconCompare.setOnCheckedChangeListener(null)
                    iconCompare.isSelected = it.compared
                    iconCompare.isChecked = it.compared
                    iconCompare.setOnCheckedChangeListener { _, isChecked ->
                        compareClick(bindingAdapterPosition, isChecked)
                    }

                    carName.text = it.getName()
                    description.text = it.getDescription()

                    // The flag is OR-ed in, so other paint flags are kept and repeated binds stay
                    // struck through. The old price shows only when specialPrice is above zero; a
                    // value of 0 hides it.
                    discountPrice.apply {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        if (it.specialPrice > 0) {
                            text = it.getSpecialPriceFormatted()
                            isVisible = true
                        } else {
                            isVisible = false
                        }
                    }
                    price.text = it.getPrice(itemView.context)
                    dealership.text = it.dcName
                    dealership.isVisible = !it.dcName.isNullOrBlank()

                    // A new carousel adapter is created on every bind. A photo tap reports the
                    // row's position, not the index of the photo.
                    val adapter = ImagesCarouselAdapter(
                        resourceReady = {},
                        itemClick = { photoClick(bindingAdapterPosition) },
                        layout = CarSource.Other.layoutRes
                    )
                    images.adapter = adapter
                    adapter.submitList(
                        it.images
                    )
                    // Placeholder is shown only when the car has no photos
                    ivPlaceholder.isVisible = it.images.isNullOrEmpty()
                    // Dots are rebuilt from scratch with one tab per image, and null images gives
                    // zero tabs. They are hidden unless there are at least two images: one image
                    // creates one tab but keeps it hidden.
                    dots.removeAllTabs()
                    repeat(it.images?.size ?: 0) { dots.addTab(dots.newTab()) }
                    dots.tabGravity = TabLayout.GRAVITY_CENTER
                    dots.isVisible = it.images != null && it.images.size > 1

                    // The separate "new" badge is kept off for ELECTRO and HYBRID cars, because
                    // setupCatalogCarChip gives new ones their own new-variant chip.
                    clCarTypeNew.isVisible = it.isNew() && isEngineNotElectroOrHybrid(it)
                    setupCatalogCarChip(it)
                }
            }
        }
    }

    /**
     * Picks the chip from isUsed and engineTypeId. Only ELECTRO and HYBRID get an icon, in a used
     * or new variant each; any other id, including null, hides the chip.
     */
    private fun ItemCatalogueCarBinding.setupCatalogCarChip(data: CatalogueCar) {
        ivCarType.isVisible = true
        when {
            data.isUsed && data.engineTypeId == "ELECTRO" ->
                ivCarType.setImageResource(R.drawable.ic_catalog_car_chip_electro)
            !data.isUsed && data.engineTypeId == "ELECTRO" ->
                ivCarType.setImageResource(R.drawable.ic_catalog_car_chip_new_electro)
            data.isUsed && data.engineTypeId == "HYBRID" ->
                ivCarType.setImageResource(R.drawable.ic_catalog_car_chip_hybrid)
            !data.isUsed && data.engineTypeId == "HYBRID" ->
                ivCarType.setImageResource(R.drawable.ic_catalog_car_chip_new_hybrid)
            else -> ivCarType.isVisible = false
        }
    }

    /**
     * Returns true for null or any id other than ELECTRO and HYBRID; for example, HYBRID gives
     * false.
     */
    private fun isEngineNotElectroOrHybrid(data: CatalogueCar): Boolean =
        data.engineTypeId == null || data.engineTypeId != "ELECTRO" && data.engineTypeId != "HYBRID"

    /**
     * Refreshes only the favorite and compare toggles without touching the rest of the row. It
     * uses the same detach, set and reattach order as bind, so no callback fires.
     */
    fun update(isFavorite: Boolean, isCompare: Boolean) {
        with(binding) {
            iconFavorite.setOnCheckedChangeListener(null)
            iconFavorite.isChecked = isFavorite
            iconFavorite.isSelected = isFavorite
            iconFavorite.setOnCheckedChangeListener { _, isChecked ->
                favoriteClick(bindingAdapterPosition, isChecked)
            }
            iconCompare.setOnCheckedChangeListener(null)
            iconCompare.isSelected = isCompare
            iconCompare.isChecked = isCompare
            iconCompare.setOnCheckedChangeListener { _, isChecked ->
                compareClick(bindingAdapterPosition, isChecked)
            }
        }
    }
}
