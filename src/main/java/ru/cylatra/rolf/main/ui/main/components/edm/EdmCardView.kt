/*
 * Card view that inflates its own layout and then sets background, corner radius and elevation in
 * code, overriding any values given by XML attributes.
 */
package ru.cylatra.rolf.main.ui.main.components.edm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.databinding.ViewEdmCardBinding

class EdmCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        ViewEdmCardBinding.inflate(LayoutInflater.from(context), this)
        // Children may draw into the card's padding instead of being clipped there.
        clipToPadding = false
        setCardBackgroundColor(context.getColor(R.color.white_three))
        radius = 12f.px
        cardElevation = 0f
    }
}
