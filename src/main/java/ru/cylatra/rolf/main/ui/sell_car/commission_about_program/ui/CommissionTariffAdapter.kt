/*
 * Displays commission tariffs as RecyclerView rows, each built from one CommissionTariffData.
 * ListAdapter diffs submitted lists by ratesId. On bind, the row shows the category price and a
 * formatted storage cost. The part of that text that begins at a fixed resource string is drawn
 * greyer and smaller. The divider is hidden on the last row.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemListCommissionTariffBinding
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionTariffData

class CommissionTariffAdapter :
    ListAdapter<CommissionTariffData, CommissionTariffAdapter.Holder>(
        object : DiffUtil.ItemCallback<CommissionTariffData>() {
            override fun areItemsTheSame(
                oldItem: CommissionTariffData,
                newItem: CommissionTariffData
            ): Boolean {
                // Tariffs are matched by ratesId, so edits to one tariff rebind its row instead of
                // replacing it.
                return oldItem.ratesId == newItem.ratesId
            }

            override fun areContentsTheSame(
                oldItem: CommissionTariffData,
                newItem: CommissionTariffData
            ): Boolean {
                return oldItem == newItem
            }

        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_commission_tariff, parent, false)
        return Holder(view)
    }

    // With three items, positions 0 and 1 get a divider and position 2, where itemCount equals
    // position + 1, gets none.
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // The last item has no divider below it
        holder.bind(item, (itemCount != position + 1))
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding { ItemListCommissionTariffBinding.bind(itemView) }

        fun bind(item: CommissionTariffData, borderVisible: Boolean) = with(binding) {
            val contextCom = binding.storageCost.context
            border.isVisible = borderVisible
            categoryCar.text = item.categoryCarPrice
            // The storage price is inserted into a format string; the result must contain
            // commission_cost_storage_span, or indexOf returns -1 and setSpan throws
            // IndexOutOfBoundsException.
            val spannableString =
                SpannableStringBuilder(binding.storageCost.resources.getString(R.string.commission_cost_storage_format, item.storagePrice))
            val partString =
                binding.storageCost.resources.getString(R.string.commission_cost_storage_span)
            val color = ForegroundColorSpan(ContextCompat.getColor(contextCom, R.color.text_black_alpha_40))
            // The grey colour covers everything from the first occurrence of the span text to the
            // end of the string.
            spannableString.setSpan(
                color,
                spannableString.indexOf(partString),
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // true makes 12 a dip size, so the trailing part renders at 12dp whatever the screen
            // density.
            val sizeSpan = AbsoluteSizeSpan(12, true)
            spannableString.setSpan(
                sizeSpan,
                spannableString.indexOf(partString),
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            storageCost.text = spannableString
        }
    }
}
