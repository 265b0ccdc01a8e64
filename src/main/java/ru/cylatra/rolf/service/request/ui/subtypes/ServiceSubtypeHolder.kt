/*
 * Binds one service subtype row: a capitalised name, an image, a nested list of description lines
 * and an expand arrow. When the arrow is clicked, the holder reports the new state to the adapter
 * and then flips the views itself. bind sets those same views from the adapter's stored state, so
 * both paths must change the same views on expansion.
 */
package ru.cylatra.rolf.service.request.ui.subtypes

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Locale
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemServiceSubtypeBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.service.request.ui.subtypes.subtype_description_recycler.SubtypeDescriptionItemAdapter

class ServiceSubtypeHolder(
    view: View,
    private val onItemClick: (Int) -> Unit = {},
    private val onExpandClick: (position: Int, isExpand: Boolean) -> Unit = { _, _ -> },
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemServiceSubtypeBinding by viewBinding { ItemServiceSubtypeBinding.bind(it.itemView) }

    init {
        binding.root.setThrottleOnClickListener {
            // bindingAdapterPosition is NO_POSITION while the row is being removed or is not yet
            // laid out, so clicks made then are ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick.invoke(bindingAdapterPosition)
        }
        binding.expandArrow.setThrottleOnClickListener { arrow ->
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) onExpandClick(bindingAdapterPosition, !arrow.isSelected)
            arrow.isSelected = !arrow.isSelected
            binding.descriptionRecycler.isVisible = arrow.isSelected
            binding.separator.isGone = arrow.isSelected
        }
    }

    fun bind(
        subtype: ServiceSubtype,
        isExpanded: Boolean,
    ) {
        // For example, "OIL CHANGE" becomes "Oil change", and a null name leaves the text null.
        binding.name.text = subtype.name?.lowercase(locale = Locale.ROOT)
            ?.replaceFirstChar { char ->
                char.uppercase()
            }
        binding.image.setImageResource(subtype.imageRes())

        binding.descriptionRecycler.itemAnimator = null

        // A description "- A; - B" yields ["A", "B"]. A null description yields null, which skips
        // the nested adapter setup below.
        val descriptionList = subtype.description?.split(";")?.map {
            it.trim()
                .removePrefix("- ")
        }

        descriptionList?.let {
            val descriptionAdapter = SubtypeDescriptionItemAdapter()
            binding.descriptionRecycler.adapter = descriptionAdapter
            descriptionAdapter.submitList(it)
        }
        binding.descriptionRecycler.isVisible = isExpanded
        binding.expandArrow.isSelected = isExpanded
        // The arrow is made invisible rather than gone, so rows without a description keep the
        // arrow's space.
        binding.expandArrow.isInvisible = subtype.description.isNullOrEmpty()
        // Separator is hidden for an expanded item and for the last item in the list
        binding.separator.isGone = isExpanded || bindingAdapter?.itemCount?.minus(1) == bindingAdapterPosition
    }
}
