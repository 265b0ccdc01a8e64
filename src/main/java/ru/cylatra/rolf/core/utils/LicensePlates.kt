package ru.cylatra.rolf.core.utils

import javax.inject.Inject

/**
 * Russian car registration numbers: a letter, three digits, two letters and a two- or three-digit
 * region, e.g. "А123ВС77". Only the letters that look alike in Cyrillic and Latin are allowed, in
 * either alphabet, in any case; spaces are ignored.
 */
class LicensePlates @Inject constructor() {

    /** Whether value is a whole registration number. */
    fun matches(value: String?): Boolean =
        value != null && PLATE.matches(normalize(value))

    /**
     * The parts of a registration number in order: first letter, digits, letters, region; null
     * when number is not a registration number.
     */
    fun parse(number: String): List<String>? {
        val match = PLATE.matchEntire(normalize(number)) ?: return null
        return match.groupValues.drop(1)
    }

    private fun normalize(value: String): String = value.replace(" ", "").uppercase()

    private companion object {
        private const val LETTERS = "АВЕКМНОРСТУХABEKMHOPCTYX"
        val PLATE = Regex("([$LETTERS])(\\d{3})([$LETTERS]{2})(\\d{2,3})")
    }
}
