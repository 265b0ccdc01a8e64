/*
 * Feeds a collector with the profile's cars, or with one empty success when cars are not to be
 * shown.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

suspend fun ServiceMainViewmodel.emitProfileCars(collector: FlowCollector<Resource<List<Car>>>, showCars: Boolean) {
    // When showCars is false, getProfileCars is not called, and the collector still gets exactly
    // one Success(emptyList()).
    val flow: Flow<Resource<List<Car>>> = if (!showCars) {
        flowOf(Resource.Success(emptyList()))
    } else {
        getProfileCars(Unit)
    }
    // Suspends until the chosen flow completes, forwarding each value in order.
    collector.emitAll(flow)
}
