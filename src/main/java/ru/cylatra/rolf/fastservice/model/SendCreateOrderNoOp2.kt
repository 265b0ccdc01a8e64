/*
 * Action that does nothing when invoked; fits any () -> Unit callback parameter.
 */
package ru.cylatra.rolf.fastservice.model

internal object SendCreateOrderNoOp2 : () -> Unit {

    override operator fun invoke() = Unit

}
