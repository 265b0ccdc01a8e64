/*
 * Puts one filter label into its row and forwards taps on the row's cancel view to the callback
 * supplied by the adapter.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemTireFilterBinding

class TireFiltersViewHolder(
    view: View,
    private val cancel: () -> Unit
) : RecyclerView.ViewHolder(view) {
    private val binding: ItemTireFilterBinding by viewBinding(ItemTireFilterBinding::bind)

    /**
     * The listener is attached once when the holder is created, not in bind, because it needs no
     * item data and so stays valid when the row is recycled.
     */
    init {
        binding.cancel.setThrottleOnClickListener {
            cancel()
        }
    }

    fun bind(item: String) {
        binding.run {
            name.text = item
        }
    }
}
