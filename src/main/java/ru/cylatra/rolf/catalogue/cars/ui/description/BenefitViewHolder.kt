/*
 * Fills one row with a label and an amount shown with grouping separators and a ruble sign. The
 * special-price row is bold, with no minus and no divider. Other rows use normal weight and show
 * the divider unless they are last.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemAdditionalBenefitsBinding

class BenefitViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding { ItemAdditionalBenefitsBinding.bind(it.itemView) }

    fun bind(data: Pair<String, Int>, isLast: Boolean) {
        with(binding) {
            label.text = data.first
            // With an English default locale, 150000 becomes "- 150,000 ₽".
            benefit.text = "- ${"%,d".format(data.second)} ₽"
            // Matches only when the label equals the localized special-price string exactly.
            if (data.first == itemView.context.getString(R.string.special_price)) {
                benefit.text = "%,d".format(data.second) + " ₽"
                label.setTypeface(label.typeface, Typeface.BOLD)
                benefit.setTypeface(benefit.typeface, Typeface.BOLD)
                binding.delimiter.visibility = View.GONE
            } else {
                // The normal weight is set again because a recycled holder may still be bold from
                // a special-price row.
                label.typeface = Typeface.create(label.typeface, Typeface.NORMAL)
                benefit.typeface = Typeface.create(benefit.typeface, Typeface.NORMAL)
                delimiter.visibility = if (!isLast) View.VISIBLE else View.GONE
            }
        }
    }
}
