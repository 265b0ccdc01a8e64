/*
 * Lets code read an isActive flag whatever concrete type holds it.
 */
package ru.cylatra.rolf.buyout.model.other

interface ActiveStateAware {
    val isActive: Boolean
}
