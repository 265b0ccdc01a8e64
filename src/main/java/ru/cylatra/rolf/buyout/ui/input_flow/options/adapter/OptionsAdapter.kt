/*
 * Binds an expandable option row whose nested list shows the option's content items followed by
 * its subsections. The nested list uses a CompositeAdapter that joins OptionContentAdapter and
 * SubsectionAdapter. Clicks from the nested adapters are routed to this adapter's own callbacks.
 * item.isOpened sets both the arrow rotation and whether the nested list is collapsed, so opening
 * or closing a row shows only after the item is rebound.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.options.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import ru.cylatra.rolf.buyout.model.options.ContentInfo
import ru.cylatra.rolf.buyout.model.options.OptionsInfo
import ru.cylatra.rolf.buyout.model.options.Subsection
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutOptionBinding

class OptionsAdapter(
    var onClick: (OptionsInfo) -> Unit = {},
    var onSubsectionClick: (Subsection) -> Unit = {},
    var onSubsectionContentClick: (ContentInfo) -> Unit = {},
    var onContentClick: (ContentInfo) -> Unit = {}
) : SimpleDelegateAdapter<OptionsInfo, ItemBuyoutOptionBinding>(OptionsInfo::class) {

    override fun createViewBinding(parent: ViewGroup): ItemBuyoutOptionBinding {
        return ItemBuyoutOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun ViewHolder<ItemBuyoutOptionBinding>.bindView(
        item: OptionsInfo,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) = with(binding) {
        // New nested adapters are built on every bind, so their callbacks must be set again each
        // time below.
        val contentAdapter = OptionContentAdapter()
        val subsectionAdapter = SubsectionAdapter()
        val adapter = CompositeAdapter(contentAdapter, subsectionAdapter)

        textViewName.text = item.name
        textViewName.setThrottleOnClickListener { onClick.invoke(item) }
        imageViewChecked.setThrottleOnClickListener { onClick.invoke(item) }

        // This copies the callback values held at bind time, so rows already bound keep the old
        // lambdas until they are rebound.
        subsectionAdapter.onContentClick = onSubsectionContentClick
        subsectionAdapter.onSubsectionClick = onSubsectionClick
        contentAdapter.onClick = onContentClick

        imageViewChecked.rotation = if (item.isOpened) 180.0f else 0f

        // A height of 0 hides the nested list while it stays attached, and WRAP_CONTENT shows
        // every row.
        recyclerView.updateLayoutParams {
            height = if (item.isOpened) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
        recyclerView.attachAdapter(adapter)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Content comes first and subsections are appended, with null subsections treated as
        // empty. For example, 3 content items and 2 subsections give 5 rows, and rows 0 to 2 are
        // content. toMutableList makes a new list, so item.content is not changed.
        adapter.updateData(item.content.toMutableList<Any>().also { it.addAll(item.subsections ?: emptyList()) })
    }

}
