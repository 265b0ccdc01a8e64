/*
 * Returns the given Boolean as is, whatever event is passed.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.core.mvvm.Event

object ProfileCarsFilter {
    suspend operator fun invoke(value: Boolean, event: Event<Any>?) = value
}
