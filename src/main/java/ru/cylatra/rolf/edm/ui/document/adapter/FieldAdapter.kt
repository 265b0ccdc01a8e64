/*
 * Renders each Field as a title/value row, showing dividers according to the row's neighbours in
 * the full adapter list.
 */
package ru.cylatra.rolf.edm.ui.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemEdmFieldBinding
import ru.cylatra.rolf.edm.ui.document.model.Document
import ru.cylatra.rolf.edm.ui.document.model.Field

class FieldAdapter : SimpleDelegateAdapter<Field, ItemEdmFieldBinding>(Field::class) {

    override fun createViewBinding(parent: ViewGroup) =
        ItemEdmFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * At pos 0, getOrNull(-1) returns null, so the first row never gets a top divider.
     */
    override fun ViewHolder<ItemEdmFieldBinding>.bindView(item: Field, items: List<Any>, pos: Int, payloads: List<Any>) {
        with(binding) {
            // Top divider only right after a document item
            topDivider.isVisible = items.getOrNull(pos - 1) is Document
            textViewTitle.text = item.title
            textViewValue.text = item.value
            // Hidden only on the list's last row: with 3 items, rows 0 and 1 show it.
            divider.isVisible = pos < items.size - 1
        }
    }
}
