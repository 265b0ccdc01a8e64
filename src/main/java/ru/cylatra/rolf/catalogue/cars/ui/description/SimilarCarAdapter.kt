/*
 * Shows a list of CatalogueCar items in a RecyclerView and forwards a tap on a row to itemListener
 * with the car at that position. Rows are diffed by vin for identity and by full equality for
 * content.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class SimilarCarAdapter(
    private val imageHelper: ImageHelper,
    private val itemListener: ((car: CatalogueCar) -> Unit)
) : ListAdapter<CatalogueCar, CarVH>(
    object : DiffUtil.ItemCallback<CatalogueCar>() {
        override fun areItemsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar): Boolean {
            // Two entries with the same vin count as one item. If other fields change, the row is
            // updated in place rather than removed and reinserted.
            return oldItem.vin == newItem.vin
        }

        override fun areContentsTheSame(oldItem: CatalogueCar, newItem: CatalogueCar): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CarVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_similar_auto, parent, false),
            imageHelper
        ) {
            // Clicks that report NO_POSITION are ignored, so getItem is never called with -1.
            if (it != RecyclerView.NO_POSITION) getItem(it)?.let(itemListener)
        }

    override fun onBindViewHolder(holder: CarVH, position: Int) {
        getItem(position)?.let(holder::bind)
    }
}
