package ru.cylatra.rolf.tow_truck.application.ui

/**
 * File-private, so it cannot clash with same-named TAG constants in other files.
 */
private const val TAG = "TowTruckCityBottomSheet"
