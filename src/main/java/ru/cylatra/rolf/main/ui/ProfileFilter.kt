/*
 * Returns the Boolean unchanged; the Unit argument plays no part.
 */
package ru.cylatra.rolf.main.ui

object ProfileFilter {
    suspend operator fun invoke(value: Boolean, t: Unit) = value
}
