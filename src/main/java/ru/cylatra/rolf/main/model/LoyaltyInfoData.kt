/*
 * Holds a loyalty card's number, level name and two optional percentage discounts, made Parcelable
 * so it can be passed between Android components, and derives display values from them. The level
 * name is matched exactly, case included, against the five companion constants to pick a wide
 * drawable and a partners page address, and any other name, null included, gives 0 or null. The
 * discount labels are empty strings when their percentage is null, while the two benefit labels
 * are fixed text.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R

/**
 *  @param [discountZn] - Скидка на ЗН в %
 *  @param [discountDkpz] - Скидка на ЗЧ в %
 */
@Parcelize
data class LoyaltyInfoData(
    val cardNumber: String?,
    val loyaltyLevelName: String?,
    val discountDkpz: Int? = null,
    val discountZn: Int? = null,
) : Parcelable {

    /**
     * Основная картинка лояльности для текущего уровня
     */
    val loyaltyMainRes: Int
        get() {
            // An unknown or null level returns 0, which is not a valid Android resource id, so
            // callers must handle that case before using it as a drawable.
            return when (loyaltyLevelName) {
                LOYALTY_LEVEL_BRONZE -> R.drawable.ic_loyalty_bronze_wide
                LOYALTY_LEVEL_SILVER -> R.drawable.ic_loyalty_silver_wide
                LOYALTY_LEVEL_GOLD -> R.drawable.ic_loyalty_gold_wide
                LOYALTY_LEVEL_PLATINUM -> R.drawable.ic_loyalty_gold_wide
                LOYALTY_LEVEL_WELCOME -> R.drawable.ic_loyalty_welcome_wide
                else -> 0
            }
        }

    val loyaltyDiscountSpare: String
        get() {
            val builder = StringBuilder()

            // With discountDkpz = 15 the label ends in "15%"; with null the builder stays empty
            // and the getter returns an empty string.
            discountDkpz?.let { builder.append("Скидка на приобретение запасных частей - $it%") }

            return builder.toString()
        }

    val loyaltyDiscountService: String
        get() {
            val builder = StringBuilder()

            discountZn?.let { builder.append("Скидка на сервисное обслуживание - $it%") }

            return builder.toString()
        }

    val loyaltyBenefitProlongationInsurance: String
        get() {
            val builder = StringBuilder()

            builder.append("Ваша персональная выгода при продлении КАСКО")

            return builder.toString()
        }

    val loyaltyPersonalPrivilegePartner: String
        get() {
            val builder = StringBuilder()

            builder.append("Индивидуальные привилегии от партнеров")

            return builder.toString()
        }

    fun privilegesLink(): String? {
        // The built-in fallback is used when the links config or its about URL is null; level
        // paths are appended directly, so the base needs a trailing slash.
        val url = App.linksConfig?.rolfAboutUrl ?: "https://www.autodealer.example/about/"
        // For Gold the result is the base followed by loyalty_program/partners/gold/, and an
        // unmatched or null level returns null.
        return when (loyaltyLevelName) {
            LOYALTY_LEVEL_BRONZE -> url + "loyalty_program/partners/bronze/"
            LOYALTY_LEVEL_SILVER -> url + "loyalty_program/partners/silver/"
            LOYALTY_LEVEL_GOLD -> url + "loyalty_program/partners/gold/"
            LOYALTY_LEVEL_PLATINUM -> url + "loyalty_program/partners/platinum/"
            LOYALTY_LEVEL_WELCOME -> url + "loyalty_program/partners/welcome/"
            else -> null
        }
    }

    /**
     * Level names exactly as they must appear in loyaltyLevelName, since both the drawable and
     * link lookups compare them case-sensitively.
     */
    companion object {

        const val LOYALTY_LEVEL_BRONZE = "Bronze"
        const val LOYALTY_LEVEL_SILVER = "Silver"
        const val LOYALTY_LEVEL_GOLD = "Gold"
        const val LOYALTY_LEVEL_PLATINUM = "Platinum"
        const val LOYALTY_LEVEL_WELCOME = "Welcome"

    }

}
