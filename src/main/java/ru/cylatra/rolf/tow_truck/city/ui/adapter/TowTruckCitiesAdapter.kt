/*
 * Shows each CityModel as a row with its name and a trailing check mark when the city is selected,
 * and passes taps to the constructor callback. The base delegate adapter calls createViewBinding
 * to inflate a row and bindView to fill it. Selection is read only from the item, so moving the
 * mark needs the rows to be bound again.
 */
package ru.cylatra.rolf.tow_truck.city.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTowTruckCityBinding
import ru.cylatra.rolf.tow_truck.city.model.CityModel

class TowTruckCitiesAdapter(
    private val onItemClick: (item: CityModel) -> Unit,
) : SimpleDelegateAdapter<CityModel, ItemTowTruckCityBinding>(CityModel::class) {

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself once the holder is
     * created.
     */
    override fun createViewBinding(parent: ViewGroup): ItemTowTruckCityBinding =
        ItemTowTruckCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun ViewHolder<ItemTowTruckCityBinding>.bindView(
        item: CityModel,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        val drawableDone = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_done)
        binding.run {
            textViewCityName.text = item.name
            // Both branches set the drawable, so a recycled row that showed the mark loses it when
            // bound to an unselected city.
            if (item.isSelected) {
                textViewCityName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDone, null)
            } else {
                textViewCityName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // The listener is replaced on each bind so it captures this row's current item rather
            // than one from an earlier binding.
            itemView.setThrottleOnClickListener { onItemClick.invoke(item) }
        }
    }

}
