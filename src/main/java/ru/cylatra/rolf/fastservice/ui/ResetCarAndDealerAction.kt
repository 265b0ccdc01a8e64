/*
 * Greys out the car and dealer rows and makes both non-clickable, using the same gray color and
 * arrow that DealerSelectedHandler uses for the disabled master row.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.R

internal class ResetCarAndDealerAction(val fragment: MainRequestServiceFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.binding) {
            carTv.setTextColor(fragment.resources.getColor(R.color.gray_400, null))
            carArrowIv.setImageResource(R.drawable.ic_arrow_right_gray_300)
            carCl.isClickable = false

            dealerTv.setTextColor(fragment.resources.getColor(R.color.gray_400, null))
            dealerArrowIv.setImageResource(R.drawable.ic_arrow_right_gray_300)
            dealerCl.isClickable = false
        }
    }
}
