/*
 * ONE LIST ROW: bind() FILLS THE IMAGE, NEW BADGE, NAME, DESCRIPTION AND PRICE FROM A
 * CatalogueCar, AND A THROTTLED TAP PASSES THE ROW'S ADAPTER POSITION TO itemClick.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemSimilarAutoBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class CarVH(
    view: View,
    private val imageHelper: ImageHelper,
    itemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding { ItemSimilarAutoBinding.bind(it.itemView) }

    init {
        binding.root.setThrottleOnClickListener {
            // THE POSITION IS READ WHEN THE ROW IS TAPPED, SO IT FOLLOWS MOVES; IT IS NO_POSITION
            // (-1) AFTER THE ROW IS REMOVED.
            itemClick(bindingAdapterPosition)
        }
    }

    fun bind(data: CatalogueCar) {
        val image = data.imageUrl()
        imageHelper.displayImage(image, R.drawable.placeholder_car, binding.icon)
        // IT IS SET BOTH WAYS BECAUSE A RECYCLED ROW WOULD OTHERWISE KEEP THE PREVIOUS CAR'S BADGE
        // STATE.
        binding.clCarTypeNew.isGone = data.isNew().not()

        binding.carName.text = data.getName()
        binding.description.text = data.getSimilarDescription()
        binding.price.text = data.getPrice(
            itemView.context
        )
    }
}
