/*
 * Defines five rating levels, each pairing an id from 0 to 4 with a face drawable and a
 * description string. Helpers list the levels in ascending order and map a numeric score to a
 * level.
 */
package ru.cylatra.rolf.rating.model

import ru.cylatra.rolf.R

sealed class Rating(val id: Int, val drawable: Int, val description: Int = R.string.empty_string) {

    object VeryBad :
        Rating(
            id = 0,
            drawable = R.drawable.ic_pounting_face,
            description = R.string.rating_status_very_bad
        )

    object Bad : Rating(
        id = 1,
        drawable = R.drawable.ic_worried_face,
        description = R.string.rating_status_bad
    )

    object Neutral : Rating(
        id = 2,
        drawable = R.drawable.ic_neutral_face,
        description = R.string.rating_status_neutral
    )

    object Good : Rating(
        id = 3,
        drawable = R.drawable.ic_slightly_smiling_face,
        description = R.string.rating_status_good
    )

    object VeryGood : Rating(
        id = 4,
        drawable = R.drawable.ic_smiling_face_with_heart_eyes,
        description = R.string.rating_status_very_good
    )

    companion object {
        fun list(): List<Rating> = listOf(
            VeryBad,
            Bad,
            Neutral,
            Good,
            VeryGood
        )
        /**
         * Ranges share endpoints and the first match wins, so 1.0 gives VeryBad, 3.0 gives Neutral
         * and 4.0 gives Good; only values above 4.0 give VeryGood, while negatives and NaN fall
         * through to Neutral.
         */
        fun from(value: Double) = when {
            value in 0.0..1.0 -> VeryBad
            value in 1.0..2.0 -> Bad
            value in 2.0..3.0 -> Neutral
            value in 3.0..4.0 -> Good
            value > 4.0 -> VeryGood
            else -> Neutral
        }
    }
}
