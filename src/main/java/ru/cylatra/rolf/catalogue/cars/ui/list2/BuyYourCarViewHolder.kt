/*
 * Renders a catalogue list row with buy and close buttons; a throttled tap on either invokes its
 * callback with a new Any() as the argument.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemBuyYourCarBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

class BuyYourCarViewHolder(
    view: View,
    private val buy: (Any) -> Unit,
    private val close: (Any) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding { ItemBuyYourCarBinding.bind(itemView) }

    /**
     * Listeners are attached once per holder rather than in bind, so recycling the view for
     * another item does not stack click handlers.
     */
    init {
        binding.buy.setThrottleOnClickListener {
            buy.invoke(Any())
        }
        binding.close.setThrottleOnClickListener {
            close.invoke(Any())
        }
    }

    fun bind(item: CatalogueUiModel) {
        binding
    }
}
