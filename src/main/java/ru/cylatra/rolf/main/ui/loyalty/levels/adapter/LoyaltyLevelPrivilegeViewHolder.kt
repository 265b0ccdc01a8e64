/*
 * Shows one privilege row in a RecyclerView loyalty-levels list: it hides the in-progress group,
 * shows the arrow, and sends taps on the row to the given callback with the bound item.
 */
package ru.cylatra.rolf.main.ui.loyalty.levels.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.databinding.ItemLoyaltyPrivilegeBinding
import ru.cylatra.rolf.main.ui.loyalty.levels.data.LoyaltyLevelsPrivilegeItem

class LoyaltyLevelPrivilegeViewHolder(
    view: View,
    private val openPrivilegeCallback: (LoyaltyLevelsPrivilegeItem) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemLoyaltyPrivilegeBinding by viewBinding(ItemLoyaltyPrivilegeBinding::bind)

    fun bind(item: LoyaltyLevelsPrivilegeItem) {
        binding.inProgressGroup.visibility = View.GONE
        binding.arrowRight.visibility = View.VISIBLE
        binding.name.text = item.name
        binding.name.contentDescription = item.name
        // Set anew on each bind, so a recycled holder passes its current item to the callback.
        binding.root.setOnClickListener {
            openPrivilegeCallback(item)
        }
    }
}
