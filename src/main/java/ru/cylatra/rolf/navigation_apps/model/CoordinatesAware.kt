/*
 * Supplies the destination latitude and longitude passed to NavigationDialog.
 */
package ru.cylatra.rolf.navigation_apps.model

interface CoordinatesAware {

    val latitude: Double

    val longitude: Double
}
