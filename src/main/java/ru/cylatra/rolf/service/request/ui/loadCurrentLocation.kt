package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

// Falls back to the default location unless the current one is to be requested.
internal suspend fun FlowCollector<Any>.loadCurrentLocation(viewmodel: ServiceRequestViewmodel, hasLocation: Boolean) =
    emitAll(if (!hasLocation) flowOf(Resource.Success(Location.DEFAULT_LOCATION)) else viewmodel.currentLocation(Unit))
