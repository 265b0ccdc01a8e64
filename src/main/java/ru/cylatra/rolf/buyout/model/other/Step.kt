/*
 * Defines a fixed set of parcelable steps. Each step pairs a string resource title, a text type
 * key and a position index. The companion turns a type key back into its step by searching an
 * ordered list.
 */
package ru.cylatra.rolf.buyout.model.other

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R

sealed class Step(@StringRes val title: Int, val type: String, val position: Int) : Parcelable {
    @Parcelize object TechnicalCharacteristics : Step(R.string.technicalCharacteristicsTitle, "technical_characteristics", 0)
    @Parcelize object Documents : Step(R.string.documentsTitle, "documents", 1)
    @Parcelize object ExteriorPhoto : Step(R.string.exteriorPhotoTitle, "photos_exterior", 2)
    @Parcelize object InteriorPhoto : Step(R.string.interiorPhotoTitle, "photos_interior", 3)
    @Parcelize object Equipment : Step(R.string.equipmentTitle, "completeness", 4)
    @Parcelize object Options : Step(R.string.optionsTitle, "options", 5)
    @Parcelize object Damage : Step(R.string.damageTitle, "damage", 6)
    @Parcelize object PaintworkDamage : Step(R.string.paintworkDamageTitle, "paints", 7)

    companion object {
        /**
         * Returns null when type is null or matches no step's type. Otherwise it returns the first
         * step in values with that key.
         */
        fun fromString(type: String?): Step? = values.find { type == it.type }
        /**
         * The list follows positions 0 to 7, so each step's index here equals its position.
         */
        val values: List<Step> =
            listOf(TechnicalCharacteristics, Documents, ExteriorPhoto, InteriorPhoto, Equipment, Options, Damage, PaintworkDamage)
    }
}
