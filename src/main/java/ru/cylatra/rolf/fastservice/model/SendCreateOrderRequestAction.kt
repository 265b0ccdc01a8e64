/*
 * A no-argument function object whose invocation does nothing.
 */
package ru.cylatra.rolf.fastservice.model

object SendCreateOrderRequestAction : () -> Unit {
    override fun invoke() { }
}
