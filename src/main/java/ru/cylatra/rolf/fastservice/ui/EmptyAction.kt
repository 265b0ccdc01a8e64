/*
 * A no-op action for places that require a callback but need no behaviour.
 */
package ru.cylatra.rolf.fastservice.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
