/*
 * Card view that inflates the buyout card layout into itself and rounds its corners when it is
 * constructed.
 */
package ru.cylatra.rolf.main.ui.components.buyout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.view.CustomCardView

class BuyoutCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomCardView(context, attrs, defStyleAttr) {
	init {
		LayoutInflater.from(context).inflate(R.layout.view_buyout_card, this, true)
		// Lets children draw into the padding area instead of being clipped at it.
		clipToPadding = false
		backgroundRadius = 12f.getPx()
	}
}
