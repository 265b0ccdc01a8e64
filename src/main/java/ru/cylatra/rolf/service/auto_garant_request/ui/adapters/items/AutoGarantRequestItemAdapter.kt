/*
 * Shows a list of AutoGarantUiRequestItem rows, each with a name, a price and a trash icon. The
 * adapter diffs lists by id and by equality, inflates one layout per row, and has each holder fill
 * its views from an item. A row shows either a single price or a struck-through old price next to
 * a promo price. Trash clicks go back to the constructor callback together with the bound item.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.adapters.items

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.databinding.ItemListAutoGarantRequestItemBinding

class AutoGarantRequestItemAdapter(
    private val onTrashIconClick: (AutoGarantUiRequestItem) -> Unit = {},
) : ListAdapter<AutoGarantUiRequestItem, AutoGarantRequestItemAdapter.AutoGarantRequestItemHolder>(
    object : DiffUtil.ItemCallback<AutoGarantUiRequestItem>() {
        override fun areItemsTheSame(
            oldItem: AutoGarantUiRequestItem,
            newItem: AutoGarantUiRequestItem
        ): Boolean {
            // Rows with the same id count as the same row, so DiffUtil treats a changed item as an
            // update rather than a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AutoGarantUiRequestItem,
            newItem: AutoGarantUiRequestItem
        ): Boolean {
            // Uses the item's equals to decide whether a row with a matching id must be rebound.
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutoGarantRequestItemHolder = AutoGarantRequestItemHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_auto_garant_request_item, parent, false)
    )

    override fun onBindViewHolder(holder: AutoGarantRequestItemHolder, position: Int) {
        val autoGarantModel = getItem(position)
        holder.bind(autoGarantModel)
        // The listener is set again on every bind, so a recycled holder reports the item now at
        // this position, not the one it showed before.
        holder.binding.ivTrash.setThrottleOnClickListener { onTrashIconClick(autoGarantModel) }
    }

    inner class AutoGarantRequestItemHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val binding: ItemListAutoGarantRequestItemBinding by
        viewBinding(ItemListAutoGarantRequestItemBinding::bind)

        fun bind(autoGarantUiRequestItem : AutoGarantUiRequestItem){
            binding.tvMessage.text = autoGarantUiRequestItem.name
            // A non-null promo price hides the single price view and shows the old and new price
            // views; the else branch reverses this, so a recycled holder never keeps the other
            // mode's visibility.
            if (autoGarantUiRequestItem.pricePromocode != null) {
                binding.tvPricePackage.visibility = View.GONE
                binding.tvPricePackageNew.visibility = View.VISIBLE
                binding.tvPricePackageOld.visibility = View.VISIBLE
                // The old price is the package price when it is above zero, otherwise the base
                // price. For example, with pricePackage 0 and price 5000, the formatted 5000 is
                // shown. The s tags make Html.fromHtml render it struck through.
                binding.tvPricePackageOld.text =
                    Html.fromHtml(
                        "<s>" + binding.context.getString(
                            R.string.service_history_cost_roubles,
                            if (autoGarantUiRequestItem.pricePackage > 0) {
                                (autoGarantUiRequestItem.pricePackage).toDecimalFormat()
                            } else {
                                (autoGarantUiRequestItem.price).toDecimalFormat()
                            }
                        ) + "</s>", 0
                    )
                // The double-bang cannot fail here, because this branch runs only after
                // pricePromocode was checked to be non-null.
                binding.tvPricePackageNew.text = binding.context.getString(
                    R.string.service_history_cost_roubles,
                    autoGarantUiRequestItem.pricePromocode!!.toDecimalFormat()
                )
            } else {
                // Uses the same package-or-base price rule as the old price, but shows it without
                // strikethrough.
                binding.tvPricePackageNew.visibility = View.GONE
                binding.tvPricePackageOld.visibility = View.GONE
                binding.tvPricePackage.visibility = View.VISIBLE
                binding.tvPricePackage.text = binding.context.getString(
                    R.string.service_history_cost_roubles,
                    if (autoGarantUiRequestItem.pricePackage > 0) {
                        (autoGarantUiRequestItem.pricePackage).toDecimalFormat()
                    } else {
                        (autoGarantUiRequestItem.price).toDecimalFormat()
                    }
                )
            }
        }
    }

}
