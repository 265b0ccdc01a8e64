/*
 * Two-valued enum that chooses between dealer centers and electronic charging stations.
 */
package ru.cylatra.rolf.dealer

enum class DealerMapState {
    DEALER_CENTERS,
    ELECTRONIC_CHARGING_STATION
}
