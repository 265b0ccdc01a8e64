/*
 * Stateless no-op action; calling it has no effect and returns Unit.
 */
package ru.cylatra.rolf.fastservice.model

internal object SendCreateOrderNoOp5 : () -> Unit {

    override operator fun invoke() = Unit

}
