/*
 * Card that switches between a red service banner and a tire banner. The layout is inflated and
 * attached when the view is built. setType then sets the background, which of the two images is
 * visible, the image drawable, the label text and its color for the chosen type. Until setType
 * runs, the card shows the layout's own defaults.
 */
package ru.cylatra.rolf.main.ui.main.components.season_service

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.view.CustomCardView
import ru.cylatra.rolf.databinding.ViewSeasonServiceCardBinding

class SeasonServiceCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : CustomCardView(
    context,
    attr,
    defStyleAttr,
    defStyleRes,
) {

    private val binding: ViewSeasonServiceCardBinding =
        ViewSeasonServiceCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setType(type: SeasonServiceCardType) = binding.run {
        when (type) {
            SeasonServiceCardType.SERVICE -> {
                // Clears a drawable background such as bg_tire, left by an earlier TIRE call,
                // before the plain red color is applied.
                root.setBackgroundResource(0)
                root.setBackgroundColor(context.getColor(R.color.red))
                // Only one of the two image views is shown at a time, so each branch toggles both.
                seasonServiceImage.isVisible = true
                tireServiceImage.isVisible = false
                seasonServiceImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_car_service
                    )
                )
            }

            SeasonServiceCardType.TIRE -> {
                root.setBackgroundResource(R.drawable.bg_tire)
                seasonServiceImage.isVisible = false
                tireServiceImage.isVisible = true
                tireServiceImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, R.drawable.new_tire_image
                    )
                )
            }
        }

        // Text and its color are chosen by separate when blocks over the same type: white on red
        // for SERVICE, black over the tire background for TIRE.
        seasonServiceText.text =
            context.getString(
                when (type) {
                    SeasonServiceCardType.SERVICE -> R.string.season_service_service
                    SeasonServiceCardType.TIRE -> R.string.season_service_to_tire
                }
            )

        seasonServiceText.setTextColor(
            context.getColor(
                when (type) {
                    SeasonServiceCardType.SERVICE -> R.color.white
                    SeasonServiceCardType.TIRE -> R.color.black
                }
            )
        )
    }

    enum class SeasonServiceCardType {
        SERVICE, TIRE
    }
}
