/*
 * As an extension on a flow collector, re-emits every value of the viewmodel's service-type flow
 * for the car wrapped in ServiceTypes.Params, suspending until that flow completes.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.domain.ServiceTypes

internal class CarServiceTypesFlow(private val viewmodel: ServiceRequestViewmodel) {
    suspend operator fun FlowCollector<Any>.invoke(car: Car) {
        return emitAll(
            viewmodel.getServiceTypes(
                ServiceTypes.Params(car)
            )
        )
    }
}
