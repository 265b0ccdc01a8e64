/*
 * Turns a price-deviation string from a response into one of three singleton ratings, each
 * supplying the string, colour and drawable resource IDs used to show it. The companion's
 * constants work in both directions: from() maps a string to a rating, and each object's
 * toString() returns that same constant, so from(rating.toString()) gives back the same rating.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R

sealed class RatingPrice : Parcelable {

    /**
     * Being an object, each rating comes back from a parcel as the same single instance.
     */
    @Parcelize
    object Fair : RatingPrice() {
        override fun toString(): String {
            return RATING_PRICE_FAIR
        }

        override fun ratingPriceText(): Int {
            return R.string.rating_price_fair
        }

        override fun textColor(): Int {
            return R.color.violet
        }

        override fun background(): Int {
            return R.drawable.bg_rating_cost_fair
        }
    }

    @Parcelize
    object Good : RatingPrice() {
        override fun toString(): String {
            return RATING_PRICE_GOOD
        }

        override fun ratingPriceText(): Int {
            return R.string.rating_price_good
        }

        override fun textColor(): Int {
            return R.color.green
        }

        override fun background(): Int {
            return R.drawable.bg_rating_cost_good
        }
    }

    @Parcelize
    object Excelled : RatingPrice() {
        override fun toString(): String {
            return RATING_PRICE_EXCELLED
        }

        override fun ratingPriceText(): Int {
            return R.string.rating_price_excelled
        }

        override fun textColor(): Int {
            return R.color.red
        }

        override fun background(): Int {
            return R.drawable.bg_rating_cost_excellent
        }
    }

    /**
     * Each subclass returns its own resource ID, and the annotations let lint check that callers
     * pass it only where that kind of resource is expected.
     */
    @StringRes
    abstract fun ratingPriceText(): Int

    @DrawableRes
    abstract fun background(): Int

    @ColorRes
    abstract fun textColor(): Int

    companion object {
        private const val RATING_PRICE_GOOD = "Хорошая цена"
        private const val RATING_PRICE_EXCELLED = "Отличная цена"
        private const val RATING_PRICE_FAIR = "Справедливая цена"

        /**
         * Matches the constant text exactly, so null, different casing or any unknown string
         * returns null and callers must handle a missing rating.
         */
        fun from(priceDeviation: String?): RatingPrice? {
            return when (priceDeviation) {
                RATING_PRICE_GOOD -> Good
                RATING_PRICE_EXCELLED -> Excelled
                RATING_PRICE_FAIR -> Fair
                else -> null
            }
        }
    }
}
