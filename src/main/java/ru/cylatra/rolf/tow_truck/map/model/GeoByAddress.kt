/*
 * A geocoded place with its coordinates and a flag for whether it is selected.
 */
package ru.cylatra.rolf.tow_truck.map.model

data class GeoByAddress(
    val name: String,
    val description: String,
    val latitude: Double,
    val longitude: Double,
    val isSelected: Boolean
) {

    /**
     * Description comes first, then name, joined by a comma with no space.
     */
    val currentName: String
        get() = "$description,$name"
}
