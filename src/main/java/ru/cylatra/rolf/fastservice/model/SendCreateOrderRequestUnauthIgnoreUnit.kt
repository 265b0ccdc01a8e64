/*
 * A shared no-op callback with no arguments, for any place that requires an action.
 */
package ru.cylatra.rolf.fastservice.model

internal object SendCreateOrderRequestUnauthIgnoreUnit : () -> Unit {
    override fun invoke() {}
}
