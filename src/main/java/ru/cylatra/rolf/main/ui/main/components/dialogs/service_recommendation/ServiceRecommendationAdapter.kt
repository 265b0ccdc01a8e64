/*
 * Displays service recommendations as rows, each with the recommendation's name and a circle image
 * chosen by its priority. ListAdapter diffs each submitted list against the previous one using the
 * callback below, then updates only the rows that changed. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder passes the item at a position to the holder's bind.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemServiceRecommendationBinding
import ru.cylatra.rolf.main.api.responses.data.Recommendation

class ServiceRecommendationAdapter :
    ListAdapter<Recommendation, ServiceRecommendationAdapter.RecommendationViewHolder>(object :
        DiffUtil.ItemCallback<Recommendation>() {
        override fun areItemsTheSame(
            oldItem: Recommendation,
            newItem: Recommendation
        ): Boolean {
            // Rows with equal ids count as the same item, so a changed name updates that row in
            // place instead of removing and inserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Recommendation,
            newItem: Recommendation
        ): Boolean {
            // Relies on Recommendation's equals, so a change in any field that equals compares
            // causes the row to be rebound.
            return oldItem == newItem
        }

    }) {
    inner class RecommendationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The delegate binds to this holder's itemView on first access and reuses that binding for
         * later bind calls.
         */
        val binding by viewBinding(ItemServiceRecommendationBinding::bind)

        fun bind(recommendation: Recommendation) {
            binding.apply {
                // A null name is shown as empty text, so a recycled row never keeps the previous
                // item's name.
                name.text = recommendation.name ?: ""
                // priorityDrawable gives a drawable resource id or null. With null the circle is
                // cleared, so a reused row shows no leftover image.
                recommendation.priorityDrawable()?.let {
                    colorCircle.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            it
                        )
                    )
                } ?: colorCircle.setImageDrawable(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself, while passing parent
        // still lets the layout params from the XML apply.
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_service_recommendation,
                parent,
                false
            )
        return RecommendationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
