/*
 * Binds one calculation result to a list row: the three kbm views are shown or hidden together,
 * the policy price is rendered as grouped whole units, two fraction digits and a currency suffix,
 * and taps go out through the constructor callbacks. Buy taps pass the adapter position, while
 * kbm-icon taps pass a fresh placeholder object.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.result

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.math.floor
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.formatThousands
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemOsagoBinding
import ru.cylatra.rolf.main.model.ResultCalculate

class ViewHolder(view: View, private val buyClick:(Int) -> Unit, private val kbmClick:(Any)  -> Unit):
    RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemOsagoBinding::bind)

    init {
        binding.buy.setThrottleOnClickListener {
            // During removal or animation the position can be NO_POSITION, so the tap is dropped
            // rather than passing it on.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) buyClick(bindingAdapterPosition)
        }

        binding.kbmIcon.setThrottleOnClickListener {
            kbmClick(Any())
        }
    }

    fun bind(item:ResultCalculate){

        // One null check drives all three views, so the title and icon never show without a kbm
        // value.
        binding.kbmTitle.isVisible = item.kbm != null
        binding.kbm.isVisible = item.kbm != null
        binding.kbmIcon.isVisible = item.kbm != null

        // Whole part of the price rounded to kopecks; a null price yields 0, e.g. 1234.56 gives 1234.
        val numbers = item.policyPrice?.let {
            floor(Math.round(it * 100) / 100.0).toInt()
        }?:0

        // The rounded price minus its whole part, formatted with two decimals: 1234.56 gives 0.56
        // and then "0.56", or "0,56" under a comma locale. It stays null when the price is null.
        val fractionDigits = (item.policyPrice?.let { Math.round(it * 100) / 100.0 }?.minus(numbers))?.let {
            String.format("%.2f", it)
        }

        // Two digits after the leading "0." of the fractional part
        val piece = fractionDigits?.drop(2)?.replace(",", "")

        binding.price.text = StringBuilder().apply {
            append(String.formatThousands(numbers))

            if (fractionDigits != null){
                // When the price is null, no fraction is appended, so the row reads "0" plus the
                // currency.
                append(".$piece")
            }

            append(" ${itemView.context.getString(R.string.Rub)}")
        }.toString()

        binding.company.text = item.providerName
        binding.kbm.text = item.kbm?.toString()
    }
}
