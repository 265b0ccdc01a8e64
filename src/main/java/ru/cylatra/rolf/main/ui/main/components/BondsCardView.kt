/*
 * Card view that inflates its bonds layout into itself and gives the card a flat, rounded look.
 */
package ru.cylatra.rolf.main.ui.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.databinding.ViewBondsCardBinding

class BondsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        // Passing this card as the parent attaches the inflated views to the card itself.
        ViewBondsCardBinding.inflate(LayoutInflater.from(context), this)
        clipToPadding = false
        // The 12 is converted by the px extension before it is used as the corner radius.
        radius = 12f.px
        cardElevation = 0f
    }

}
