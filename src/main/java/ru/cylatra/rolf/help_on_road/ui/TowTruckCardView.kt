/*
 * A card view for tow truck plans that inflates its own layout and styles itself from one of four
 * presets. On construction it reads a card type from its XML attributes, maps that type to a
 * TowTruckUiCard, and applies the card's icons, title, text colour and background to the child
 * views. Callers can later restyle the card with setupCardUi. They can also call
 * setAvailableEvacuations to show a bottom row marking free evacuation as available or not.
 */
package ru.cylatra.rolf.help_on_road.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.dpToPx
import ru.cylatra.rolf.databinding.ViewTowTruckCardBinding
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckUiCard

/**
 * JvmOverloads generates the constructor overloads, including the (Context, AttributeSet) form
 * that layout inflation calls.
 */
class TowTruckCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    // Binds lazily, after the init block has inflated the children.
    private val bindingDelegate: ViewBindingProperty<TowTruckCardView, ViewTowTruckCardBinding> =
        if (isInEditMode) {
            LazyViewBindingProperty(emptyVbCallback(), ViewTowTruckCardBinding::bind)
        } else {
            LazyViewBindingProperty(emptyVbCallback(), ViewTowTruckCardBinding::bind)
        }

    /**
     * Resolved on first access, which happens inside setupCardUi during init, after the children
     * have been inflated.
     */
    val binding by bindingDelegate

    /**
     * Holds the preset last applied by setupCardUi and stays null until that runs.
     */
    private var cardUiData: TowTruckUiCard? = null

    init {
        // Attaching to this view puts the layout's children directly inside the card, so binding
        // against this view finds them.
        LayoutInflater.from(context)
            .inflate(R.layout.view_tow_truck_card, this, true)

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.TowTruckCardView, defStyleAttr, 0)

        try {
            // The attribute at index 0 is used as an ordinal of TowTruckCardType, and a missing
            // attribute defaults to 0, the first entry. A value outside the enum's range makes the
            // entries lookup below throw.
            val cardTypeIndex = attributes.getInt(0, 0)

            val cardType = TowTruckCardType.entries[cardTypeIndex]
            setupCardUi(cardType)

        } finally {
            // Recycling in finally returns the TypedArray even when the lookup or the styling
            // throws.
            attributes.recycle()
        }
    }

    fun setupCardUi(towTruckCardType: TowTruckCardType) {
        with(binding) {
            // Each enum value maps to exactly one predefined TowTruckUiCard, so the card's look is
            // fully set by the type.
            cardUiData = when (towTruckCardType) {
                TowTruckCardType.EVA -> TowTruckUiCard.Eva
                TowTruckCardType.TECH -> TowTruckUiCard.Tech
                TowTruckCardType.OPTI -> TowTruckUiCard.Opti
                TowTruckCardType.ULT -> TowTruckUiCard.Ult
            }

            cardUiData?.apply {
                freeCostIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        costIconResId,
                        context.theme
                    )
                )
                freeIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        badgeIconResId,
                        context.theme
                    )
                )
                // Resource ids come from the preset, and colours and drawables resolve against the
                // current theme.
                freeTitleInfo.text = resources.getString(titleResId)
                freeTitleInfo.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        textColorResId,
                        context.theme
                    )
                )
                val cardView = root as CardView
                cardView.setCardBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        backgroundColorResId,
                        context.theme
                    )
                )
                // Sets the corner radius to 16 dp converted to pixels, re-applied on every
                // restyle.
                cardView.radius = context.dpToPx(16f)
                // The bottom info text uses the same colour as the title, so the two match on
                // every preset.
                infoTechText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        textColorResId,
                        context.theme
                    )
                )
            }
        }
    }

    /**
     * Every call makes the bottom icon and text visible. True shows the green check with the
     * "available" text, and false shows the red cross with the "not available" text.
     */
    fun setAvailableEvacuations(haveEvacuation: Boolean) {
        with(binding) {
            infoTechIcon.isVisible = true
            infoTechText.isVisible = true
            if (haveEvacuation) {
                setupBottomInfo(
                    R.drawable.ic_check_green_circle,
                    R.string.rolf_near_tech_card_free_evacuation_available
                )
            } else if (!haveEvacuation) {
                setupBottomInfo(
                    R.drawable.ic_close_red_cross,
                    R.string.rolf_near_tech_card_free_evacuation_not_available
                )
            }
        }
    }

    /**
     * Only swaps the bottom row's icon and text and leaves visibility alone, which
     * setAvailableEvacuations sets before calling this.
     */
    private fun setupBottomInfo(@DrawableRes drawableId: Int, @StringRes textId: Int) {
        with(binding) {
            infoTechIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    drawableId,
                    context.theme
                )
            )
            infoTechText.text = resources.getString(textId)
        }
    }
}
