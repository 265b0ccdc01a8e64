/*
 * Binds one Brand into a list row: its image loads with a brand placeholder, and the row shows the
 * formatted phone, or the name when the phone is null or blank.
 */
package ru.cylatra.rolf.dealer.info

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.formatAsPhoneNumber
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemBrandRedesignBinding
import ru.cylatra.rolf.main.model.Brand

class BrandViewHolder(
    view: View,
    val imageHelper: ImageHelper,
    val itemClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemBrandRedesignBinding by viewBinding(ItemBrandRedesignBinding::bind)

    fun bind(item: Brand) = with(binding) {
        imageHelper.displayImage(item.imageUrl, R.drawable.ic_placeholder_brand, icon)
        val isPhoneAvailable = !item.phone.isNullOrBlank()
        number.text = if (isPhoneAvailable) item.phone?.formatAsPhoneNumber() else item.name
        root.isClickable = isPhoneAvailable
        root.isFocusable = isPhoneAvailable
        // Position is read at click time so the adapter looks up the current item; the else branch
        // clears any listener left on a recycled row.
        if(isPhoneAvailable) root.setThrottleOnClickListener { itemClick.invoke(bindingAdapterPosition) }
        else root.setOnClickListener(null)
    }
}
