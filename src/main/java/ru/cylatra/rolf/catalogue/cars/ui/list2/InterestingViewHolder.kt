/*
 * Binds one row that holds a nested list of interesting cars. Each bind builds a fresh
 * InterestingCarAdapter whose clicks report this row's position, this holder and the tapped car.
 * Once the cars are shown, it restores the nested list's saved scroll state.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.databinding.ItemInterestingBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

class InterestingViewHolder(
    view: View,
    private val rootWidth: Int,
    private val interestingCarClick: (Int, InterestingViewHolder, CatalogueCar) -> Unit
) : RecyclerView.ViewHolder(view) {

    val binding by viewBinding(ItemInterestingBinding::bind)

    fun bind(item: CatalogueUiModel?, state: Parcelable?) {
        val adapter = InterestingCarAdapter(rootWidth) {
            interestingCarClick.invoke(bindingAdapterPosition, this, it)
        }
        binding.interestingList.adapter = adapter
        binding.interestingList.itemAnimator = null
        // Any model other than Interesting submits null and empties the list. The callback runs
        // after the list is applied, and without saved state the list goes back to its first item.
        adapter.submitList((item as? CatalogueUiModel.Interesting)?.cars) {
            binding.interestingList.layoutManager?.apply {
                if (state != null) {
                    onRestoreInstanceState(state)
                } else {
                    scrollToPosition(0)
                }
            }
        }

    }
}
