/*
 * Names the four ways the EVA and TECH cards can be active: both, only EVA, only TECH, or neither.
 */
package ru.cylatra.rolf.main.ui.select_tow_truck_card.data

enum class ActiveCard {
    BOTH, EVA, TECH, NOTHING
}
