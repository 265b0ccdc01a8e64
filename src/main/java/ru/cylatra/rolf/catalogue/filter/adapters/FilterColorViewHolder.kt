/*
 * Fills one filter row from a BodyColor: a tinted probeColor swatch and the color name.
 */
package ru.cylatra.rolf.catalogue.filter.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemFilterColorBinding
import ru.cylatra.rolf.main.api.responses.data.BodyColor

class FilterColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding: ItemFilterColorBinding by viewBinding {
        ItemFilterColorBinding.bind(it.itemView)
    }

    fun bind(item: BodyColor) {
        // The swatch is styled when color() yields a value and cleared otherwise; the name below
        // is set in every case.
        item.color()?.let { color ->
            binding.probeColor.strokeWidth = if (color == Color.WHITE) 1 else 0
            // Only Color.WHITE gets a stroke width of 1, so a white swatch keeps a gray outline;
            // red or any other color gets width 0.
            binding.probeColor.strokeColor = ContextCompat.getColor(itemView.context, R.color.gray)
            binding.probeColor.backgroundTintList = ColorStateList.valueOf(color)
        } ?: run {
            // Rows are recycled, so width and tint must be reset here or a colorless item would
            // keep the previous item's swatch.
            binding.probeColor.strokeWidth = 0
            binding.probeColor.backgroundTintList = null
        }
        binding.colorName.text = item.name
    }
}
