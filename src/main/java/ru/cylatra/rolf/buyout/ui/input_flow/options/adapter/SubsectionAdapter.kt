/*
 * Renders each Subsection as a row with its name, a checkbox icon and a nested vertical list of
 * its content entries. Taps on the name or the icon report the whole subsection through
 * onSubsectionClick, while taps inside the nested list reach onContentClick via
 * OptionContentAdapter. Both the checkbox state and the list's visibility depend on whether any
 * content entry is selected.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.options.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.options.ContentInfo
import ru.cylatra.rolf.buyout.model.options.Subsection
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutOptionSubsectionBinding

class SubsectionAdapter(
    var onSubsectionClick: ((Subsection) -> Unit) = {},
    var onContentClick: ((ContentInfo) -> Unit) = {}

) : SimpleDelegateAdapter<Subsection, ItemBuyoutOptionSubsectionBinding>(
    Subsection::class
) {

    override fun createViewBinding(parent: ViewGroup): ItemBuyoutOptionSubsectionBinding {
        // The third argument is false because RecyclerView attaches the row itself.
        return ItemBuyoutOptionSubsectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun ViewHolder<ItemBuyoutOptionSubsectionBinding>.bindView(
        item: Subsection,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {

            // Fresh nested adapters are built on every bind, so a recycled row keeps nothing from
            // the subsection it showed before.
            val nestedAdapter = OptionContentAdapter()
            val contentAdapter = CompositeAdapter(nestedAdapter)

            textViewName.text = item.name

            textViewName.setThrottleOnClickListener {
                onSubsectionClick(item)
            }

            imageViewChecked.setThrottleOnClickListener {
                onSubsectionClick(item)
            }

            // With one selected entry the icon is checked and the list expands. With no selected
            // entry, or an empty content list, it is unchecked and the list gets zero height.
            imageViewChecked.setImageDrawable(
                AppCompatResources.getDrawable(context, if (item.content.any { it.isSelected}) R.drawable.ic_buyout_checkbox_checked else R.drawable.ic_buyout_checkbox_unchecked)
            )

            // The callback is copied at bind time, so reassigning onContentClick later only
            // reaches rows bound afterwards.
            nestedAdapter.onClick = onContentClick

            // The content list is collapsed until one of its entries is selected
            recyclerView.layoutParams = recyclerView.layoutParams.apply {
                height = if (item.content.any { it.isSelected}) WRAP_CONTENT else 0
            }

            recyclerView.attachAdapter(contentAdapter)
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Data is supplied last, after the adapter and layout manager are in place.
            contentAdapter.updateData(item.content)

        }

    }


}
