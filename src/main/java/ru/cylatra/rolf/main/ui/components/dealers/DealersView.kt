/*
 * A card view that inflates the dealers layout into itself when it is constructed and keeps the
 * binding.
 */
package ru.cylatra.rolf.main.ui.components.dealers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ru.cylatra.rolf.core.view.CustomCardView
import ru.cylatra.rolf.databinding.ViewDealersBinding

class DealersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : CustomCardView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing this as the parent adds the layout's views as the card's own children.
     */
    private val binding = ViewDealersBinding.inflate(LayoutInflater.from(context), this)
}
