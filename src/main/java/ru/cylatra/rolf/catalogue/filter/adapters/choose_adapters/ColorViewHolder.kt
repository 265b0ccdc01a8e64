/*
 * Binds one body colour row: a swatch, the colour name and a checkbox whose changes are reported
 * as an adapter position plus checked state through itemClick. A tap anywhere on the row flips the
 * checkbox, which goes through the same listener installed in bind.
 */
package ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemBodyColorBinding
import ru.cylatra.rolf.main.api.responses.data.BodyColor

class ColorViewHolder(
    view: View,
    private val itemClick: (position: Int, isChecked: Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding { ItemBodyColorBinding.bind(itemView) }

    fun bind(item: BodyColor, isChecked: Boolean) {
        // When color() yields a value the swatch is tinted with it; otherwise stroke and tint are
        // cleared so a recycled row shows no earlier colour.
        item.color()?.let {
            // Only the two listed ids get a one-unit gray outline; every other id gets none.
            binding.probeColor.strokeWidth = when(item.id) {
                "#ffffff" -> 1
                "#d1bc8a" -> 1
                else -> 0
            }
            binding.probeColor.setStrokeColor(
                ContextCompat.getColor(itemView.context, R.color.gray)
            )
            binding.probeColor.backgroundTintList = ColorStateList.valueOf(it)
        } ?: run {
            binding.probeColor.strokeWidth = 0
            binding.probeColor.backgroundTintList = null
        }

        binding.colorName.text = item.name
        // Detaching first keeps the programmatic isChecked assignment from calling itemClick.
        binding.colorCheck.setOnCheckedChangeListener(null)
        binding.colorCheck.isChecked = isChecked
        binding.colorCheck.setOnCheckedChangeListener { _, isChecked ->
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition, isChecked)
        }
    }

    init {
        binding.root.setThrottleOnClickListener {
            binding.colorCheck.isChecked = !binding.colorCheck.isChecked
        }
    }
}
