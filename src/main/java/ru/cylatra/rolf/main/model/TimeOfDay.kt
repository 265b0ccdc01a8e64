/*
 * Picks a period of the day from the device's current hour. Each period carries a background
 * drawable and Russian greeting texts for guests and signed-in users.
 */
package ru.cylatra.rolf.main.model

import java.util.Calendar

import ru.cylatra.rolf.R

enum class TimeOfDay(val backgroundRes: Int,
                     val greetingText: String,
                     val greetingTextForAuthorized: String) {
    MORNING(backgroundRes = R.drawable.morning,
            greetingText = "Доброе утро",
            greetingTextForAuthorized = "Доброе утро"),
    DAY(backgroundRes = R.drawable.day,
        greetingText = "Добрый день",
        greetingTextForAuthorized = "Добрый день"),
    EVENING(backgroundRes = R.drawable.evening,
            greetingText = "Добрый вечер",
            greetingTextForAuthorized = "Добрый вечер"),
    NIGHT(backgroundRes = R.drawable.night,
          greetingText = "Доброй ночи",
          greetingTextForAuthorized = "Доброй ночи");

    companion object {

        /**
         * Recomputed on every access, so the period changes as the clock moves.
         */
        val current: TimeOfDay
            get() {
                // Uses the default time zone and a 0–23 hour.
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                return when {
                    6 <= hour && hour < 12 -> MORNING
                    12 <= hour && hour < 18 -> DAY
                    // Hour 23 and hours 0–5 fall through to NIGHT; for example, 22 gives EVENING
                    // and 5 gives NIGHT.
                    18 <= hour && hour < 23 -> EVENING
                    else -> NIGHT
                }
            }
    }
}
