/*
 * A do-nothing Function0 callback, visible only within this file.
 */
package ru.cylatra.rolf.fastservice.model

private object UpdateCarsCallback : Function0<Unit> {
    override fun invoke() { }
}
