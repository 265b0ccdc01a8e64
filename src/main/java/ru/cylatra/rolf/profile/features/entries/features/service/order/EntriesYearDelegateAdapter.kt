/*
 * Supplies the recycler delegate that shows an EntriesYear item as a single year row. It inflates
 * the row's binding without attaching it to the parent, and writes the year as text into the
 * binding's root view.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.order

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemEntriesYearBinding
import ru.cylatra.rolf.profile.features.entries.features.service.model.EntriesYear

class EntriesYearDelegateAdapter :
    SimpleDelegateAdapter<EntriesYear, ItemEntriesYearBinding>(
        EntriesYear::class
    ) {

    override fun createViewBinding(parent: ViewGroup): ItemEntriesYearBinding {
        return ItemEntriesYearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun ViewHolder<ItemEntriesYearBinding>.bindView(
        item: EntriesYear,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        // The binding root is used directly as the text view, so the year's number appears as
        // plain digits, for example 2023 becomes "2023".
        binding.root.text = item.year.toString()
    }
}
