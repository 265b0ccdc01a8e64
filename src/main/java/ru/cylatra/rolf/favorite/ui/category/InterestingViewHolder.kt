/*
 * Binds one carousel row by building a new InterestingCarAdapter on every bind and submitting the
 * row's cars. Once the list has been applied, it restores the scroll state passed in by the outer
 * adapter, or scrolls to the start when there is none. A car click reports the holder's current
 * `bindingAdapterPosition` and the holder itself, so the owner can read this list's layout
 * manager.
 */
package ru.cylatra.rolf.favorite.ui.category

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.catalogue.cars.ui.list2.InterestingCarAdapter
import ru.cylatra.rolf.databinding.ItemInterestingBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

class InterestingViewHolder(
    view: View,
    private val rootWidth: Int,
    private val interestingCarClick: (position: Int, holder: InterestingViewHolder, car: CatalogueCar) -> Unit
) : RecyclerView.ViewHolder(view) {

    val binding: ItemInterestingBinding by viewBinding(ItemInterestingBinding::bind)

    fun bind(model: CatalogueUiModel, state: Parcelable?) {
        val adapter = InterestingCarAdapter(
            itemClick = { car: CatalogueCar ->
                interestingCarClick(bindingAdapterPosition, this, car)
            },
            rootWidth = rootWidth
        )
        binding.interestingList.adapter = adapter
        // Restoring runs in the commit callback because a layout manager state applied before the
        // items arrive has nothing to scroll; a non-Interesting model submits null and clears the
        // list.
        adapter.submitList((model as? CatalogueUiModel.Interesting)?.cars) {
            restoreScrollState(state, binding)
        }
    }

    private fun restoreScrollState(parcelable: Parcelable?, binding: ItemInterestingBinding) {
        if (parcelable != null) {
            binding.interestingList.layoutManager?.onRestoreInstanceState(parcelable)
        } else {
            // A recycled holder's layout manager still holds the previous row's offset, so without
            // a saved state the row is reset to the first car.
            binding.interestingList.layoutManager?.scrollToPosition(0)
        }
    }
}
