/*
 * Maps a car to a document flow: its carId goes into GetAvailableDocuments params, and the view
 * model's resulting flow is emitted into the collector until it completes.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.model.Car

class CarDocumentsFlatMap(private val viewModel: ServiceRequestViewmodel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, car: Car) = collector.emitAll(
        viewModel.userDocuments(
            GetAvailableDocuments.Params(
                car.carId
            )
        )
    )
}
