/*
 * Shows the text lines of one section by inflating a description row per SectionItem and passing
 * it to SectionDescriptionViewHolder. SectionViewHolder owns one instance and submits each
 * section's items to it.
 */
package ru.cylatra.rolf.insurance.insurance_category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.SectionItem

class SectionDescriptionAdapter : ListAdapter<SectionItem, SectionDescriptionViewHolder>(
    object : DiffUtil.ItemCallback<SectionItem>() {
        /**
         * Neither callback ever reports a match, so each submitList treats every line as new and
         * rebinds all rows.
         */
        override fun areItemsTheSame(oldItem: SectionItem, newItem: SectionItem) = false

        override fun areContentsTheSame(oldItem: SectionItem, newItem: SectionItem) = false
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SectionDescriptionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_insurance_category_section_description,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SectionDescriptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
