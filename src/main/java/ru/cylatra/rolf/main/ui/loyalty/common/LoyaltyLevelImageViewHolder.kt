/*
 * Holds one image row and sets its picture from the item's drawable resource.
 */
package ru.cylatra.rolf.main.ui.loyalty.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.databinding.ItemLoyaltyLevelImageBinding
import ru.cylatra.rolf.main.ui.loyalty.data.ShortLoyaltyLevelInfo

class LoyaltyLevelImageViewHolder(view: View) : RecyclerView.ViewHolder(view){
    private val binding by viewBinding(ItemLoyaltyLevelImageBinding::bind)


    fun bind(item: ShortLoyaltyLevelInfo) = with(binding) {
        // When drawable() yields null, setImageResource is skipped and the view keeps whatever
        // image it already had.
        item.drawable()?.let {image.setImageResource(it)}
    }

}
