/*
 * Shows a list of insurance category sections, inflating one row per section and passing it to
 * SectionViewHolder along with a flag for whether it is the last row, so that row can hide its
 * separator.
 */
package ru.cylatra.rolf.insurance.insurance_category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.InsuranceCategorySection

class SectionAdapter : ListAdapter<InsuranceCategorySection, SectionViewHolder>(
    object : DiffUtil.ItemCallback<InsuranceCategorySection>() {
        /**
         * Both callbacks return false for every pair, so DiffUtil never matches items across lists
         * and every submitted list rebinds all rows.
         */
        override fun areItemsTheSame(
            oldItem: InsuranceCategorySection,
            newItem: InsuranceCategorySection
        ) = false

        override fun areContentsTheSame(
            oldItem: InsuranceCategorySection,
            newItem: InsuranceCategorySection
        ) = false
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_insurance_category_section,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        // With three sections, only position 2 receives true.
        holder.bind(getItem(position), currentList.size - 1 == position)
    }
}
