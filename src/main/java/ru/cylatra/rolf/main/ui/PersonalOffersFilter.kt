/*
 * Passes the Boolean through unchanged and never reads the event argument.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.core.mvvm.Event

object PersonalOffersFilter {
    suspend operator fun invoke(value: Boolean, event: Event<Any>?): Boolean = value
}
