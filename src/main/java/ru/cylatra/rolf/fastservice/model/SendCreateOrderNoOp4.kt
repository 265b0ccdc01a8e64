/*
 * Callback object whose invocation does nothing, usable wherever a () -> Unit is expected.
 */
package ru.cylatra.rolf.fastservice.model

internal object SendCreateOrderNoOp4 : () -> Unit {

    override operator fun invoke() = Unit

}
