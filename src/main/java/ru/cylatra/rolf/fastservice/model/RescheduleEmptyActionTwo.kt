/*
 * A stateless singleton lambda that ignores each call and returns Unit.
 */
package ru.cylatra.rolf.fastservice.model

internal object RescheduleEmptyActionTwo : () -> Unit {
    override fun invoke() = Unit
}
