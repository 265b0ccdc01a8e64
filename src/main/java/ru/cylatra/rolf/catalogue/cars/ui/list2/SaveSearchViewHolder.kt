/*
 * Holds the save-search banner row and forwards taps on its subscribe and close views to the
 * callbacks the adapter supplies.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemSaveSearchSeparatorBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

class SaveSearchViewHolder(
    view: View,
    private val subscribe: (Any)-> Unit,
    private val close: (Any)-> Unit):
    RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemSaveSearchSeparatorBinding::bind)

    init {
        // Listeners are attached once per holder, not on each bind, because the callbacks take no
        // item data.
        binding.subscribe.setThrottleOnClickListener{ subscribe.invoke(Any()) }
        binding.close.setThrottleOnClickListener{ close.invoke(Any()) }
    }

    fun bind(item: CatalogueUiModel) {
        binding
    }
}
