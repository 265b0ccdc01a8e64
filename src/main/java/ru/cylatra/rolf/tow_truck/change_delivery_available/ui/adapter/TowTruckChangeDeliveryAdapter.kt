/*
 * Binds each delivery-type option as a list row that shows its name, puts a check icon right of
 * the text when the option is selected, and passes clicks on unselected options to the constructor
 * callback. Moving the check mark needs updated items from the caller.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTowTruckCityBinding
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.DeliveryTypeModel

internal class TowTruckChangeDeliveryAdapter(
    private val onItemClick: (DeliveryTypeModel) -> Unit
) :
    SimpleDelegateAdapter<DeliveryTypeModel, ItemTowTruckCityBinding>(
        DeliveryTypeModel::class) {

    override fun createViewBinding(parent: ViewGroup): ItemTowTruckCityBinding =
        ItemTowTruckCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun ViewHolder<ItemTowTruckCityBinding>.bindView(
        item: DeliveryTypeModel,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {
            // Fetched on each bind, also for unselected rows where it goes unused.
            val checkIcon =
                AppCompatResources.getDrawable(itemView.context, R.drawable.ic_done)
            textViewCityName.text = item.name
            // Both branches set the drawables because holders are reused: without the clearing
            // branch, a recycled row would keep a previous item's check mark.
            if (item.isSelected) {
                this@bindView.binding.textViewCityName.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    checkIcon,
                    null
                )
            } else {
                this@bindView.binding.textViewCityName.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
            // Set again on every bind so the lambda captures the item now bound; tapping the row
            // that is already selected does nothing.
            itemView.setThrottleOnClickListener {
                if (!item.isSelected) {
                    onItemClick.invoke(item)
                }
            }
        }
    }
}
