/*
 * Click action whose invocation has no effect, however many times it is called.
 */
package ru.cylatra.rolf.service.entry.order

internal object EstimateClickAction : () -> Unit {
    override fun invoke() {}
}
