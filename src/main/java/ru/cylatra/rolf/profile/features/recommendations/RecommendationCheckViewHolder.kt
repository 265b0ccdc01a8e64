/*
 * Binds a recommendation row with a checkbox and reports check changes to the adapter as a
 * position plus the wanted state. Taps on the row and on the box both go through checkChanged, and
 * the adapter sets the state shown on the next bind.
 */
package ru.cylatra.rolf.profile.features.recommendations

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemRecommendationCheckBinding
import ru.cylatra.rolf.main.api.responses.data.Recommendation

class RecommendationCheckViewHolder(
    view: View,
    private val checkChanged: (position: Int, Boolean) -> Unit,
): RecyclerView.ViewHolder(view) {

    private val binding by viewBinding<ItemRecommendationCheckBinding>()
    /**
     * Kept in a field so bind can detach and reattach this same listener instance.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) checkChanged(bindingAdapterPosition, isChecked)
    }

    init {
        binding.root.setThrottleOnClickListener {
            // Sends the negation of the current box state instead of toggling the box, so a row
            // tap changes the box only when the adapter rebinds.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) checkChanged(
                bindingAdapterPosition,
                !binding.recommendationCheck.isChecked
            )
        }

        binding.recommendationCheck.setOnCheckedChangeListener(checkedChangeListener)
    }

    fun bind(item: Recommendation, isChecked: Boolean) {
        binding.recommendation.isSelected = item.isVisited != true
        binding.name.isSelected = item.isVisited != true
        binding.name.text = item.name

        item.priorityDrawable()?.let { drawable ->
            binding.colorCircle.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, drawable)
            )
        } ?: binding.colorCircle.setImageDrawable(null)

        // Without detaching, setting isChecked here would call checkChanged during binding.
        binding.recommendationCheck.setOnCheckedChangeListener(null)
        binding.recommendationCheck.isChecked = isChecked
        binding.recommendationCheck.setOnCheckedChangeListener(checkedChangeListener)
    }
}
