/*
 * Returns the Boolean unchanged for any second argument, including null.
 */
package ru.cylatra.rolf.main.ui

object PromoEventsFilter {
    suspend operator fun invoke(value: Boolean, t: Any?) = value
}
