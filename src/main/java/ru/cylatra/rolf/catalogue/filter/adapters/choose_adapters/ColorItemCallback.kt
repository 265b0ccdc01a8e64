/*
 * Lets DiffUtil pair BodyColor items by id and treat a pair as unchanged only when == reports the
 * whole objects equal.
 */
package ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.main.api.responses.data.BodyColor

class ColorItemCallback : DiffUtil.ItemCallback<BodyColor>() {
    override fun areItemsTheSame(oldItem: BodyColor, newItem: BodyColor): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BodyColor, newItem: BodyColor): Boolean =
        oldItem == newItem
}
