/*
 * A single shared callback that does nothing, used where a Function0 is required.
 */
package ru.cylatra.rolf.service.entry

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
