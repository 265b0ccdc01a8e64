/*
 * Chooses the location source from a boolean flag.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.flowOf

private suspend fun RentViewmodel.flatMapLatestLocation(it: Boolean) =
    if (it) {
        currentLocation(Unit)
    } else {
        flowOf(null)
    }
