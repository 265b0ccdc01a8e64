/*
 * Highlights one of three coloured segments of a price-rating scale for a given RatingPrice: Fair
 * maps to violet, Good to green and Excelled to red. Each branch of setVisibility writes the
 * selected state of all three lines and the visibility of all three pins and gradients, so the
 * result never depends on what was shown before.
 */
package ru.cylatra.rolf.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.CustomViewRatingPriceBarBinding
import ru.cylatra.rolf.main.api.responses.data.RatingPrice

/**
 * Шкала рейтинга цены
 */
class RatingPriceBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                          defStyleRes: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The binding finds children of this view, so it works only after the inflate in init.
     */
    private val binding by viewBinding(CustomViewRatingPriceBarBinding::bind)

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_view_rating_price_bar, this, true)
    }

    /**
     * This overload takes a RatingPrice rather than View.setVisibility's Int, and it changes only
     * child views, never the bar's own visibility.
     */
    fun setVisibility(ratingPrice: RatingPrice){
        when(ratingPrice){
            is RatingPrice.Fair -> {
                binding.violetLine.isSelected = true
                binding.violetPin.isVisible = true
                binding.violetGradient.isVisible = true

                binding.greenLine.isSelected = false
                // Unchosen pins and gradients become INVISIBLE rather than GONE, so they keep
                // their layout space and views constrained to them stay put between ratings.
                binding.greenPin.isInvisible = true
                binding.greenGradient.isInvisible = true

                binding.redLine.isSelected = false
                binding.redPin.isInvisible = true
                binding.redGradient.isInvisible = true
            }
            is RatingPrice.Good -> {
                binding.violetLine.isSelected = false
                binding.violetPin.isInvisible = true
                binding.violetGradient.isInvisible = true

                binding.greenLine.isSelected = true
                binding.greenPin.isVisible = true
                binding.greenGradient.isVisible = true

                binding.redLine.isSelected = false
                binding.redPin.isInvisible = true
                binding.redGradient.isInvisible = true
            }
            is RatingPrice.Excelled -> {
                binding.violetLine.isSelected = false
                binding.violetPin.isInvisible = true
                binding.violetGradient.isInvisible = true

                binding.greenLine.isSelected = false
                binding.greenPin.isInvisible = true
                binding.greenGradient.isInvisible = true

                binding.redLine.isSelected = true
                binding.redPin.isVisible = true
                binding.redGradient.isVisible = true
            }
        }

    }

}
