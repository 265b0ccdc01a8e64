/*
 * Compile-time constant flag, set to false; const uses are inlined.
 */
package ru.cylatra.rolf.core.maps

object MapSafeMode {

    const val ENABLED: Boolean = false
}
