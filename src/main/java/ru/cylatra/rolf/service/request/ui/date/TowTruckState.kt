/*
 * Holds the two states of the tow truck switch.
 */
package ru.cylatra.rolf.service.request.ui.date

enum class TowTruckState {
    TOW_TRUCK_UNSELECTED,
    TOW_TRUCK_SELECTED,
}
