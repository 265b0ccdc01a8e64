/*
 * A shared no-op callback that accepts a nullable Int and discards it.
 */
package ru.cylatra.rolf.fastservice.model

internal object SendCreateOrderRequestUnauthIgnoreInt : (Int?) -> Unit {
    override fun invoke(value: Int?) {}
}
