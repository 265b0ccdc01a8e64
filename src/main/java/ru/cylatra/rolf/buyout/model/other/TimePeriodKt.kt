/*
 * Builds a new list of three unselected time periods with ids 1 to 3.
 */
@file:JvmName("TimePeriodKt")

package ru.cylatra.rolf.buyout.model.other

fun getTimePeriods(): List<TimePeriod> = listOf(
    TimePeriod(1, "утро (09:00-12:00)", false),
    TimePeriod(2, "день (12:00-18:00)", false),
    TimePeriod(3, "вечер (18:00-21:00)", false)
)
