/*
 * Displays pairs of label text and an integer amount as rows of one item layout. Each holder is
 * told whether its row is the list's last.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R

class BenefitAdapter :
    ListAdapter<Pair<String, Int>, BenefitViewHolder>(BenefitItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BenefitViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_additional_benefits, parent, false),
    )

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        // True only at the final position: with 3 items, only position 2 gives 3 == 2 + 1.
        val isLast = currentList.size == position + 1
        val item = getItem(position)
        holder.bind(item, isLast)
    }
}
