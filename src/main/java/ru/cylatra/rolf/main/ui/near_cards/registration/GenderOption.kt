/*
 * Pairs each gender with a string resource and a lowercase code, and parses loosely formatted text
 * back into an option.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

import ru.cylatra.rolf.R

enum class GenderOption(val titleRes: Int, val apiValue: String) {
    MALE(R.string.near_registration_gender_male, "man"),
    FEMALE(R.string.near_registration_gender_female, "woman");

    companion object {
        private val maleValues = setOf("man", "male", "m", "?", "???", "???????")
        private val femaleValues = setOf("woman", "female", "f", "?", "???", "???????")

        /**
         * Lowercases and trims before matching, so " Male " gives MALE; null or unmatched text
         * returns null, and text present in both sets gives MALE because the male set is tested
         * first.
         */
        fun fromRaw(value: String?): GenderOption? {
            return when (value?.lowercase()?.trim()) {
                in maleValues -> MALE
                in femaleValues -> FEMALE
                else -> null
            }
        }
    }
}
