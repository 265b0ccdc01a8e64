/*
 * Binds a plain recommendation row and forwards taps on it to the adapter as the row's adapter
 * position.
 */
package ru.cylatra.rolf.profile.features.recommendations

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemRecommendationBinding
import ru.cylatra.rolf.main.api.responses.data.Recommendation

class RecommendationViewHolder(
    view: View,
    private val itemClick: (position: Int) -> Unit,
): RecyclerView.ViewHolder(view) {

    private val binding by viewBinding<ItemRecommendationBinding>()

    init {
        // Taps while the row has no adapter position, as during removal, are dropped.
        binding.recommendation.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)  }
    }

    /**
     * An item with no priority drawable clears colorCircle, so a recycled row keeps no old circle.
     */
    fun bind(item: Recommendation): Unit? {
        // Rows count as unvisited when isVisited is false or null, and are then shown selected.
        binding.recommendation.isSelected = item.isVisited != true
        binding.name.isSelected = item.isVisited != true
        binding.name.text = item.name

        // Both branches end in setImageDrawable, so the returned value is Unit.
        return item.priorityDrawable()?.let { drawable ->
            binding.colorCircle.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, drawable)
            )
        } ?: binding.colorCircle.setImageDrawable(null)
    }
}
