/*
 * Kinds of car identifier; changeType switches GOS_NUMBER and VIN, wrapping past the last.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui

enum class AddCarNumberType {
    GOS_NUMBER,
    VIN;

    fun changeType(): AddCarNumberType {
        val values = entries.toTypedArray()
        val nextOrdinal = (ordinal + 1) % values.size
        return values[nextOrdinal]
    }
}
