/*
 * Lists CatalogueCar items, inflates item_interesting_car for each, and sizes every item to a
 * fraction of the given root width. Holders report a tapped position, and the adapter turns it
 * back into the car at that position before calling itemClick.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class InterestingCarAdapter(
    private val rootWidth: Int,
    private val itemClick: (CatalogueCar) -> Unit
) : ListAdapter<CatalogueCar, InterestingCarViewHolder>(InterestingItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestingCarViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_interesting_car, parent, false)
        return InterestingCarViewHolder(view) {
            itemClick.invoke(getItem(it))
        }
    }

    override fun onBindViewHolder(holder: InterestingCarViewHolder, position: Int) {
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            // For example, a rootWidth of 1000 gives 448 px, since toInt truncates. Reassigning
            // the params makes the view take the new width.
            width = (rootWidth * 0.448).toInt()
            holder.itemView.layoutParams = this
        }
        holder.bind(getItem(position))
    }
}
