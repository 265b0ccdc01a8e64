/*
 * A singleton no-op action that does nothing and returns Unit.
 */
package ru.cylatra.rolf.fastservice.model

internal object RescheduleEmptyActionOne : () -> Unit {
    override fun invoke() = Unit
}
